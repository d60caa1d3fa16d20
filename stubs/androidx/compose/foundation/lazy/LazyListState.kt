// Stand-in for Compose foundation's lazy list (see README): the item a list shows at its top.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class LazyListState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex by mutableStateOf(firstVisibleItemIndex)
        private set

    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }
}

// Stand-in for Compose foundation's lazy grid (see README): the item a grid shows at its top.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class LazyGridState(firstVisibleItemIndex: Int = 0) {
    var firstVisibleItemIndex by mutableStateOf(firstVisibleItemIndex)
        private set

    suspend fun scrollToItem(index: Int) {
        firstVisibleItemIndex = index
    }
}

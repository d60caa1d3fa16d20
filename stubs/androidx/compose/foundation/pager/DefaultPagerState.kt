// Stand-in for Compose foundation's pager (see README): the page a pager shows.
package androidx.compose.foundation.pager

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class DefaultPagerState(currentPage: Int, private val pageCount: () -> Int) {
    var currentPage by mutableStateOf(currentPage)
        private set

    fun scrollToPage(page: Int) {
        currentPage = page.coerceIn(0, maxOf(0, pageCount() - 1))
    }
}

// Stands for the pager state that lowered page actions drive under the name lazy.PageScrollState: compose foundation's PagerState, with its current page as an IntState and a page offset that springs back.
package lazy

import androidx.compose.animation.core.AnimationState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState

/** [pager]'s position as lowered code reads it: scrollPosition.currentPage.intValue. */
class PagerScrollPosition(private val pager: PagerState) {
    val currentPage: IntState = object : IntState {
        override val intValue: Int get() = pager.currentPage
    }
}

/** A pager's state: paging hands on to [pager]; [pageOffset] is the drag offset of its page, animated back to 0. */
class PageScrollState(val pager: PagerState) {
    val scrollPosition = PagerScrollPosition(pager)
    val pageOffset = AnimationState(0f)

    suspend fun animateScrollToPage(page: Int) = pager.animateScrollToPage(page)

    /** Jumps to [page] without animation. */
    suspend fun setCurrentPage(page: Int) = pager.scrollToPage(page)
}

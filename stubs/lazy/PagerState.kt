// Stands for androidx.compose.foundation.lazy.LazyListState under the R8 name lazy.PagerState, with its scroll position (first visible item's index and offset) as lowered code reads it.
package lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

typealias PagerState = LazyListState

/** The list's scroll position: [index] and [offset] of its first visible item, read as states. */
class ListScrollPosition(val index: State<Int>, val offset: State<Int>)

val LazyListState.scrollPosition: ListScrollPosition
    get() = ListScrollPosition(derivedStateOf { firstVisibleItemIndex }, derivedStateOf { firstVisibleItemScrollOffset })

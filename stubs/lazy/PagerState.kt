// Stands for androidx.compose.foundation.lazy.LazyListState's scroll position (first visible item's index and offset) as lowered code reads it.
package lazy

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** The list's scroll position: [index] and [offset] of its first visible item, read as states. */
class ListScrollPosition(val index: State<Int>, val offset: State<Int>)

val LazyListState.scrollPosition: ListScrollPosition
    get() = ListScrollPosition(derivedStateOf { firstVisibleItemIndex }, derivedStateOf { firstVisibleItemScrollOffset })

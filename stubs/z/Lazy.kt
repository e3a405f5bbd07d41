// Stands for androidx.compose.foundation.lazy LazyListState (R8 z.p) and LazyListScope (z.e), and the layout-info members the callers read.
package z

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState

typealias p_2 = LazyListState

typealias e_2 = LazyListScope

/** LazyListState.layoutInfo. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** LazyListLayoutInfo.visibleItemsInfo. */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

/** LazyListLayoutInfo.totalItemsCount. */
val LazyListLayoutInfo.m: Int get() = totalItemsCount

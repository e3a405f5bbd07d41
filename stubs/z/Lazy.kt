// Stands for androidx.compose.foundation.lazy LazyListState's layout-info members the callers read, under their R8 names.
package z

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

/** LazyListState.layoutInfo. */
fun LazyListState.h(): LazyListLayoutInfo = layoutInfo

/** LazyListLayoutInfo.visibleItemsInfo. */
val LazyListLayoutInfo.j: List<LazyListItemInfo> get() = visibleItemsInfo

/** LazyListLayoutInfo.totalItemsCount. */
val LazyListLayoutInfo.m: Int get() = totalItemsCount

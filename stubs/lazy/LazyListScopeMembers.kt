// Stand for the members of Compose foundation's lazy-list interval content (LazyListIntervalContent, the
// LazyListScope a lazy list fills) and its item scope, under the names lazy/LazyItemsAdapter.kt calls: an item's
// content type (itemAt) and key (keyAt), and the intervals.
@file:OptIn(ExperimentalFoundationApi::class)

package lazy

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.itemAt(index: Int): Any? = (this as LazyLayoutIntervalContent<*>).getContentType(index)

fun LazyListScope.keyAt(index: Int): Any = (this as LazyLayoutIntervalContent<*>).getKey(index)

fun LazyListScope.intervals(): IntervalList<*> = (this as LazyLayoutIntervalContent<*>).intervals

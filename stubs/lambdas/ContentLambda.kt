// Stands for Compose foundation's lazy-list item content lambda (LazyListItemProviderImpl.Item's body), under the
// merged-lambda name lazy/LazyItemsAdapter.kt constructs (lambdas.ContentLambda, kind 3): the content of the
// interval that holds [index], drawn in the adapter's item scope at the index within that interval.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalFoundationApi::class)

package lambdas

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListInterval
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.runtime.Composer
import lazy.LazyItemsAdapter

class ContentLambda(private val adapter: LazyItemsAdapter, private val index: Int, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val interval = (adapter.items as LazyLayoutIntervalContent<LazyListInterval>).intervals[index]
        // The item content is a composable LazyItemScope.(Int) -> Unit, run with this composer.
        val item = interval.value.item as Any as (LazyItemScope, Int, Composer, Int) -> Unit
        item(adapter.stateHolder, index - interval.startIndex, composer, 0)
    }
}

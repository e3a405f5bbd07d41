// Stands for Compose foundation's LazyLayoutItemProvider under the member names lazy/LazyItemsAdapter.kt overrides
// (lazylayout.ItemProvider): the item's content type (getItem), its index by key (indexOf), the count and the item's
// content (RenderItem); it hands the library's own members on to these.
@file:OptIn(ExperimentalFoundationApi::class)

package lazylayout

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable

interface ItemProvider : LazyLayoutItemProvider {
    fun getItem(index: Int): Any?

    fun indexOf(key: Any?): Int

    fun itemCount(): Int

    @Composable
    fun RenderItem(index: Int, key: Any)

    override val itemCount: Int get() = itemCount()

    override fun getContentType(index: Int): Any? = getItem(index)

    override fun getIndex(key: Any): Int = indexOf(key)

    @Composable
    override fun Item(index: Int, key: Any) = RenderItem(index, key)
}

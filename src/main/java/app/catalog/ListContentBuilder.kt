/*
 * Fills a LazyListScope by calling items(count, key, contentType) with content for each index.
 * Variant 0 treats onItemClick as a click callback and can add a footer. Any other variant treats
 * onItemClick as the selection state and passes showFooter on to the item content instead.
 */
package app.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.keys.KeySelector
import app.ui.screens.IndexedItemInvoker
import app.ui.screens.ItemTypeResolver
import app.ui.screens.LazyItemContent
import app.transfer.ModuleInitializer
import app.ui.services.CategoryKeyFactory
import app.ui.services.ContentTypeLambda
import app.ui.services.SelectableItemContent
import io.ktor.util.a_2 as ServiceKeySelector

class ListContentBuilder(private val items: List<*>, private val showFooter: Boolean, private val onItemClick: Any, private val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 needs items to be an ArrayList and onItemClick to be a one-argument
                // function; any other type makes these casts throw ClassCastException.
                val items = this.items as ArrayList<*>
                @Suppress("UNCHECKED_CAST")
                val onItemClick = this.onItemClick as (Any?) -> Unit
                val listScope = p1 as LazyListScope
                val itemContent = LazyItemContent(3, items, onItemClick)
                listScope.items(items.size, ModuleInitializer(22, KeySelector(24), items), ItemTypeResolver(4, items, PlaceholderLambda.ZERO)) { index -> itemContent(this, index) }
                // The footer is one extra entry after all items, so three items give four list
                // entries.
                if (showFooter) {
                    listScope.item(content = EquipmentLabels.footer)
                }
            }
            else -> {
                val selectedState = this.onItemClick as MutableState<*>
                val listScope = p1 as LazyListScope
                val items = this.items
                val itemContent = SelectableItemContent(items, showFooter, selectedState)
                listScope.items(items.size, CategoryKeyFactory(0, ServiceKeySelector(7), items), IndexedItemInvoker(items, 23, ContentTypeLambda.DEFAULT)) { index -> itemContent(this, index) }
            }
        }
    }
}

package app.outlet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The services screen's category list (ServicesContent variant 0): a header with the chosen and total counts, then one row a
 * category with the number of its services in [categoryMap]; a click chooses the category: it goes into [selection], its
 * services into [items] and [displayItems], and the sheet ([sheetVisible]) closes.
 */
class CategoryListContent(
    private val totalCount: Int,
    private val selectedCount: Int,
    private val selectedCategory: String,
    private val categories: List<*>,
    private val categoryMap: Map<*, *>,
    private val sheetVisible: MutableState<Any?>,
    private val selection: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") uiState: MutableState<Any?>,
    private val items: MutableState<Any?>,
    private val displayItems: MutableState<Any?>,
) : (LazyListScope) -> Unit {
    override fun invoke(p1: LazyListScope) {
        p1.item { ListItem(headlineContent = { Text("Select Category ($selectedCount/$totalCount)") }) }
        p1.items(categories) { category ->
            val services = categoryMap[category] as? List<*> ?: emptyList<Any?>()
            ListItem(
                headlineContent = { Text(category.toString()) },
                trailingContent = { Text(services.size.toString()) },
                modifier = Modifier.clickable {
                    selection.value = category
                    items.value = services
                    displayItems.value = services
                    sheetVisible.value = false
                },
                tonalElevation = if (category.toString() == selectedCategory) 4.dp else 0.dp,
            )
        }
    }
}

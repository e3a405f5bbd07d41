/*
 * Builds lazy-list content from a list chosen by variant. Variant 0 reads sections as
 * title-to-items pairs and, for each pair, emits a keyed header followed by that section's items,
 * then adds one footer after all sections. Variants 1 and 2 treat the list as flat rows or chips.
 * Every variant renders through ItemContentRenderer with the matching variant, so the item shapes
 * here must match the casts there.
 */
package app.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.filters.FilterTypeLambda
import app.ui.keys.KeySelector
import app.ui.screens.CommonUtils
import app.ui.screens.IndexedItemInvoker
import app.transfer.ModuleInitializer
import app.ui.screens.SectionHeaderContent
import app.ui.lists.IndexedTypeLambda

class SectionListBuilder(
    private val sections: List<*>,
    private val selectedState: MutableState<String?>,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val listScope = p1 as LazyListScope
        when (variant) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (sections as List<Pair<String, List<*>>>).forEach { (title, items) ->
                    // Section header
                    val headerKey = CommonUtils.concatPair("header_", title)
                    val header = SectionHeaderContent(title, 8)
                    listScope.item(key = headerKey) { header(this) }
                    // Section items
                    val renderer = ItemContentRenderer(items, selectedState, 0)
                    listScope.items(
                        items.size,
                        ModuleInitializer(24, KeySelector(28), items),
                        IndexedItemInvoker(items, 17, PlaceholderLambda.TWO)
                    ) { index -> renderer(this, index) }
                }
                listScope.item(content = ShowToast.footer)
            }
            1 -> {
                val renderer = ItemContentRenderer(sections, selectedState, 1)
                listScope.items(
                    sections.size,
                    null,
                    IndexedTypeLambda(sections, 4, FilterTypeLambda.OPTION)
                ) { index -> renderer(this, index) }
            }
            else -> {
                val renderer = ItemContentRenderer(sections, selectedState, 2)
                listScope.items(
                    sections.size,
                    null,
                    IndexedTypeLambda(sections, 5, FilterTypeLambda.CHIP)
                ) { index -> renderer(this, index) }
            }
        }
    }
}

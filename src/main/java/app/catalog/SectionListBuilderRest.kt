package app.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.keys.KeySelector
import app.ui.screens.CommonUtils
import app.ui.screens.IndexedItemInvoker
import app.transfer.ModuleInitializer
import app.ui.screens.SectionHeaderContent

/**
 * Variant 0 of [SectionListBuilder] (service templates by section), which nothing in the tree
 * constructs, moved here unchanged: it keys items with `KeySelector` through a three-argument
 * `ModuleInitializer`, and draws `SectionHeaderContent`, `ShowToast.footer` and the template cards
 * of [ItemContentRendererRest], which stand nowhere (see README, "Files left out").
 */
class SectionListBuilderRest(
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
                    val renderer = ItemContentRendererRest(items, selectedState, 0)
                    listScope.items(
                        items.size,
                        ModuleInitializer(24, KeySelector(28), items),
                        IndexedItemInvoker(items, 17, PlaceholderLambda.TWO)
                    ) { index -> renderer(this, index) }
                }
                // One footer follows all sections, not one per section.
                listScope.item(content = ShowToast.footer)
            }
        }
    }
}

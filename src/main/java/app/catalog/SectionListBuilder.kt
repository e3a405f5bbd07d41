package app.catalog

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui.filters.FilterTypeLambda
import app.ui.lists.IndexedTypeLambda

/**
 * The expected element type depends on the variant. Variant 0 takes title-to-items pairs, variant
 * 1 takes key-to-title pairs, and other variants take plain strings.
 */
class SectionListBuilder(
    private val sections: List<*>,
    private val selectedState: MutableState<String?>,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val listScope = p1 as LazyListScope
        when (variant) {
            // Variant 0 (service templates by section), which nothing constructs, stands in SectionListBuilderRest.
            1 -> {
                val renderer = ItemContentRenderer(sections, selectedState, 1)
                // With no key function, items are keyed by position.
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

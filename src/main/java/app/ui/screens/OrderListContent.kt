/*
 * Builds the rows of a lazy list from section data and several state holders whose values are read
 * on each call. The header row always comes first and the SummaryBlock row always comes last.
 * Between them, loading shows a single loading row; otherwise a summary row is followed by each
 * section's header and item rows, and then an empty-state row. The detail block is added whenever
 * its list is non-empty, whatever the loading state.
 */
package app.ui.screens

import z.z0
import c1.q_2
import io.ktor.http.c_2
import u0.b1_2
import androidx.compose.foundation.lazy.LazyListScope

class OrderListContent(
    val sections: List<Pair<String, List<*>>>,
    val headerState: b1_2,
    val loading: b1_2,
    val detailItems: b1_2,
    val selectedDetail: b1_2,
    val detailStatus: b1_2,
    val summaryCount: Int?,
    val summaryLabel: b1_2,
    val summaryTotal: b1_2,
    val itemSelection: b1_2,
    val emptyState: b1_2,
    val headerIndex: Int,
    val pageSize: Int,
    val pendingCount: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        z.LazyItems.y0(scope, null, q_2(ScreenContent(headerState, 1), true, -638499275), 3)
        // loading.value is cast to Boolean, so a non-Boolean value throws here.
        if (loading.value as Boolean) {
            z.LazyItems.y0(scope, null, TextStyleTokens.bodyStyle, 3)
        }
        if (!(detailItems.value as List<*>).isEmpty()) {
            z.LazyItems.y0(scope, "detail_pesanan", q_2(FormSectionLambda2(detailItems, selectedDetail, detailStatus, 2), true, -446018169), 2)
        }
        // This is the opposite of the check above, so exactly one of the loading row or the
        // summary and sections is added per call.
        if (!(loading.value as Boolean)) {
            z.LazyItems.y0(scope, null, q_2(ContentLambda4(summaryCount, summaryLabel, summaryTotal, 1), true, 1186879560), 3)
            sections.forEachIndexed { index, section ->
                val label = section.first
                val items = section.second
                // Each section header gets a key built from its index, keeping keys distinct
                // across sections.
                z.LazyItems.y0(scope, c_2.l("section_", index), q_2(WidgetContent(label, 0), true, -1401495419), 2)
                // Adds items.size rows, and IndexedItemInvoker maps each row index back to its
                // element in this section's list.
                scope.z0(items.size, SwitchLambda2(0, CheckoutMapperLambda(5), items), IndexedItemInvoker(items, 1, NoOpLambda.Empty2), q_2(LazyItemsContent(items, itemSelection, selectedDetail, detailStatus, 0), true, -632812321))
            }
            // This checks emptyState on its own, not the sections, so the row can appear even when
            // sections have items.
            if ((emptyState.value as List<*>).isEmpty()) z.LazyItems.y0(scope, null, TextStyleTokens.labelStyle, 3)
        }
        z.LazyItems.y0(scope, null, q_2(SummaryBlock(headerIndex, pageSize, pendingCount, 0), true, -1709018964), 3)
    }
}

/*
 * Builds the items of a lazy column in one of two layouts. One layout is for a fiscal period with
 * its row strings and amounts, and the other is for a total with header and row lists plus a
 * dialog flag. Each public constructor stores its arguments in untyped fields and records a kind
 * tag. When invoked, the builder reads that tag to cast the fields back and emit the items in a
 * fixed order.
 */
package app.report

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.model.FiscalPeriod
import app.ui.items.ListSectionContent

/**
 * The primary constructor is private, so kind can only be 0 or 1, and it always matches the types
 * that the casts in invoke expect.
 */
class ReportLazyColumnBuilder private constructor(
        val kind: Int,
        val totalAmount: Double,
        val header: Any?,
        val rows: List<*>,
        val state: Any?
) : (LazyListScope) -> Unit {
        constructor(header: FiscalPeriod?, rows: ArrayList<String>, state: ArrayList<Double>, totalAmount: Double) : this(0, totalAmount, header, rows, state)

        constructor(totalAmount: Double, header: List<String>, rows: List<String>, state: MutableState<Boolean>) : this(1, totalAmount, header, rows, state)

        override operator fun invoke(scope: LazyListScope) {
            if (kind == 0) {
            val header0 = header as FiscalPeriod?
            @Suppress("UNCHECKED_CAST") val history = rows as ArrayList<String>
            @Suppress("UNCHECKED_CAST") val state1 = state as ArrayList<Double>
            scope.item(content = ReportListItems.introItem)
            if (header0 != null) {
                scope.item(content = CustomerViewState(header0, 2))
            }
            scope.item(content = ReportListItems.rowsHeaderItem)
            scope.items(history.size) { i -> GeneratedLambda(history, 0).invoke(this, i, currentComposer, 0) }
            scope.item(content = ReportListItems.totalHeaderItem)
            // The total item receives the header, when present, followed by every row. For
            // example, a period P with rows a and b gives [P, a, b].
            scope.item(content = AccountType(state1, totalAmount, 0, listOfNotNull(header0) + history))
            }
            else {
                @Suppress("UNCHECKED_CAST") val header0 = header as List<String>
                @Suppress("UNCHECKED_CAST") val rows0 = rows as List<String>
                @Suppress("UNCHECKED_CAST") val showDialog0 = state as MutableState<Boolean>
                scope.item(content = AmountItemContent(totalAmount, 2))
                scope.item(content = ListSectionContent(header0, 8))
                scope.item(content = ListSectionContent(rows0, 9))
                // the optional item is only added while the flag is set
                if (showDialog0.value) {
                    scope.item(content = ReportSummaryItems.optionalItem)
                }
                scope.item(content = ReportSummaryItems.footerItem) }
        }
    }

/*
 * Lays out the report screen as lazy-list items in a fixed order: summary card, category cards,
 * order sections, with spacing between them and extra space at the end.
 */
package app.report

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.screens.OrderSectionsContent

/**
 * Because it is a (LazyListScope) -> Unit, an instance can be passed directly as a LazyColumn
 * content lambda.
 */
class ReportContentBuilder(private val categoryGroups: ArrayList<PaymentMethodGroup>, private val totalOutcome: Double, private val filteredTransactions: MutableList<*>) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
        // Summary
        item {
            SummaryRows(totalOutcome, 1).Content()
        }

        item { Spacer(Modifier.height(16.dp)) }

        // One item per group
        categoryGroups.forEach { group -> item {
            CategoryItem(group, 1).Content()
        } }

        item { Spacer(Modifier.height(16.dp)) }

        item {
            // Calls the OrderSectionsContent lambda directly inside this item, passing the item
            // scope, the current composer wrapped by u0.q_2, and 0.
            OrderSectionsContent(filteredTransactions, 6).invoke(this, u0.q_2.wrap(currentComposer), 0)
        }

        item { Spacer(Modifier.height(40.dp)) }
        }
    }
}

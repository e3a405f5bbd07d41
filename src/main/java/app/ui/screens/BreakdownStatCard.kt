package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.report.BreakdownItem
import app.report.BreakdownUi

/**
 * The body of one stat card in the breakdown row (OrderSectionsContent kind 6), as a lowered
 * composable lambda (scope, composer, changed): the item's row of BreakdownUi, padded. Every kind
 * draws the same.
 */
class BreakdownStatCard(private val stat: Any?, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(12.dp)) { BreakdownUi.itemRow(stat as BreakdownItem) }
        }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

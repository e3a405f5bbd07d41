/*
 * Draws one row of a settlement list as an indexed lazy-list item: invoke looks up the element at
 * the given index, treats it as a Settlement and shows its number beside its net amount formatted
 * as rupiah. The composable body runs in lowered form with the caller's composer and 0 as changed
 * flags.
 */
package app.dashboard

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.Settlement
import receipt.CurrencyFormatter

/** One settlement of a list: its number and the net amount to transfer. */
class SettlementRowContent(private val items: List<*>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Index must lie within items, and the element must be a Settlement or the cast throws.
        val settlement = items[index] as Settlement
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
                // The number takes the spare width, pushing the amount to the row's end.
                Text(settlement.settlementNumber, Modifier.weight(1f))
                Text(CurrencyFormatter.formatRupiahDouble(settlement.netAmount))
            }
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

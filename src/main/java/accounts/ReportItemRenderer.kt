/*
 * Renders one row of a financial report list from a single key, taking the figure it needs from a
 * FinancialStatement. The caller places marker strings in a lazy list and calls this for each one.
 * The when block maps each key to a total row, a highlighted amount row, a cash-flow line, a
 * balance comparison or a card. Each missing figure is drawn as 0.0, so an incomplete statement
 * still renders, while margins are passed on without a default. Other expenses are passed negated,
 * so a stored 50.0 is shown as -50.0.
 */
package accounts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens2.AmountRow
import app.ui.screens2.CashFlowRow
import app.ui.screens2.LabeledAmount
import app.ui.screens2.MatchIndicator
import app.ui.screens2.TotalRow
import app.model.FinancialStatement
import receipt.CurrencyFormatter

/**
 * Declared on LazyItemScope, so it can only be called from inside a lazy list item, and the
 * recursive call for the cash-flow section reuses that same receiver.
 */
@Composable
fun LazyItemScope.ReportItemRenderer(
    item: Any,
    scope: FinancialStatement,
) {
    // Since item is Any, only a String equal to one of these keys matches. Any other value or
    // unknown key renders nothing, because the when has no else branch.
    when (item) {
        "subtotal-current-assets" ->
            TotalRow("Total Aset Lancar", scope.totalCurrentAssets ?: 0.0)

        "subtotal-noncurrent-assets" ->
            TotalRow("Total Aset Tidak Lancar", scope.totalNonCurrentAssets ?: 0.0)

        "grand-total-assets" ->
            AmountRow(
                "TOTAL ASET",
                scope.totalAssets ?: 0.0,
                bg = AccentPalette.color01,
            )

        "subtotal-current-liabilities" -> {
            // Current liabilities are drawn as a cash-flow line rather than a TotalRow, built from
            // a StatementLine holding the label and amount.
            CashFlowRow(
                StatementLine("Kewajiban Lancar", scope.totalCurrentLiabilities ?: 0.0),
            )
        }

        "subtotal-noncurrent-liabilities" ->
            CashFlowRow(
                StatementLine(
                    "Kewajiban Jangka Panjang",
                    scope.totalNonCurrentLiabilities ?: 0.0,
                ),
            )

        "subtotal-liabilities" ->
            TotalRow("Total Kewajiban", scope.totalLiabilities ?: 0.0)

        "subtotal-equity" ->
            TotalRow("Total Modal", scope.totalEquity ?: 0.0)

        "grand-total-liabilities-equity" -> {
            // Passes total assets and the sum of liabilities and equity. With assets 500.0,
            // liabilities 300.0 and equity 200.0, both arguments are 500.0. Each missing part
            // counts as 0.0 before adding, so a null equity leaves the sum as liabilities alone.
            MatchIndicator(
                scope.totalAssets ?: 0.0,
                (scope.totalLiabilities ?: 0.0) + (scope.totalEquity ?: 0.0),
            )
        }

        "subtotal-operating" ->
            TotalRow("Arus Kas Operasional", scope.cashFromOperations ?: 0.0)

        "subtotal-investing" ->
            TotalRow("Arus Kas Investasi", scope.cashFromInvesting ?: 0.0)

        "subtotal-financing" ->
            TotalRow("Arus Kas Pendanaan", scope.cashFromFinancing ?: 0.0)

        "net-cash-change" ->
            AmountRow(
                "PERUBAHAN KAS BERSIH",
                scope.netCashChange ?: 0.0,
                bg = AccentPalette.color04,
            )

        "kas-akhir" ->
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // Opening cash and the net change appear as labeled lines above the divider, each
                // defaulting to 0.0 when absent.
                LabeledAmount("Kas Awal Periode", scope.beginningCash ?: 0.0)
                LabeledAmount("Perubahan Kas Bersih", scope.netCashChange ?: 0.0)
                // Separates the two input lines from the closing figure below.
                Divider(
                    modifier = Modifier.padding(vertical = 6.dp),
                    color = AccentPalette.color16,
                )
                // SpaceBetween pushes the label to the left edge and the amount to the right,
                // lining up with the labeled rows above.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Label and amount share the same accent color and bold weight, so the closing
                    // line stands out from the rows above.
                    Text(
                        text = "Kas Akhir Periode",
                        color = AccentPalette.color01,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                    // The closing amount is read from endingCash itself rather than added up from
                    // the two lines above, so it shows whatever the statement holds. A null
                    // becomes 0.0 before formatting as Rupiah.
                    Text(
                        text = CurrencyFormatter.formatRupiahDouble(scope.endingCash ?: 0.0),
                        color = AccentPalette.color01,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }

        "section-cashflow" ->
            Card(
                modifier = Modifier.Companion.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                colors =
                    CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surface,
                    ),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
            ) {
                // Recurses with the "kas-akhir" key so the closing-cash block is drawn inside a
                // rounded, lightly elevated card. The recursion stops after one level, since
                // "kas-akhir" never leads back to this branch.
                ReportItemRenderer("kas-akhir", scope)
            }

        "revenue" ->
            TotalRow("Total Pendapatan", scope.totalRevenue ?: 0.0, )

        "cogs" ->
            TotalRow("Total HPP", scope.totalCogs ?: 0.0)

        "gross-profit" ->
            AmountRow(
                "LABA KOTOR",
                scope.grossProfit ?: 0.0,
                scope.grossProfitMargin,
                AccentPalette.color04
            )

        "operating-expenses" ->
            TotalRow("Total Beban Operasional", scope.totalOperatingExpenses ?: 0.0)

        "operating-income" ->
            AmountRow(
                "LABA OPERASIONAL",
                scope.operatingIncome ?: 0.0,
                scope.operatingMargin,
                AccentPalette.color01
            )

        "other-income" ->
            CashFlowRow(
                StatementLine(
                    "Pendapatan Lainnya",
                    scope.totalOtherIncome ?: 0.0
                )
            )

        "other-expenses" ->
            CashFlowRow(
                StatementLine(
                    "Beban Lainnya",
                    -(scope.totalOtherExpenses ?: 0.0)
                )
            )

        "net-income" ->
            AmountRow(
                "LABA BERSIH",
                scope.netIncome ?: 0.0,
                scope.netProfitMargin,
                AccentPalette.color04
            )

    }
}

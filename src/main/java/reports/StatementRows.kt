package reports

import accounts.ReportItemRenderer
import accounts.ReportSectionLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.FinancialStatement

// The lazy-list pieces of the financial statement screen (income statement, balance sheet, cash
// flow, trial balance), handing on to the statement rows and headings of accounts/.

/** Runs a composable body with the composer lowered code hands in. */
@Suppress("UNCHECKED_CAST")
private fun draw(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

/** A fixed item of the statement list drawing [body]. */
private fun fixed(body: @Composable () -> Unit, key: Int) =
    c1.q_2({ _: LazyItemScope, composer: Composer, _: Int -> draw(composer, body) }, false, key)

private fun title(text: String): @Composable () -> Unit = {
    Text(text, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
}

/** The statement list's fixed items: each report's title, empty message and section headings, the loading row and the space under the list. */
object ReportSingletons {
    @JvmField val incomeEmpty = fixed(ReportSectionLambda.emptyProfitLossMessage, -1531580851)
    @JvmField val incomeTitle = fixed(title("Laba Rugi"), 1374451402)
    @JvmField val incomeSectionHeader1 = fixed(ReportSectionLambda.cogsHeader, -1003950711)
    @JvmField val incomeSectionHeader2 = fixed(ReportSectionLambda.operatingExpenseHeader, 1912779464)
    @JvmField val incomeSectionHeader3 = fixed(ReportSectionLambda.otherIncomeExpenseHeader, 534524999)
    @JvmField val balanceEmpty = fixed(ReportSectionLambda.emptyBalanceSheetMessage, -843730574)
    @JvmField val balanceTitle = fixed(title("Neraca"), 2062301679)
    @JvmField val balanceSectionHeader1 = fixed(ReportSectionLambda.currentAssetsHeader, -316100856)
    @JvmField val balanceSectionHeader2 = fixed(ReportSectionLambda.nonCurrentAssetsHeader, 1100679561)
    @JvmField val balanceSectionHeader3 = fixed(ReportSectionLambda.liabilitiesHeader, -1777507318)
    @JvmField val balanceSectionHeader4 = fixed(ReportSectionLambda.equityHeader, -360726901)
    @JvmField val cashflowEmpty = fixed(ReportSectionLambda.emptyCashFlowMessage, 845386613)
    @JvmField val cashflowTitle = fixed(title("Arus Kas"), -1544175178)
    @JvmField val cashflowSectionHeader1 = fixed(ReportSectionLambda.investingCashFlowHeader, -127394999)
    @JvmField val cashflowSectionHeader2 = fixed(ReportSectionLambda.financingCashFlowHeader, 1289385848)
    @JvmField val trialEmpty = fixed(ReportSectionLambda.emptyTrialBalanceMessage, 1533075608)
    @JvmField val loadingIndicator = fixed(ReportSectionLambda.loadingIndicatorItem, -1058958359)
    @JvmField val bottomSpacer = fixed({ Spacer(Modifier.height(80.dp)) }, 357821784)
}

/**
 * One row of a statement, by [kind]: 0-7 the balance sheet's totals, 8-13 the cash flow's, 14-21
 * the income statement's (the keys of accounts' ReportItemRenderer).
 */
class StatementRow(private val statement: FinancialStatement, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        with(scope) { ReportItemRenderer(KEYS[kind], statement) }
    }

    private companion object {
        val KEYS = listOf(
            "subtotal-current-assets", "subtotal-noncurrent-assets", "grand-total-assets", "subtotal-current-liabilities",
            "subtotal-noncurrent-liabilities", "subtotal-liabilities", "subtotal-equity", "grand-total-liabilities-equity",
            "subtotal-operating", "subtotal-investing", "subtotal-financing", "net-cash-change", "section-cashflow", "kas-akhir",
            "revenue", "cogs", "gross-profit", "operating-expenses", "operating-income", "other-income", "other-expenses", "net-income",
        )
    }
}

/** The trial balance: its debit and credit totals (kind 0), then whether they balance (kind 1). */
class TrialBalanceRow(private val debit: Double, private val credit: Double, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    // The first commit's trial balance rows (accounts/BalanceSummary.kt): the debit and credit totals, then whether they balance.
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        if (kind == 0) accounts.TotalRow(debit, credit) else accounts.BalanceSummary(debit, credit)
    }
}

/** The report chooser: one chip per report (a label and key pair, or a key), the chosen one marked in [selected]. */
class ReportTabs(private val reports: List<*>, private val selected: runtime.MutableValue, private val kind: Int) :
    (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            reports.forEach { report ->
                val key = (report as? Pair<*, *>)?.second ?: report
                val label = (report as? Pair<*, *>)?.first ?: report
                FilterChip(selected = selected.value == key, onClick = { selected.value = key }, label = { Text(label.toString()) })
            }
        }
    }
}

package reports

import accounts.AccountMenuEntries
import accounts.ReportItemRenderer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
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

/**
 * The statement list's fixed items: the first commit's entries (AccountMenuEntries H to W: each
 * report's empty message and section headings; C the loading row), and the space under the list.
 */
object ReportSingletons {
    @JvmField val incomeEmpty = AccountMenuEntries.ledgerEntryH
    @JvmField val incomeTitle = AccountMenuEntries.ledgerEntryI
    @JvmField val incomeSectionHeader1 = AccountMenuEntries.ledgerEntryJ
    @JvmField val incomeSectionHeader2 = AccountMenuEntries.ledgerEntryK
    @JvmField val incomeSectionHeader3 = AccountMenuEntries.ledgerEntryL
    @JvmField val balanceEmpty = AccountMenuEntries.ledgerEntryM
    @JvmField val balanceTitle = AccountMenuEntries.ledgerEntryN
    @JvmField val balanceSectionHeader1 = AccountMenuEntries.ledgerEntryO
    @JvmField val balanceSectionHeader2 = AccountMenuEntries.ledgerEntryP
    @JvmField val balanceSectionHeader3 = AccountMenuEntries.ledgerEntryQ
    @JvmField val balanceSectionHeader4 = AccountMenuEntries.ledgerEntryR
    @JvmField val cashflowEmpty = AccountMenuEntries.ledgerEntryS
    @JvmField val cashflowTitle = AccountMenuEntries.ledgerEntryT
    @JvmField val cashflowSectionHeader1 = AccountMenuEntries.ledgerEntryU
    @JvmField val cashflowSectionHeader2 = AccountMenuEntries.ledgerEntryV
    @JvmField val trialEmpty = AccountMenuEntries.ledgerEntryW
    @JvmField val loadingIndicator = AccountMenuEntries.ledgerEntryC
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

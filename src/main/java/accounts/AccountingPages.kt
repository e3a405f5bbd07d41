package accounts

import androidx.compose.foundation.clickable
import app.ui.screens.DialogBlock
import app.finance.state.LoadJournalIntent
import androidx.compose.material3.OutlinedButton
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.finance.state.AccountViewModel
import app.finance.state.FinancialStatementViewModel
import app.finance.state.JournalViewModel
import app.finance.state.JournalViewModel2
import app.finance.state.LedgerViewModel
import app.finance.state.ReconciliationViewModel
import app.finance.state.SearchAccountIntent
import app.finance.state.SearchJournalIntent
import app.model.JournalLine
import app.report.ChoiceChips
import app.report.OpenEffect
import app.report.ReportHeader
import app.report.ReportPage
import app.outlet.ReconciliationListContent
import app.ui.screens.ReconciliationSummary
import app.ui.screens.ScreenLambda2
import app.ui.screens.ScreenCallback
import app.ui.screens.ScreenContent
import app.ui.screens.IntentDispatcher
import app.ui.screens.SectionCard
import app.ui.screens.TitleValueRow
import org.koin.compose.koinInject
import ledger.BookSummary
import receipt.CurrencyFormatter.formatRupiahDouble

/** The chart of accounts' type chips: (label, the type's wire name). */
private val accountTypes = listOf("Aset" to "asset", "Kewajiban" to "liability", "Modal" to "equity", "Pendapatan" to "revenue", "HPP" to "cogs", "Beban" to "expense")

/**
 * The chart of accounts: the first commit's body (ScreenLambda2 case 4: search, type chips, the
 * accounts by type in collapsible sections, a header account's children while it is expanded).
 */
@Composable
fun AccountsPage(onBack: () -> Unit) {
    val viewModel: AccountViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    OpenEffect(20, viewModel)
    val search = remember { u0.b1_2.of(mutableStateOf(state.searchQuery)) }
    val type = remember { u0.b1_2.of(mutableStateOf<Any?>(accountTypes.find { it.second == state.selectedTypeFilter })) }
    val query = (search.value as String).trim()
    LaunchedEffect(query) { viewModel.handleIntent(SearchAccountIntent(query)) }
    val groups = state.accounts.filter { a ->
        (state.selectedTypeFilter == null || a.accountType.toString() == state.selectedTypeFilter) &&
            (query.isEmpty() || a.name.contains(query, true) || a.accountCode.contains(query))
    }.map { AccountNode(it.id, it.accountCode, it.name, it.accountType.toString(), it.level, it.parentId, it.isHeader, it.currentBalance) }.groupBy { it.type }
    val body = remember(viewModel, groups, state.collapsedSectionTypes, state.expandedAccountIds) {
        ScreenLambda2(viewModel, groups, state.collapsedSectionTypes, state.expandedAccountIds, search, accountTypes, type, 4)
    }
    Column {
        ReportHeader("Daftar Akun (COA)", onBack, state.isLoading, state.error)
        body(PaddingValues(0.dp), u0.q_2.wrap(currentComposer), 0)
    }
}

/** General-journal entries: search, the summary card; a tapped entry opens with its lines. */
@Composable
fun JournalsPage(onBack: () -> Unit) {
    val viewModel: JournalViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val openId = remember { mutableStateOf<String?>(null) }
    val search = remember { u0.b1_2.of(mutableStateOf(state.searchQuery)) }
    OpenEffect(23, viewModel)
    if (openId.value != null) app.ui.screens.HostBack { openId.value = null } // the host's back (Escape) closes the opened record, as its back does
    openId.value?.let { id -> DialogBlock(id, { openId.value = null }, Modifier, 0, 4).invoke(u0.q_2.wrap(currentComposer), 0); return }
    val query = search.value as String
    LaunchedEffect(query) { if (query != state.searchQuery) viewModel.handleIntent(SearchJournalIntent(query)) }
    val journals = state.journals
    ReportPage("Jurnal Umum", onBack, state.isLoading, state.error) {
        // The first commit's search field ("Cari jurnal...", ScreenContent kind 16) over the query.
        item { remember(search) { ScreenContent(search, 16) }(this, u0.q_2.wrap(currentComposer), 0) }
        item {
            val count = { s: String -> journals.count { it.status.toString() == s } }
            Card(Modifier.fillMaxWidth()) {
                JournalSummaryCard(journals, count("draft"), count("pending_approval"), count("posted"), journals.sumOf { it.totalDebit }, journals.sumOf { it.totalCredit }).invoke(this)
            }
        }
        // Each journal is the first commit's row (LazyItemLambda2 kind 7); a tap opens it (IntentDispatcher 24).
        val rows = journals.map { j ->
            JournalItem(j.id, j.journalNumber, j.description, j.transactionDate.toString(), j.journalType.toString(), j.status.toString(), j.totalDebit, j.totalCredit, j.source.toString())
        }
        val row = app.ui.screens.LazyItemLambda2(rows, 7) { id -> openId.value = id as String }
        items(rows.size, key = { rows[it].id }) { i -> row(this, i, u0.q_2.wrap(currentComposer), 0) }
    }
}

/**
 * One journal entry with its lines ("Detail Jurnal"): LoadJournalIntent loads it (JournalLoader), the
 * record as the first commit's JournalDetail, its lines in JournalLinesCard, and the approval actions
 * its status allows (ApprovalActionContent; no handler for them stands in the tree).
 */
@Composable
fun JournalDetailPage(journalId: String, onBack: () -> Unit) {
    val viewModel: JournalViewModel2 = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel, journalId) { viewModel.handleIntent(LoadJournalIntent(journalId)) }
    val lines = state.journalLines.filterIsInstance<JournalLine>()
        .map { JournalLineItem(it.lineNumber, it.accountNumber, it.accountName, it.debitAmount, it.creditAmount, it.description ?: "") }
    val detail = state.journal?.let { j ->
        JournalDetail(j.id, j.journalNumber, j.journalType.toString(), j.transactionDate.toString(), j.postingDate?.toString(),
            j.fiscalPeriodId ?: "-", j.status.toString(), j.source.toString(), j.referenceNumber, j.description, lines, emptyList())
    }
    ReportPage("Detail Jurnal", onBack, state.isLoading || state.isLinesLoading, state.error) {
        detail?.let { j ->
            item {
                SectionCard(j.number) {
                    TitleValueRow("Tanggal", j.transactionDate)
                    j.postingDate?.let { TitleValueRow("Diposting", it) }
                    j.reference?.let { TitleValueRow("Referensi", it) }
                    TitleValueRow("Keterangan", j.description)
                    TitleValueRow("Status", j.status)
                }
            }
            item {
                val debit = j.lines.sumOf { it.debitAmount }
                val credit = j.lines.sumOf { it.creditAmount }
                JournalLinesCard(j.lines, debit, credit, debit == credit)
            }
            val actions = when (j.status) {
                "draft" -> listOf(ApprovalActionContent.edit, ApprovalActionContent.submitForApproval)
                "pending_approval" -> listOf(ApprovalActionContent.reject, ApprovalActionContent.approve)
                else -> emptyList()
            }
            if (actions.isNotEmpty()) item {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) { actions.forEach { OutlinedButton({}, Modifier.weight(1f), content = it) } }
            }
        }
    }
}

/** The general ledger of one account: the account picker, the summary, one row an entry. */
@Composable
fun LedgerPage(onBack: () -> Unit) {
    val viewModel: LedgerViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val selected = remember { mutableStateOf(-1) }
    val expanded = remember { mutableStateOf(false) }
    val openId = remember { mutableStateOf<String?>(null) }
    OpenEffect(22, viewModel)
    if (openId.value != null) app.ui.screens.HostBack { openId.value = null } // the host's back (Escape) closes the opened record, as its back does
    openId.value?.let { id -> DialogBlock(id, { openId.value = null }, Modifier, 0, 4).invoke(u0.q_2.wrap(currentComposer), 0); return }
    val entries = state.ledgerEntries
    ReportPage("Buku Besar", onBack, state.isLoading, state.error) {
        item(content = AccountDropdown(ArrayList(state.accounts.map { "${it.accountCode} ${it.name}" to it.id }), selected, expanded, viewModel))
        if (state.selectedAccountId != null) {
            item {
                val debit = entries.sumOf { it.debit }
                val credit = entries.sumOf { it.credit }
                val account = state.accounts.find { it.id == state.selectedAccountId }
                val closing = account?.currentBalance ?: 0.0
                // The balance's change in the account's own sign: a credit-normal account (revenue, liability) grows by its credits.
                val net = if (account?.normalBalance.toString() == "credit") credit - debit else debit - credit
                // The account's summary as the first commit's statement view draws it (BankStatementContent).
                Box(Modifier.heightIn(max = 280.dp)) {
                    BankStatementContent(PaddingValues(0.dp), ArrayList(entries), BookSummary(), closing - net, ArrayList(entries),
                        { id: String -> openId.value = id }, debit, credit, net, closing, expanded, expanded)
                }
            }
        }
        // Each entry is the first commit's ledger row (LazyItemContent's last kind); a tap opens its journal (IntentDispatcher 23).
        val rows = app.ui.screens.LazyItemContent(6, ArrayList(entries)) { e: Any -> IntentDispatcher(23, { id: String -> openId.value = id }, e)() }
        items(entries.size) { i -> rows(this, i) }
    }
}

/** The financial statements' tabs: (title, type), as the first commit's statement list reads them. */
private val statementTypes = listOf("Laba Rugi" to "income", "Neraca" to "balance", "Arus Kas" to "cashflow", "Neraca Saldo" to "trial")

/**
 * Financial statements: the first commit's statement list (ScreenCallback case 22: the type
 * tabs, the statement's period, the chosen statement's headings and rows, or its empty message).
 */
@Composable
fun StatementsPage(onBack: () -> Unit) {
    val viewModel: FinancialStatementViewModel = koinInject()
    val stateHolder = viewModel.state.collectAsState()
    OpenEffect(21, viewModel)
    val type = remember { u0.b1_2.of(mutableStateOf<Any?>(stateHolder.value.selectedType)) }
    LaunchedEffect(type.value) {
        (type.value as String?)?.takeIf { it != viewModel.currentState.selectedType }?.let { t ->
            viewModel.setState { copy(selectedType = t).let { it.copy(selectedStatement = it.findSelectedStatement()) } }
        }
    }
    val body = remember(viewModel) { ScreenCallback(statementTypes, type, u0.p2_2.of(stateHolder), 22) }
    ReportPage("Laporan Keuangan", onBack, false, stateHolder.value.error) { body(this) }
}

/**
 * Bank reconciliation: the bank accounts' chips; once one is picked, the first commit's body
 * (ReconciliationListContent): its balances, the unmatched and matched items side by side with the
 * bank statement (BookSplitContent) or as the matched book entry (BookContent).
 */
@Composable
fun ReconciliationPage(onBack: () -> Unit) {
    val viewModel: ReconciliationViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val selected = remember { mutableStateOf<Int?>(null) }
    val expanded = remember { mutableStateOf(false) }
    val details = remember { mutableStateOf(false) }
    val filter = remember { mutableStateOf("unmatched") }
    OpenEffect(19, viewModel)
    val accounts = ArrayList(state.bankAccounts.map { it.name to it.id })
    val (matched, unmatched) = state.items.partition { it.status.toString() == "matched" }
    Column {
        ReportHeader("Rekonsiliasi Bank", onBack, state.isLoading || state.isItemsLoading, state.error)
        val reconciliation = state.reconciliation
        if (reconciliation == null) Column(Modifier.padding(16.dp)) {
            ReconciliationSummary(accounts, viewModel, selected, expanded)
            // A picked account without a reconciliation: the first commit's status item of none ("Belum ada rekonsiliasi").
            if (state.selectedAccountId != null && !state.isLoading) ReconciliationStatusItem(null)
        }
        else ReconciliationListContent(PaddingValues(0.dp), accounts, unmatched, matched, viewModel, details, selected, expanded, filter, reconciliation)
    }
}

package accounts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.finance.state.AccountTypeIntent
import app.finance.state.AccountViewModel
import app.finance.state.FinancialStatementViewModel
import app.finance.state.JournalLoader
import app.finance.state.JournalViewModel
import app.finance.state.JournalViewModel2
import app.finance.state.LedgerViewModel
import app.finance.state.ReconciliationViewModel
import app.finance.state.SearchAccountIntent
import app.finance.state.SearchJournalIntent
import app.finance.state.ToggleAccountExpansionIntent
import app.model.JournalLine
import app.report.ChoiceChips
import app.report.OpenEffect
import app.report.ReportPage
import app.ui.screens.Delivery
import app.ui.screens.IntentDispatcher
import app.ui.screens.SectionCard
import app.ui.screens.TitleValueRow
import org.koin.compose.koinInject
import receipt.CurrencyFormatter.formatRupiahDouble

/** The chart of accounts (J76): search, type filter; a header account's children show while it is expanded. */
@Composable
fun AccountsPage(onBack: () -> Unit) {
    val viewModel: AccountViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    OpenEffect(20, viewModel)
    val query = state.searchQuery.trim().lowercase()
    val shown = state.accounts.filter { a ->
        (state.selectedTypeFilter == null || a.accountType.toString().equals(state.selectedTypeFilter, true)) &&
            if (query.isNotEmpty()) a.name.lowercase().contains(query) || a.accountCode.contains(query)
            else a.parentId == null || a.parentId in state.expandedAccountIds
    }
    ReportPage("Daftar Akun (COA)", onBack, state.isLoading, state.error) {
        item {
            OutlinedTextField(state.searchQuery, { viewModel.handleIntent(SearchAccountIntent(it)) }, Modifier.fillMaxWidth(), placeholder = { Text("Cari akun...") }, singleLine = true)
        }
        item {
            ChoiceChips(listOf("Semua" to null, "Aset" to "asset", "Kewajiban" to "liability", "Modal" to "equity", "Pendapatan" to "revenue", "Beban" to "expense"), state.selectedTypeFilter) {
                viewModel.handleIntent(AccountTypeIntent(it))
            }
        }
        items(shown, key = { it.id }) { a ->
            val node = AccountNode(a.id, a.accountCode, a.name, a.accountType.toString(), a.level, a.parentId, a.isHeader, a.currentBalance)
            val toggle = IntentDispatcher(22, viewModel, node)
            Card(Modifier.fillMaxWidth().padding(start = (16 * (a.level - 1).coerceAtLeast(0)).dp).clickable { toggle() }) {
                Column(Modifier.padding(12.dp)) { TitleValueRow("${a.accountCode}  ${a.name}", formatRupiahDouble(a.currentBalance)) }
            }
        }
    }
}

/** General-journal entries (J77): search, the summary card; a tapped entry opens with its lines. */
@Composable
fun JournalsPage(onBack: () -> Unit) {
    val viewModel: JournalViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val openId = remember { mutableStateOf<String?>(null) }
    OpenEffect(23, viewModel)
    openId.value?.let { id -> return JournalDetailPage(id) { openId.value = null } }
    val journals = state.journals
    ReportPage("Jurnal Umum", onBack, state.isLoading, state.error) {
        item {
            OutlinedTextField(state.searchQuery, { viewModel.handleIntent(SearchJournalIntent(it)) }, Modifier.fillMaxWidth(), placeholder = { Text("Cari jurnal...") }, singleLine = true)
        }
        item {
            val count = { s: String -> journals.count { it.status.toString() == s } }
            Card(Modifier.fillMaxWidth()) {
                JournalSummaryCard(journals, count("draft"), count("pending_approval"), count("posted"), journals.sumOf { it.totalDebit }, journals.sumOf { it.totalCredit }).invoke(this)
            }
        }
        items(journals, key = { it.id }) { j ->
            val item = JournalItem(j.id, j.journalNumber, j.description, j.transactionDate.toString(), j.journalType.toString(), j.status.toString(), j.totalDebit, j.totalCredit, j.source.toString())
            val open = IntentDispatcher(24, { id: String -> openId.value = id }, item)
            Card(Modifier.fillMaxWidth().clickable { open() }) {
                Column(Modifier.padding(12.dp)) {
                    TitleValueRow(item.number, item.date)
                    TitleValueRow(item.description, formatRupiahDouble(item.totalDebit))
                    TitleValueRow(item.type, item.status)
                }
            }
        }
    }
}

/** One journal entry with its lines ("Detail Jurnal", JournalViewModel2 through JournalLoader). */
@Composable
fun JournalDetailPage(journalId: String, onBack: () -> Unit) {
    val viewModel: JournalViewModel2 = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel, journalId) { viewModel.launch(JournalLoader(viewModel, journalId, 0)) }
    val lines = state.journalLines.filterIsInstance<JournalLine>()
        .map { JournalLineItem(it.lineNumber, it.accountNumber, it.accountName, it.debitAmount, it.creditAmount, it.description ?: "") }
    ReportPage("Detail Jurnal", onBack, state.isLoading || state.isLinesLoading, state.error) {
        state.journal?.let { j ->
            item {
                SectionCard(j.journalNumber) {
                    TitleValueRow("Tanggal", j.transactionDate.toString())
                    TitleValueRow("Keterangan", j.description)
                    TitleValueRow("Status", j.status.toString())
                }
            }
        }
        item {
            val debit = lines.sumOf { it.debitAmount }
            val credit = lines.sumOf { it.creditAmount }
            JournalLinesCard(lines, debit, credit, debit == credit)
        }
    }
}

/** The general ledger of one account (J78): the account picker, the summary, one row an entry. */
@Composable
fun LedgerPage(onBack: () -> Unit) {
    val viewModel: LedgerViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val selected = remember { mutableStateOf(-1) }
    val expanded = remember { mutableStateOf(false) }
    val openId = remember { mutableStateOf<String?>(null) }
    OpenEffect(22, viewModel)
    openId.value?.let { id -> return JournalDetailPage(id) { openId.value = null } }
    val entries = state.ledgerEntries
    ReportPage("Buku Besar", onBack, state.isLoading, state.error) {
        item(content = AccountDropdown(ArrayList(state.accounts.map { "${it.accountCode} ${it.name}" to it.id }), selected, expanded, viewModel))
        if (state.selectedAccountId != null) {
            item {
                Card(Modifier.fillMaxWidth()) {
                    Column {
                        val debit = entries.sumOf { it.debit }
                        val credit = entries.sumOf { it.credit }
                        val closing = state.accounts.find { it.id == state.selectedAccountId }?.currentBalance ?: 0.0
                        SummaryCard(closing - (debit - credit), debit, credit, debit - credit, closing, entries.size)
                    }
                }
            }
        }
        items(entries) { e ->
            val open = IntentDispatcher(23, { id: String -> openId.value = id }, e)
            Card(Modifier.fillMaxWidth().clickable { open() }) {
                Column(Modifier.padding(12.dp)) {
                    TitleValueRow("${e.date}  ${e.journalNumber}", formatRupiahDouble(e.balance))
                    TitleValueRow(e.description, if (e.debit > 0) "D ${formatRupiahDouble(e.debit)}" else "K ${formatRupiahDouble(e.credit)}")
                }
            }
        }
    }
}

/** Financial statements (J79): the statement type chips, then the chosen statement's rows. */
@Composable
fun StatementsPage(onBack: () -> Unit) {
    val viewModel: FinancialStatementViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    OpenEffect(21, viewModel)
    val rows = mapOf(
        "income" to listOf("revenue", "cogs", "gross-profit", "operating-expenses", "operating-income", "other-income", "other-expenses", "net-income"),
        "balance" to listOf("subtotal-current-assets", "subtotal-noncurrent-assets", "grand-total-assets", "subtotal-current-liabilities",
            "subtotal-noncurrent-liabilities", "subtotal-liabilities", "subtotal-equity", "grand-total-liabilities-equity"),
        "cashflow" to listOf("section-cashflow", "subtotal-operating", "subtotal-investing", "subtotal-financing", "net-cash-change", "kas-akhir"),
    )
    ReportPage("Laporan Keuangan", onBack, state.isLoading, state.error) {
        item {
            ChoiceChips(listOf("Laba Rugi" to "income", "Neraca" to "balance", "Arus Kas" to "cashflow"), state.selectedType) { type ->
                viewModel.setState { copy(selectedType = type).let { it.copy(selectedStatement = it.findSelectedStatement()) } }
            }
        }
        val statement = state.selectedStatement
        if (statement == null) item { Text("Belum ada laporan untuk jenis ini") }
        else {
            item { Text(statement.name) }
            rows[state.selectedType].orEmpty().forEach { key -> item { ReportItemRenderer(key, statement) } }
        }
    }
}

/** Bank reconciliation (J80): the bank account chips, then the account's reconciliation and its items. */
@Composable
fun ReconciliationPage(onBack: () -> Unit) {
    val viewModel: ReconciliationViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    val selected = remember { mutableStateOf<Int?>(null) }
    val expanded = remember { mutableStateOf(false) }
    OpenEffect(19, viewModel)
    val accounts = ArrayList(state.bankAccounts.map { it.name to it.id })
    ReportPage("Rekonsiliasi Bank", onBack, state.isLoading || state.isItemsLoading, state.error) {
        item {
            ChoiceChips(accounts.mapIndexed { i, (name, _) -> name to i }, selected.value) { Delivery(10, accounts, selected, expanded, viewModel)(it) }
        }
        state.reconciliation?.let { r ->
            item { SectionCard(r.reconciliationNumber) { TitleValueRow("Periode", "${r.periodStart} – ${r.periodEnd}") } }
            item { Card(Modifier.fillMaxWidth()) { ReconciliationCard(r) } }
        }
        items(state.items, key = { it.id }) { i ->
            val pair = ReconciliationPair(i.id, i.bookDate.toString(), i.bookDescription, i.bookDebit - i.bookCredit, i.statementDate.toString(),
                i.statementDescription, i.statementDebit - i.statementCredit, i.matchConfidence?.toInt(), i.status.toString())
            Card(Modifier.fillMaxWidth()) { Column { BookContent(pair) } }
        }
    }
}

package app.finance

import app.api.AccountClient
import app.api.FinancialStatementClient
import app.api.FiscalPeriodApi
import app.api.JournalApi
import app.api.JournalLinesApi
import app.api.AuthenticatedUserApi
import app.api.ReconciliationClient
import app.cache2.AccountRepository
import app.finance.state.AccountIntent
import app.finance.state.AccountViewModel
import app.finance.state.FinancialStatementViewModel
import app.finance.state.FiscalPeriodViewModel
import app.finance.state.LoadJournalIntent
import app.finance.state.ChatIntent
import app.finance.state.ReconciliationViewModel
import app.finance.state.SelectAccount
import app.finance.state.JournalViewModel2
import app.finance.state.JournalViewModel
import app.finance.state.HelpIntent
import app.finance.state.SearchJournalIntent
import auth.dto.UserProviderResponse
import kotlinx.coroutines.runBlocking
import app.finance.state.SearchAccountIntent
import app.finance.state.ToggleAccountExpansionIntent
import app.loader.LoadScreenDataLambda
import app.model.JournalLine
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test

class FinanceJobsTest {
    companion object {
        lateinit var fx: FinanceFixture
        @BeforeClass @JvmStatic fun start() { fx = FinanceFixture() }
        @AfterClass @JvmStatic fun stop() = fx.close()
    }

    /** J76: the chart of accounts loads on open; search, type filter and expansion change the state. */
    @Test fun chartOfAccounts() {
        val kas = fx.post("/accounts", """{"accountNumber":"1101","accountCode":"1101","name":"Kas","accountType":"asset","currency":"IDR"}""")
        fx.post("/accounts", """{"accountNumber":"4101","accountCode":"4101","name":"Pendapatan","accountType":"revenue","normalBalance":"credit","currency":"IDR"}""")
        val vm = AccountViewModel(AccountClient(fx.client, fx.baseUrl), AccountRepository(AccountClient(fx.client, fx.baseUrl), fx.cacheStore, fx.connectivity), fx.session)
        vm.handleIntent(AccountIntent.Default)
        val s = fx.await(vm.state) { !it.isLoading && it.accounts.isNotEmpty() }
        assertEquals(listOf("1101", "4101"), s.accounts.map { it.accountCode })
        // The type chips compare the wire name the serializer reads: "asset" picks the cash account only.
        assertEquals(listOf("1101"), s.accounts.filter { it.accountType.toString() == "asset" }.map { it.accountCode })
        vm.handleIntent(SearchAccountIntent("kas"))
        // The type chip as the list draws it (the first commit's StateActionHandler 4): its label kept, its type sent.
        val typeChip = androidx.compose.runtime.mutableStateOf<String?>(null)
        app.ui.screens.StateActionHandler("Aset", vm, typeChip, 4)()
        assertEquals("Aset", typeChip.value)
        vm.handleIntent(ToggleAccountExpansionIntent(kas))
        assertEquals(Triple("kas", "asset", setOf(kas)), vm.currentState.let { Triple(it.searchQuery, it.selectedTypeFilter, it.expandedAccountIds) })
        vm.handleIntent(ToggleAccountExpansionIntent(kas))
        assertTrue(vm.currentState.expandedAccountIds.isEmpty())
    }

    /** J77 (detail): a journal opens with its own lines only, in line order. */
    @Test fun journalWithLines() {
        val acc = fx.post("/accounts", """{"accountNumber":"1102","accountCode":"1102","name":"Bank","currency":"IDR"}""")
        val j = fx.post("/journals", """{"journalNumber":"JU-1","journalType":"general","transactionDate":"2026-01-05","description":"Setoran","currency":"IDR","status":"draft"}""")
        val other = fx.post("/journals", """{"journalNumber":"JU-2","journalType":"general","transactionDate":"2026-01-06","description":"Lain","currency":"IDR","status":"draft"}""")
        for ((n, jid) in listOf(1 to j, 2 to j, 1 to other)) fx.post("/journal_lines",
            """{"journalId":"$jid","lineNumber":$n,"accountId":"$acc","accountNumber":"1102","accountName":"Bank","debitAmount":${n * 1000},"creditAmount":0,"currency":"IDR"}""")
        val vm = JournalViewModel2(JournalApi(fx.client, fx.baseUrl), JournalLinesApi(fx.client, fx.baseUrl))
        vm.handleIntent(LoadJournalIntent(j))
        val s = fx.await(vm.state) { it.journal != null && !it.isLinesLoading && it.journalLines.isNotEmpty() }
        assertEquals("JU-1", s.journal!!.journalNumber)
        assertEquals(listOf(1000.0, 2000.0), s.journalLines.map { (it as JournalLine).debitAmount })
    }

    /** J77: the signed-in provider's journals load on open; a search narrows them and restarts at page 1. */
    @Test fun journalList() {
        fx.post("/journals", """{"journalNumber":"JU-7","journalType":"general","transactionDate":"2026-02-01","description":"Beli sabun cair","currency":"IDR","status":"draft"}""")
        fx.post("/journals", """{"journalNumber":"JU-8","journalType":"sales","transactionDate":"2026-02-02","description":"Penjualan tunai","currency":"IDR","status":"posted"}""")
        runBlocking { fx.session.loginAsOwner(UserProviderResponse(fx.providerId, "P-1", "Laundry", true, 1), emptyList()) }
        val vm = JournalViewModel(JournalApi(fx.client, fx.baseUrl), fx.session)
        vm.handleIntent(HelpIntent.Default)
        val all = fx.await(vm.state) { !it.isLoading && it.journals.any { j -> j.journalNumber == "JU-8" } }
        assertTrue(all.journals.map { it.journalNumber }.containsAll(listOf("JU-7", "JU-8")))
        vm.handleIntent(SearchJournalIntent("sabun cair"))
        val found = fx.await(vm.state) { !it.isLoading && it.searchQuery == "sabun cair" && it.journals.size == 1 }
        assertEquals(Pair("JU-7", 1), Pair(found.journals.single().journalNumber, found.currentPage))
    }

    /** J79: statements and fiscal periods load; the screen starts on the income statement. */
    @Test fun statementsAndPeriods() {
        val vm = FinancialStatementViewModel(FinancialStatementClient(fx.client, fx.baseUrl), fx.session)
        vm.execute(LoadScreenDataLambda(vm, null, 12))
        val s = fx.await(vm.state) { !it.isLoading && it.statements.isNotEmpty() }
        assertEquals(4, s.statements.size) // income, balance, cash flow and trial balance
        assertEquals("Laba Rugi", s.selectedStatement!!.name)
        val periods = FiscalPeriodViewModel(FiscalPeriodApi(fx.client, fx.baseUrl), fx.session)
        periods.execute(LoadScreenDataLambda(periods, null, 13))
        assertTrue(fx.await(periods.state) { !it.isLoading && it.periods.isNotEmpty() }.error == null)
    }

    /** J80: active accounts load on open; picking one shows that account's reconciliation only. */
    @Test fun bankReconciliation() {
        val bank = fx.post("/accounts", """{"accountNumber":"1103","accountCode":"1103","name":"Bank BCA","accountSubtype":"bank","currency":"IDR"}""")
        fx.post("/accounts", """{"accountNumber":"1104","accountCode":"1104","name":"Bank Lama","status":"inactive","currency":"IDR"}""")
        fx.post("/accounts", """{"accountNumber":"1105","accountCode":"1105","name":"Kas Kecil","accountSubtype":"cash","currency":"IDR"}""")
        val rec = """"periodStart":"2026-01-01","periodEnd":"2026-01-31","statementDate":"2026-01-31","accountNumber":"1103","accountName":"Bank BCA""""
        fx.post("/reconciliations", """{"reconciliationNumber":"REK-1","accountId":"$bank",$rec}""")
        fx.post("/reconciliations", """{"reconciliationNumber":"REK-2","accountId":"other",$rec}""")
        val vm = ReconciliationViewModel(ReconciliationClient(fx.client, fx.baseUrl), AuthenticatedUserApi(fx.client, fx.baseUrl),
            AccountClient(fx.client, fx.baseUrl), fx.session)
        vm.handleIntent(ChatIntent.Edit)
        val s = fx.await(vm.state) { !it.isLoading && it.bankAccounts.isNotEmpty() }
        assertTrue(s.bankAccounts.any { it.id == bank } && s.bankAccounts.none { it.name == "Bank Lama" || it.name == "Kas Kecil" })
        vm.handleIntent(SelectAccount(bank))
        assertEquals("REK-1", fx.await(vm.state) { it.reconciliation != null }.reconciliation!!.reconciliationNumber)
    }
}

package app.finance

import app.AppSession
import app.api.JournalApi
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
import app.finance.state.SearchAccountIntent
import app.finance.state.ToggleAccountExpansionIntent
import app.loader.LoadScreenDataLambda
import app.model.JournalLine
import io.ktor.client.request.HttpSendPipeline
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The finance jobs through the view models of the program's Koin graph, for an owner signed in as the app signs one in. */
class FinanceJobsTest {
    private val fx = AppSession(noon = true)

    @After fun close() = fx.close()

    /** The chart of accounts (the one the stand-in copies to a new business) loads on open; search, type filter and expansion change the state. */
    @Test fun chartOfAccounts() {
        val vm = fx.get<AccountViewModel>()
        vm.handleIntent(AccountIntent.Default)
        val s = fx.await(vm.state) { !it.isLoading && it.accounts.isNotEmpty() }
        assertEquals(listOf("1101", "1102", "1201", "1301", "1501", "2101", "3101", "3201", "4101", "5101", "6101"), s.accounts.map { it.accountCode })
        // The type chips compare the wire name the serializer reads: "asset" picks the asset accounts only.
        assertEquals(listOf("1101", "1102", "1201", "1301", "1501"), s.accounts.filter { it.accountType.toString() == "asset" }.map { it.accountCode })
        val kas = s.accounts.single { it.accountCode == "1101" }.id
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

    /** A journal opens with its own lines only, in line order. */
    @Test fun journalWithLines() {
        // The new business's Bank account (its chart, copied by the stand-in at onboarding, holds 1102 already).
        val acc = fx.call("GET", "/accounts").jsonArray.single { it.jsonObject["accountCode"]?.jsonPrimitive?.content == "1102" }.jsonObject["id"]!!.jsonPrimitive.content
        val j = fx.create("/journals", """{"journalNumber":"JU-1","journalType":"general","transactionDate":"2026-01-05","description":"Setoran","currency":"IDR","status":"draft"}""")
        val other = fx.create("/journals", """{"journalNumber":"JU-2","journalType":"general","transactionDate":"2026-01-06","description":"Lain","currency":"IDR","status":"draft"}""")
        for ((n, jid) in listOf(1 to j, 2 to j, 1 to other)) fx.create("/journal_lines",
            """{"journalId":"$jid","lineNumber":$n,"accountId":"$acc","accountNumber":"1102","accountName":"Bank","debitAmount":${n * 1000},"creditAmount":0,"currency":"IDR"}""")
        val vm = fx.get<JournalViewModel2>()
        vm.handleIntent(LoadJournalIntent(j))
        val s = fx.await(vm.state) { it.journal != null && !it.isLinesLoading && it.journalLines.isNotEmpty() }
        assertEquals("JU-1", s.journal!!.journalNumber)
        assertEquals(listOf(1000.0, 2000.0), s.journalLines.map { (it as JournalLine).debitAmount })
    }

    /** The signed-in provider's journals load on open; a search narrows them and restarts at page 1. */
    @Test fun journalList() {
        fx.create("/journals", """{"journalNumber":"JU-7","journalType":"general","transactionDate":"2026-02-01","description":"Beli sabun cair","currency":"IDR","status":"draft"}""")
        fx.create("/journals", """{"journalNumber":"JU-8","journalType":"sales","transactionDate":"2026-02-02","description":"Penjualan tunai","currency":"IDR","status":"approved"}""")
        val vm = fx.get<JournalViewModel>()
        vm.handleIntent(HelpIntent.Default)
        val all = fx.await(vm.state) { !it.isLoading && it.journals.any { j -> j.journalNumber == "JU-8" } }
        assertTrue(all.journals.map { it.journalNumber }.containsAll(listOf("JU-7", "JU-8")))
        assertEquals("approved", all.journals.single { it.journalNumber == "JU-8" }.status.toString())
        vm.handleIntent(SearchJournalIntent("sabun cair"))
        val found = fx.await(vm.state) { !it.isLoading && it.searchQuery == "sabun cair" && it.journals.size == 1 }
        assertEquals(Pair("JU-7", 1), Pair(found.journals.single().journalNumber, found.currentPage))
    }

    /** (fault) a search's journals, answered after the search was cleared (a slow network), stood over the whole list (the search's load ran on). */
    @Test fun journalSearchAnsweredAfterItsClearLeavesTheWholeList() {
        fx.create("/journals", """{"journalNumber":"JU-7","journalType":"general","transactionDate":"2026-02-01","description":"Beli sabun cair","currency":"IDR","status":"draft"}""")
        val vm = fx.get<JournalViewModel>()
        vm.handleIntent(HelpIntent.Default)
        fx.await(vm.state) { !it.isLoading && it.journals.size == 1 }
        val answer = CompletableDeferred<Unit>()
        fx.get<JournalApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.url.parameters["search"] == "sabun") answer.await() }
        vm.handleIntent(SearchJournalIntent("sabun"))
        // Made meanwhile, it is in the cleared search's answer only.
        fx.create("/journals", """{"journalNumber":"JU-8","journalType":"sales","transactionDate":"2026-02-02","description":"Penjualan tunai","currency":"IDR","status":"approved"}""")
        vm.handleIntent(SearchJournalIntent(""))
        fx.await(vm.state) { !it.isLoading && it.journals.size == 2 }
        answer.complete(Unit)
        assertEquals(null, runBlocking { withTimeoutOrNull(2_000) { vm.state.first { it.journals.size == 1 } } })
    }

    /** Statements and fiscal periods load; the screen starts on the income statement. */
    @Test fun statementsAndPeriods() {
        val vm = fx.get<FinancialStatementViewModel>()
        vm.execute(LoadScreenDataLambda(vm, null, 12))
        val s = fx.await(vm.state) { !it.isLoading && it.statements.isNotEmpty() }
        assertEquals(4, s.statements.size) // income, balance, cash flow and trial balance
        assertEquals("Laba Rugi", s.selectedStatement!!.name)
        val periods = fx.get<FiscalPeriodViewModel>()
        periods.execute(LoadScreenDataLambda(periods, null, 13))
        assertTrue(fx.await(periods.state) { !it.isLoading && it.periods.isNotEmpty() }.error == null)
    }

    /** Neraca Saldo totals the accounts' balances (20.000 owed, paid 5.000: 15.000 receivable and 5.000 cash against 20.000 revenue), not the entries' sums. */
    @Test fun trialBalanceTotalsTheAccountsBalances() {
        val customer = fx.create("/customers", """{"name":"Gita","phone":"0815","outletId":"${fx.outletId}"}""")
        fx.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${fx.outletId}","paidAmount":5000,
            "items":[{"itemName":"Kiloan","quantity":1,"unitPrice":20000}]}""")
        val vm = fx.get<FinancialStatementViewModel>()
        vm.execute(LoadScreenDataLambda(vm, null, 12))
        val trial = fx.await(vm.state) { !it.isLoading && it.statements.isNotEmpty() }.statements.single { it.statementType.toString() == "trial_balance" }
        assertEquals(20000.0 to 20000.0, trial.totalDebits to trial.totalCredits)
    }

    /**
     * A cancelled order's sale leaves the current fiscal period's revenue (it stayed counted while the reports dropped it);
     * an order whose items are edited (the order edit's item change) counts its new total (it stayed at the total it was placed with).
     */
    @Test fun cancelledOrderLeavesAndEditedOrderMovesTheRevenue() {
        val customer = fx.create("/customers", """{"name":"Gita","phone":"0815","outletId":"${fx.outletId}"}""")
        for (cancel in listOf(false, true)) {
            val order = fx.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${fx.outletId}",
                "items":[{"itemName":"Selimut","quantity":2,"unitPrice":12500.5,"unitType":"per_item"}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
            if (cancel) fx.call("POST", "/orders/$order/transition", """{"toStatus":"cancelled"}""")
            else fx.call("PATCH", "/order_items/" + fx.call("GET", "/order_items?order_id=$order").jsonArray[0].jsonObject["id"]!!.jsonPrimitive.content,
                """{"quantity":3,"unitPrice":12500.5,"subtotal":37501.5,"total":37501.5}""")
        }
        val periods = fx.get<FiscalPeriodViewModel>()
        periods.execute(LoadScreenDataLambda(periods, null, 13))
        val current = fx.await(periods.state) { !it.isLoading && it.periods.isNotEmpty() }.periods.map { it as app.model.FiscalPeriod }.single { it.isCurrent }
        assertEquals(37501.5, current.totalRevenue, 0.001)
    }

    /** Active accounts load on open; picking one shows that account's reconciliation only. */
    @Test fun bankReconciliation() {
        val bank = fx.create("/accounts", """{"accountNumber":"1103","accountCode":"1103","name":"Bank BCA","accountSubtype":"bank","currency":"IDR"}""")
        fx.create("/accounts", """{"accountNumber":"1104","accountCode":"1104","name":"Bank Lama","status":"inactive","currency":"IDR"}""")
        fx.create("/accounts", """{"accountNumber":"1105","accountCode":"1105","name":"Kas Kecil","accountSubtype":"cash","currency":"IDR"}""")
        val rec = """"periodStart":"2026-01-01","periodEnd":"2026-01-31","statementDate":"2026-01-31","accountNumber":"1103","accountName":"Bank BCA""""
        fx.create("/reconciliations", """{"reconciliationNumber":"REK-1","accountId":"$bank",$rec}""")
        fx.create("/reconciliations", """{"reconciliationNumber":"REK-2","accountId":"other",$rec}""")
        val vm = fx.get<ReconciliationViewModel>()
        vm.handleIntent(ChatIntent.Edit)
        val s = fx.await(vm.state) { !it.isLoading && it.bankAccounts.isNotEmpty() }
        assertTrue(s.bankAccounts.any { it.id == bank } && s.bankAccounts.none { it.name == "Bank Lama" || it.name == "Kas Kecil" })
        vm.handleIntent(SelectAccount(bank))
        assertEquals("REK-1", fx.await(vm.state) { it.reconciliation != null }.reconciliation!!.reconciliationNumber)
    }
}

package billing.ui

import app.AppSession
import app.finance.state.HistoryIntent
import app.finance.state.LedgerViewModel
import app.finance.state.SelectAccountIntent
import app.loader.DataLoader
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Ledger, invoices, payments and settlements, through the view models of the program's Koin graph. */
class BillingJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** An order of 2 × 10000 and 1 × 5000 with the new order's service fee of 5000, [paid] paid in cash; returns its id. */
    private fun paidOrder(paid: Int): String {
        val customer = s.create("/customers", """{"name":"Rina","phone":"08${System.nanoTime() % 100000000}"}""")
        val id = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "platformFee":5000,"items":[{"itemName":"Kiloan","quantity":2,"unitPrice":10000},{"itemName":"Selimut","quantity":1,"unitPrice":5000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        s.call("PATCH", "/orders/$id", """{"paidAmount":$paid,"channel":"cash"}""")
        return id
    }

    /** The invoices load, a status filter keeps that status, a selected invoice shows its lines, the service fee too (left out, the lines fell short of the total). */
    @Test fun invoicesFilterAndLines() {
        paidOrder(30000); paidOrder(5000)
        val vm = s.get<InvoiceViewModel>()
        vm.handleIntent(LoginIntent.Default)
        s.await(vm.state) { !it.isLoading && it.invoices.size == 2 }
        vm.handleIntent(FilterIntent("paid"))
        val paid = s.await(vm.state) { !it.isLoading && it.invoices.size == 1 }.invoices.single()
        assertEquals(30000.0, paid.totalAmount, 0.0)
        vm.handleIntent(SelectInvoice(paid.id))
        val lines = s.await(vm.state) { !it.isDetailLoading && it.invoiceLineItems.isNotEmpty() }.invoiceLineItems
        assertEquals(listOf("Kiloan", "Selimut", "Biaya Layanan"), lines.map { it.description })
        assertEquals(paid.totalAmount, lines.sumOf { it.amount }, 0.0)
        // "Semua" clears the filter: null is every status.
        vm.handleIntent(FilterIntent(null))
        s.await(vm.state) { !it.isLoading && it.invoices.size == 2 }
    }

    /** Payments received load on open; settlements load and a status filter keeps that status. */
    @Test fun paymentsAndSettlements() {
        paidOrder(10000)
        val payments = s.get<PaymentViewModel>()
        payments.execute(DataLoader(payments, true, null, 11))
        val payment = s.await(payments.state) { !it.isLoading && it.payments.isNotEmpty() }.payments.single()
        assertEquals(10000.0, payment.amount, 0.0)
        assertEquals("completed", payment.status.toString())
        // Opened again after another payment, the page shows it (the stored first page was read for 15 minutes).
        paidOrder(5000)
        val again = s.get<PaymentViewModel>()
        again.execute(DataLoader(again, true, null, 11))
        assertEquals(15000.0, s.await(again.state) { !it.isLoading && it.payments.isNotEmpty() }.payments.sumOf { it.amount }, 0.0)

        for ((n, status) in listOf("pending", "completed").withIndex()) s.create("/settlements",
            """{"settlementNumber":"ST-$n","periodStart":"2026-12-01T00:00:00Z","periodEnd":"2026-12-07T00:00:00Z","currency":"IDR","grossAmount":100000,"netAmount":90000,"status":"$status"}""")
        val vm = s.get<SettlementViewModel>()
        vm.handleIntent(LogoutIntent.EditPayment)
        s.await(vm.state) { !it.isLoading && it.settlements.size == 2 }
        vm.handleIntent(SettlementIntent("completed"))
        assertEquals("ST-1", s.await(vm.state) { !it.isLoading && it.settlements.size == 1 }.settlements.single().settlementNumber)
        vm.handleIntent(SettlementIntent(null))
        s.await(vm.state) { !it.isLoading && it.settlements.size == 2 }
    }

    /** The ledger of the cash account shows the payment booked to it. */
    @Test fun ledgerPerAccount() {
        paidOrder(20000)
        val vm = s.get<LedgerViewModel>()
        vm.handleIntent(HistoryIntent.Default)
        val kas = s.await(vm.state) { !it.isLoading && it.accounts.isNotEmpty() }.accounts.single { it.accountCode == "1101" }
        vm.handleIntent(SelectAccountIntent(kas.id))
        val entries = s.await(vm.state) { !it.isLoading && it.ledgerEntries.isNotEmpty() }.ledgerEntries
        assertEquals(listOf(20000.0), entries.map { it.debit })
    }
}

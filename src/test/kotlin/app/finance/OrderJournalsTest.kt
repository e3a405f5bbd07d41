package app.finance

import app.AppSession
import app.finance.state.HelpIntent
import app.finance.state.JournalViewModel
import app.finance.state.HistoryIntent
import app.finance.state.LedgerViewModel
import app.finance.state.SelectAccountIntent
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Through the program's Koin graph: a paid order's journals, as Jurnal Umum lists them. */
class OrderJournalsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** The sale and its payment: the payment's journal is a cash receipt, which the app's journal types read as such. */
    @Test fun paidOrderPostsSaleAndCashReceipt() {
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        val number = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":20000,
            "items":[{"itemName":"Kiloan","quantity":1,"unitPrice":20000}]}""").jsonObject["orderNumber"]!!.jsonPrimitive.content
        val vm = s.get<JournalViewModel>()
        vm.handleIntent(HelpIntent.Default)
        val journals = s.await(vm.state) { !it.isLoading && it.journals.size == 2 }.journals
        assertEquals(mapOf("Penjualan $number" to "sales", "Pembayaran $number" to "cash_receipt"),
            journals.associate { it.description to it.journalType.toString() })
    }

    /** An order paid as it is placed books its sale first, so Buku Besar's receivable never runs below nothing. */
    @Test fun receivableOfAnOrderPaidAtOnceNeverRunsNegative() {
        val customer = s.create("/customers", """{"name":"Rina","phone":"0812${System.nanoTime() % 100000000}"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":20000,
            "items":[{"itemName":"Kiloan","quantity":1,"unitPrice":20000}]}""")
        val vm = s.get<LedgerViewModel>()
        vm.handleIntent(HistoryIntent.Default)
        val receivable = s.await(vm.state) { it.accounts.isNotEmpty() }.accounts.first { it.accountNumber == "1201" }
        vm.handleIntent(SelectAccountIntent(receivable.id))
        val entries = s.await(vm.state) { !it.isLoading && it.ledgerEntries.size == 2 }.ledgerEntries
        assertEquals(listOf(0.0, 20000.0), entries.map { it.balance }.sorted())
    }
}

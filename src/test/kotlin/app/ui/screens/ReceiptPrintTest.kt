/*
 * Places an order over the session backend and loads it through OrderDetailViewModel. A receipt is
 * built from the loaded state, and PrinterTask runs it against the first bonded Bluetooth device.
 * The test then checks the status text and the bytes that device spooled.
 */
package app.ui.screens

import android.bluetooth.BluetoothAdapter
import androidx.compose.runtime.mutableStateOf
import app.AppSession
import app.order.LoadOrder
import app.order.OrderDetailViewModel
import app.printer.ReceiptBuilder
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import printing.Receipts

/** Print an order's receipt on the paired Bluetooth printer (ESC/POS over SPP), from the order detail of the program's Koin graph. */
class ReceiptPrintTest {
    @Test
    fun printsTheOrdersReceiptOnThePairedPrinter() = AppSession().use { s ->
        val customer = s.create("/customers", """{"name":"Budi","phone":"0811"}""")
        // At 3 × 15000 the order totals 45000. With 20000 paid, 25000 is left, which the printed
        // text must show as Rp 45.000 and Rp 25.000 under Sisa Tagihan.
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":20000,
            "items":[{"itemName":"Cuci Kering","quantity":3,"unitPrice":15000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        val vm = s.get<OrderDetailViewModel>()
        vm.handleIntent(LoadOrder(orderId))
        val state = s.await(vm.state) { !it.isLoading && it.order != null && it.customer != null && it.items.isNotEmpty() }
        val receipt = Receipts.fromOrder(state)!!
        // first() throws if no device is bonded, so the test needs a paired printer.
        val printer = BluetoothAdapter.getDefaultAdapter().bondedDevices.first()
        val status = mutableStateOf<String>("Mencetak...")

        runBlocking { PrinterTask(receipt, status, printer, 3).invoke(this) }

        // The status starts as "Mencetak..." and must read "Struk berhasil dicetak" once the task
        // has returned.
        assertEquals("Struk berhasil dicetak", status.value)
        val printed = printer.spoolFile.readBytes()
        val text = String(printed, Charsets.UTF_8)
        assertTrue(text.contains(state.order!!.orderNumber) && text.contains("Budi") && text.contains("Cuci Kering"))
        assertTrue(text.contains("Rp 45.000") && text.contains("Sisa Tagihan") && text.contains("Rp 25.000"))
        assertTrue(printed.takeLast(4) == ReceiptBuilder.CUT.toList())
    }
}

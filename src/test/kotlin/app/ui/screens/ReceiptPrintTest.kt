package app.ui.screens

import android.bluetooth.BluetoothAdapter
import androidx.compose.runtime.mutableStateOf
import app.printer.ReceiptBuilder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import receipt.ReceiptData
import receipt.ReceiptItem
import java.nio.file.Files

/** J32: print an order's receipt on the paired Bluetooth printer (ESC/POS over SPP). */
class ReceiptPrintTest {
    @Test
    fun printsTheReceiptOnThePairedPrinter() = runBlocking {
        System.setProperty("app.data.dir", Files.createTempDirectory("print").toString())
        val printer = BluetoothAdapter.getDefaultAdapter().bondedDevices.first()
        val receipt = ReceiptData(
            orderNumber = "ORD-0042", customerName = "Budi", orderDate = "16/12/2026 10:00",
            items = arrayListOf(ReceiptItem(name = "Cuci Kering", quantity = 3, unitPrice = 15000.0, total = 45000.0)),
            subtotal = 45000.0, deliveryFee = 0.0, platformFee = 0.0, taxAmount = 0.0, discountAmount = 0.0,
            grandTotal = 45000.0, paidAmount = 20000.0, paymentMethod = "cash", estimatedReady = null,
        )
        val status = mutableStateOf<String>("Mencetak...")

        PrinterTask(receipt, status, printer, 3).invoke(this)

        assertEquals("Struk berhasil dicetak", status.value)
        val printed = printer.spoolFile.readBytes()
        val text = String(printed, Charsets.UTF_8)
        assertTrue(text.contains("ORD-0042") && text.contains("Budi") && text.contains("Rp 45.000"))
        assertTrue(text.contains("Sisa Tagihan") && text.contains("Rp 25.000"))
        assertTrue(printed.takeLast(4) == ReceiptBuilder.CUT.toList())
    }
}

/*
 * Prints a receipt as a suspending block. It first builds the whole receipt in memory with escPos,
 * then opens an RFCOMM socket to the device on the IO dispatcher, writes all bytes at once,
 * flushes and closes. The outcome goes into status as one message string, success or failure, set
 * only after the attempt ends. escPos depends only on ReceiptData, so the bytes can be built
 * without any device.
 */
package app.ui.screens

import android.bluetooth.BluetoothDevice
import androidx.compose.runtime.MutableState
import app.printer.ReceiptBuilder
import app.printer.SppUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import receipt.CurrencyFormatter
import receipt.ReceiptData

/**
 * Prints one receipt on the paired Bluetooth printer: the receipt is laid out as ESC/POS bytes for
 * a 32-column roll, sent over an SPP socket, and the outcome is shown in [status] (the caller has
 * already set "Mencetak...").
 */
class PrinterTask(
    private val receipt: ReceiptData,
    private val status: MutableState<in String>,
    private val printerDevice: BluetoothDevice,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not read; the try expression's value is the only thing assigned to
     * status.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        status.value = try {
            // The bytes are built before switching to IO, so a layout error is reported as a
            // failure without any socket being opened.
            val bytes = escPos(receipt)
            withContext(Dispatchers.IO) {
                val socket = printerDevice.createRfcommSocketToServiceRecord(SppUuid.SPP_UUID)
                // The inner finally closes the socket whether connect or write fails, before the
                // exception reaches the outer catch.
                try {
                    socket.connect()
                    socket.outputStream.write(bytes)
                    socket.outputStream.flush()
                } finally {
                    socket.close()
                }
            }
            "Struk berhasil dicetak"
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of showing a print failure.
            throw e
        } catch (e: Exception) {
            "Gagal mencetak: ${e.message ?: "printer tidak terhubung"}"
        }
    }

    companion object {
        /**
         * Thirty-two dashes: one full line at the 32-column width.
         */
        private const val RULE = "--------------------------------"

        /** The receipt as ESC/POS bytes: header centred, items and totals in two columns, then cut. */
        fun escPos(r: ReceiptData): ByteArray {
            // Command bytes go straight into the builder's buffer, while appendLine and appendRow
            // add text, so the order of these calls is the printed layout.
            val b = ReceiptBuilder()
            val rp = CurrencyFormatter::formatRupiahDouble
            b.buffer.addAll(ReceiptBuilder.INIT.toList())
            b.buffer.addAll(ReceiptBuilder.ALIGN_CENTER.toList())
            // Double size covers the outlet name only; NORMAL_SIZE must follow before any other
            // text.
            b.buffer.addAll(ReceiptBuilder.DOUBLE_SIZE.toList())
            b.appendLine(r.outletName)
            b.buffer.addAll(ReceiptBuilder.NORMAL_SIZE.toList())
            // A null or blank address prints no line.
            r.outletAddress?.takeIf { it.isNotBlank() }?.let { b.appendLine(it) }
            b.buffer.addAll(ReceiptBuilder.ALIGN_LEFT.toList())
            b.appendLine(RULE)
            b.appendRow("No", r.orderNumber)
            b.appendRow("Tanggal", r.orderDate)
            b.appendRow("Pelanggan", r.customerName)
            b.appendLine(RULE)
            for (item in r.items) {
                // The item line is its name with the service name in parentheses when present; the
                // next row puts quantity x unit price on the left and the line total on the right.
                b.appendLine(item.serviceName?.let { "${item.name} ($it)" } ?: item.name)
                b.appendRow("  ${item.quantity} x ${rp(item.unitPrice)}", rp(item.total))
            }
            b.appendLine(RULE)
            b.appendRow("Subtotal", rp(r.subtotal))
            // Fees, tax and discount each print only when above zero; the discount shows with a
            // leading minus.
            if (r.deliveryFee > 0) b.appendRow("Ongkir", rp(r.deliveryFee))
            if (r.platformFee > 0) b.appendRow("Biaya Layanan", rp(r.platformFee))
            if (r.taxAmount > 0) b.appendRow("Pajak", rp(r.taxAmount))
            if (r.discountAmount > 0) b.appendRow("Diskon", "-" + rp(r.discountAmount))
            b.appendBoldOn()
            b.appendRow("TOTAL", rp(r.grandTotal))
            b.appendBoldOff()
            b.appendRow("Dibayar (${r.paymentMethod})", rp(r.paidAmount))
            // Printed only when underpaid, e.g. grand total 50000 and paid 20000 gives 30000;
            // overpaying prints no change row.
            if (r.paidAmount < r.grandTotal) b.appendRow("Sisa Tagihan", rp(r.grandTotal - r.paidAmount))
            r.estimatedReady?.let { b.appendRow("Estimasi Selesai", it) }
            b.appendLine(RULE)
            b.buffer.addAll(ReceiptBuilder.ALIGN_CENTER.toList())
            b.appendLine("Terima kasih")
            // Paper is fed first, then cut, so the cut falls below the last printed line.
            b.buffer.addAll(ReceiptBuilder.FEED_LINES.toList())
            b.buffer.addAll(ReceiptBuilder.CUT.toList())
            return b.buffer.toByteArray()
        }
    }
}

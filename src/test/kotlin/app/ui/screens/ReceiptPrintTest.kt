package app.ui.screens

import android.bluetooth.BluetoothAdapter
import androidx.compose.runtime.mutableStateOf
import app.api.BackendEntityResponse
import app.api.CustomerDto
import app.api.OrderItemDto
import app.model.Order
import app.order.OrderDetailState
import app.pagination.BackendPaginatedResponse
import app.printer.ReceiptBuilder
import backend.ApiFixture
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import printing.Receipts
import java.nio.file.Files

/** J32: print an order's receipt on the paired Bluetooth printer (ESC/POS over SPP). */
class ReceiptPrintTest {
    @Test
    fun printsTheOrdersReceiptOnThePairedPrinter() = ApiFixture().use { api ->
        System.setProperty("app.data.dir", Files.createTempDirectory("print").toString())
        val state = runBlocking {
            val customer = api.create("customers", mapOf("name" to "Budi", "phone" to "0811"))
            val submitted = api.http.post("${api.baseUrl}/api/v1/orders/submit") {
                contentType(ContentType.Application.Json)
                setBody(Json.parseToJsonElement("""{"customerId":"$customer","outletId":"o1","paidAmount":20000,
                    "items":[{"itemName":"Cuci Kering","quantity":3,"unitPrice":15000}]}"""))
            }.body<JsonObject>()
            val orderId = submitted["orderId"]!!.jsonPrimitive.content
            OrderDetailState(
                order = api.http.get("${api.baseUrl}/api/v1/orders/$orderId").body<BackendEntityResponse<Order>>().data,
                items = api.http.get("${api.baseUrl}/api/v1/order_items?orderId=$orderId").body<BackendPaginatedResponse<OrderItemDto>>().data,
                customer = api.http.get("${api.baseUrl}/api/v1/customers/$customer").body<BackendEntityResponse<CustomerDto>>().data,
            )
        }
        val receipt = Receipts.fromOrder(state)!!
        val printer = BluetoothAdapter.getDefaultAdapter().bondedDevices.first()
        val status = mutableStateOf<String>("Mencetak...")

        runBlocking { PrinterTask(receipt, status, printer, 3).invoke(this) }

        assertEquals("Struk berhasil dicetak", status.value)
        val printed = printer.spoolFile.readBytes()
        val text = String(printed, Charsets.UTF_8)
        assertTrue(text.contains(state.order!!.orderNumber) && text.contains("Budi") && text.contains("Cuci Kering"))
        assertTrue(text.contains("Rp 45.000") && text.contains("Sisa Tagihan") && text.contains("Rp 25.000"))
        assertTrue(printed.takeLast(4) == ReceiptBuilder.CUT.toList())
    }
}

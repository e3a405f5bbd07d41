package app.ui.screens

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import app.await
import app.screenSession
import app.shown
import app.withClockHeld
import app.tapTwice
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The detail's Tagih Sisa pays the rest through placeOrder: one completed cash payment, the order paid, the detail read again. */
class OrderPaymentTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun paysTheRestOfAnOrder(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":10000,
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        compose.setContent { OrderDetailScreen(orderId, {}) }
        compose.await { compose.shown("Kiloan") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Tagih Sisa", substring = true))
        // The payment card (PaymentStatusRow) names the status.
        compose.await { compose.shown("Partially Paid") }
        compose.withClockHeld {
            // A double tap on the window's thread, as the app takes taps, both before the screen draws again, pays once.
            tapTwice(compose.onNodeWithText("Tagih Sisa", substring = true))
            compose.await { compose.shown("Pembayaran berhasil") }
        }
        val order = s.call("GET", "/orders/$orderId").jsonObject
        assertEquals(57000.0, order["paidAmount"]!!.jsonPrimitive.content.toDouble(), 0.0)
        val payments = s.call("GET", "/payments?order_id=$orderId").jsonArray.map { it.jsonObject }
            .filter { it["orderId"]?.jsonPrimitive?.content == orderId }
        assertEquals(listOf("10000.0", "47000.0"), payments.map { it["amount"]!!.jsonPrimitive.content }.sorted())
        // Both completed, as the invoices' receivables count them (the rest's was "paid", no payment status: still owed there).
        assertEquals(listOf("completed", "completed"), payments.map { it["status"]!!.jsonPrimitive.content })
    }
}

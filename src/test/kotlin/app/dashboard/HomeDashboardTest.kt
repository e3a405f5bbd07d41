package app.dashboard

import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performScrollToNode
import app.await
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test

/** J17: the Home tab's dashboard as the shell draws it sums the outlet's orders and lists the newest and the unpaid ones. */
class HomeDashboardTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun showsTheFiguresTheNewestAndTheUnpaidOrders(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        val number = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","paidAmount":10000,
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderNumber"]!!.jsonPrimitive.content
        compose.setContent { HomeDashboard(false, {}, {}) }
        // The period's revenue (and, for its one order, the average).
        compose.await { compose.shown("Rp 57.000") }
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Pesanan Terbaru"))
        // The newest orders, and the unpaid rest of the order awaiting payment.
        compose.await { compose.shown("$number · Rina") && compose.shown("Rp 47.000") }
    }
}

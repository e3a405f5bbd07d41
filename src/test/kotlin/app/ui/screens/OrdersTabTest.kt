package app.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.await
import app.screenSession
import app.shown
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** J19 from the Orders tab: the active outlet's orders only, by customer; the Cancelled chip keeps the cancelled one, a search narrows the list. */
class OrdersTabTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun listsFiltersAndSearchesTheOutletsOrders(): Unit = screenSession().use { s ->
        fun submit(name: String, phone: String, outlet: String): String {
            val customer = s.create("/customers", """{"name":"$name","phone":"$phone"}""")
            return s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"$outlet",
                "items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        }
        submit("Dewi", "0811", s.outletId)
        val cancelled = submit("Budi", "0812", s.outletId)
        submit("Eka", "0813", "outlet-lain")
        s.call("POST", "/orders/$cancelled/transition", """{"to_status":"cancelled","role":"admin"}""")
        compose.setContent { OrdersTab(onBack = {}, backHandler = DefaultComponentContext(LifecycleRegistry()).backHandler) }
        compose.await { compose.shown("Dewi") && compose.shown("Budi") }
        assertFalse(compose.shown("Eka"))
        compose.onNodeWithText("Cancelled").performClick()
        compose.await { compose.shown("Budi") && !compose.shown("Dewi") }
        compose.onNodeWithText("All").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("dew")
        compose.await { compose.shown("Dewi") && !compose.shown("Budi") }
    }

    /** With more than 100 customers, the order of one past the newest 100 was named by 8 characters of the customer's id. */
    @Test(timeout = 120_000)
    fun orderOfAnOlderCustomerShowsItsName(): Unit = screenSession().use { s ->
        val eka = s.create("/customers", """{"name":"Eka Lama","phone":"0811"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$eka","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":8000}]}""")
        repeat(100) { s.create("/customers", """{"name":"Baru $it","phone":"0899$it"}""") }
        compose.setContent { OrdersTab(onBack = {}, backHandler = DefaultComponentContext(LifecycleRegistry()).backHandler) }
        compose.await { compose.shown("Eka Lama") }
    }
}

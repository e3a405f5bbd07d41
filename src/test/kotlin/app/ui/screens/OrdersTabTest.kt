/*
 * Drives the Orders tab in a Compose test against a session backend. Orders are placed through the
 * session's HTTP calls, the tab is composed, and each test waits for customer names to appear or
 * vanish. The private submit extension makes a customer and one order and returns the order id,
 * which tests pass to the transition call to cancel that order. Data is set up before or between
 * compositions, then the tests tap chips, type searches or fire back to check what the list shows.
 */
package app.ui.screens

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.AppSession
import app.await
import app.screenSession
import app.shown
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** From the Orders tab: the active outlet's orders only, by customer; the Cancelled chip keeps the cancelled one, a search narrows the list. */
class OrdersTabTest {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Makes a fresh customer, then one order of 2 × 8000 for them at [outlet], which defaults to
     * the session's outlet. The order id is read from the submit reply, and the !! fails the test
     * if the reply has no orderId.
     */
    private fun AppSession.submit(name: String, phone: String, outlet: String = outletId): String {
        val customer = create("/customers", """{"name":"$name","phone":"$phone"}""")
        return call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"$outlet",
            "items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
    }

    @Test(timeout = 120_000)
    fun listsFiltersAndSearchesTheOutletsOrders(): Unit = screenSession().use { s ->
        s.submit("Dewi", "0811")
        val cancelled = s.submit("Budi", "0812")
        // Eka's order goes to a different outlet, so the tab for the session's outlet must not
        // list it.
        s.submit("Eka", "0813", "outlet-lain")
        s.call("POST", "/orders/$cancelled/transition", """{"to_status":"cancelled","role":"admin"}""")
        compose.setContent { OrdersTab(onBack = {}, backHandler = DefaultComponentContext(LifecycleRegistry()).backHandler) }
        compose.await { compose.shown("Dewi") && compose.shown("Budi") }
        // This runs only after the await saw Dewi and Budi, so the list has loaded and Eka's
        // absence does not come from a list that is still empty.
        assertFalse(compose.shown("Eka"))
        compose.onNodeWithText("Cancelled").performClick()
        compose.await { compose.shown("Budi") && !compose.shown("Dewi") }
        // All is picked before typing, so the search narrows the full list. For "dew" to find
        // "Dewi", the search must match regardless of case.
        compose.onNodeWithText("All").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("dew")
        compose.await { compose.shown("Dewi") && !compose.shown("Budi") }
    }

    /** (fault) Back from an order opened under the Cancelled tab and a search showed the list under All, its search empty. */
    @Test(timeout = 120_000)
    fun backFromAnOrderKeepsTheTabAndSearch(): Unit = screenSession().use { s ->
        s.submit("Dewi", "0811")
        val cancelled = s.submit("Budi", "0812")
        s.call("POST", "/orders/$cancelled/transition", """{"to_status":"cancelled","role":"admin"}""")
        // A BackDispatcher of its own lets the test fire back directly at the detail opened from
        // the list.
        val back = BackDispatcher()
        compose.setContent { OrdersTab(onBack = {}, backHandler = back) }
        compose.await { compose.shown("Dewi") && compose.shown("Budi") }
        compose.onNodeWithText("Cancelled").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("bud")
        compose.await { compose.shown("Budi") && !compose.shown("Dewi") }
        compose.onNodeWithText("Budi").performClick()
        compose.await { compose.shown("Order Detail") }
        // Back is fired on the UI thread once Compose is idle, after the detail has shown.
        compose.runOnIdle { back.back() }
        compose.await { !compose.shown("Order Detail") && compose.shown("Budi") }
        assertFalse(compose.shown("Dewi"))
        // The typed "bud" must still be in the search field after returning to the list.
        compose.onNodeWithText("bud").assertExists()
    }

    /** (fault) Opened again, the tab showed its cached list for 15 minutes: an order placed or cancelled on another device stayed unseen. */
    @Test(timeout = 120_000)
    fun reopenedTabShowsAnotherDevicesChanges(): Unit = screenSession().use { s ->
        val dewi = s.submit("Dewi", "0811")
        // Toggling this state removes the tab from composition and brings it back, as leaving and
        // reopening it would.
        var open by mutableStateOf(true)
        compose.setContent { if (open) OrdersTab(onBack = {}, backHandler = DefaultComponentContext(LifecycleRegistry()).backHandler) }
        compose.await { compose.shown("Dewi") }
        open = false
        // Waiting here lets the tab leave composition before the new order and the cancel are
        // made, so both happen while the tab is closed.
        compose.waitForIdle()
        s.submit("Fajar", "0814")
        s.call("POST", "/orders/$dewi/transition", """{"to_status":"cancelled","role":"admin"}""")
        open = true
        compose.await { compose.shown("Fajar") }
        compose.onNodeWithText("Cancelled").performClick()
        compose.await { compose.shown("Dewi") && !compose.shown("Fajar") }
    }

    /** With more than 100 customers, the order of one past the newest 100 was named by 8 characters of the customer's id. */
    @Test(timeout = 120_000)
    fun orderOfAnOlderCustomerShowsItsName(): Unit = screenSession().use { s ->
        val eka = s.create("/customers", """{"name":"Eka Lama","phone":"0811"}""")
        // Eka's order is made before 100 newer customers, so Eka falls outside the newest 100 when
        // the tab names the order.
        s.call("POST", "/orders/submit", """{"customerId":"$eka","outletId":"${s.outletId}","items":[{"itemName":"Kiloan","quantity":1,"unitPrice":8000}]}""")
        repeat(100) { s.create("/customers", """{"name":"Baru $it","phone":"0899$it"}""") }
        compose.setContent { OrdersTab(onBack = {}, backHandler = DefaultComponentContext(LifecycleRegistry()).backHandler) }
        compose.await { compose.shown("Eka Lama") }
    }
}

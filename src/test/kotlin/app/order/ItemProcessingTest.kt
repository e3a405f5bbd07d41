package app.order

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.AppSession
import app.await
import app.screenSession
import app.shown
import app.ui.screens.OrderDetailScreen
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The operator loads an order's items and moves one along its processing steps; a refused move keeps the status, and a cancelled order's items stay. */
class ItemProcessingTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun loadsItemsAndAdvancesOne() = AppSession().use { s ->
        val customer = s.create("/customers", """{"name":"Sari","phone":"0815"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Bed Cover","quantity":1,"unitPrice":35000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        val vm = s.get<OrderItemViewModel>()
        fun loaded() = s.await(vm.state) { (it as ItemProcessingState).let { st -> !st.isLoading && st.transitioningItemId == null } } as ItemProcessingState

        vm.handleIntent(LoadItemsAction(orderId))
        val item = loaded().items.single()
        assertEquals("pending", item.processingStatus)

        vm.handleIntent(TransitionItem(item.id, "washing", "mulai cuci"))
        val moved = loaded()
        assertEquals(null, moved.error)
        // The list shows the new status without a reload.
        assertEquals("washing", moved.items.single().processingStatus)

        // A move the backend refuses (backwards) shows its reason, and the item keeps its status.
        vm.handleIntent(TransitionItem(item.id, "pending", null))
        val refused = s.await(vm.state) { (it as ItemProcessingState).error != null } as ItemProcessingState
        assertEquals("Status tidak bisa mundur dari 'washing' ke 'pending'", refused.error)
        assertEquals("washing", refused.items.single().processingStatus)

        // (fault) An item of a cancelled order is not processed: the move is refused with its reason.
        s.call("POST", "/orders/$orderId/transition", """{"to_status":"cancelled","role":"admin"}""")
        vm.handleIntent(CategoryList)
        vm.handleIntent(TransitionItem(item.id, "drying", null))
        assertEquals("Pesanan berstatus 'cancelled', item tidak bisa diproses", s.await(vm.state) { (it as ItemProcessingState).error != null }.let { (it as ItemProcessingState).error })
    }

    /** On the operator's screen, two items: Selesai opens the complete dialog (ActionCard) for its card's item
     *  (ScreenStateUpdater 4), Masalah the problem report, the first commit's WarningCard (StyleBlock 0), for the other
     *  (ScreenStateUpdater 5); Kirim stays off while the reason is blank; each item is saved with its note. */
    @Test(timeout = 120_000)
    fun screenCompletesOneItemAndReportsTheOther(): Unit = screenSession().use { s ->
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816","outletId":"${s.outletId}"}""")
        val orderId = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
        fun saved() = s.call("GET", "/order_items?order_id=$orderId").jsonArray.map { it.jsonObject }
            .map { it["processingStatus"]?.jsonPrimitive?.content to it["processingNotes"]?.jsonPrimitive?.content }.toSet()
        compose.setContent { OrderDetailScreen(orderId, {}) }
        compose.await { compose.shown("Proses Item") }
        compose.onNodeWithText("Proses Item").performClick()
        compose.await { compose.onAllNodesWithText("Selesai").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Selesai")[0].performClick()
        compose.await { compose.shown("Selesaikan item") }
        compose.onNode(hasSetTextAction()).performTextInput("Rapi")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { "ready" to "Rapi" in saved() && !compose.shown("Selesaikan item") }
        compose.onAllNodesWithText("Masalah")[1].performClick()
        compose.await { compose.shown("Laporkan masalah") }
        compose.onNodeWithText("Kirim").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Robek")
        compose.onNodeWithText("Kirim").performClick()
        compose.await { saved() == setOf("ready" to "Rapi", "problem" to "Robek") }
    }
}

package app.order

import app.AppSession
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

/** J31: the operator loads an order's items and moves one along its processing steps; a refused move keeps the status, and a cancelled order's items stay. */
class ItemProcessingTest {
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
}

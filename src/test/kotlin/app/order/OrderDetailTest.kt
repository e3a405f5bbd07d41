package app.order

import app.AppSession
import app.api.ItemConditionUpdateDto
import app.laundry.OrderStatusCancelled
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An order's detail, a status change with a reason, item conditions, a photo, a driver, a payment, through the view model of the program's Koin graph. */
class OrderDetailTest {
    private val s = AppSession()
    private val vm = s.get<OrderDetailViewModel>()

    @After fun close() = s.close()

    private fun submitOrder(): String {
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        return s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
    }

    private fun createDelivery(orderId: String) = s.create("/order_deliveries", """{"orderId":"$orderId","scheduledDate":"2026-12-20",
        "addressLine":"Jl. Mawar 1","contactName":"Rina","contactPhone":"0816"}""")

    private fun awaitState(check: (OrderDetailState) -> Boolean) = s.await(vm.state, check)

    @Test
    fun loadsTheOrderDetail() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        val st = awaitState { !it.isLoading }
        assertEquals(null, st.error)
        assertEquals(orderId, st.order!!.id)
        assertEquals(listOf("Kiloan", "Selimut"), st.items.map { it.itemName })
        assertEquals("Rina", st.customer!!.name)
    }

    /** An order deleted meanwhile shows the backend's refusal, not a reading error. */
    @Test
    fun anOrderGoneShowsTheBackendsMessage() {
        val orderId = submitOrder()
        s.call("DELETE", "/orders/$orderId")
        vm.handleIntent(LoadOrder(orderId))
        assertEquals("Data tidak ditemukan", awaitState { !it.isLoading && it.error != null }.error)
    }

    @Test
    fun cancelsTheOrderWithAReason() {
        val orderId = submitOrder()
        createDelivery(orderId)
        s.create("/order_pickups", """{"orderId":"$orderId","scheduledDate":"2026-12-19","addressLine":"Jl. Mawar 1","contactName":"Rina","contactPhone":"0816"}""")
        val task = s.create("/agent_tasks", """{"orderId":"$orderId","taskType":"pickup"}""")
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        vm.handleIntent(TransitionStatus(orderId, OrderStatus.CANCELLED, "admin", "Pelanggan membatalkan"))
        val st = awaitState { it.successMessage != null || (it.error != null) }
        assertEquals("Status changed to Cancelled", st.successMessage)
        assertTrue(st.order!!.status is OrderStatusCancelled)
        // The order's delivery is cancelled with it (OrderDeliveryApi.cancelDelivery).
        assertEquals("cancelled", st.delivery!!.status)
        // (fault) So are its pickup, which the detail showed still scheduled, and the courier's task.
        assertEquals("cancelled", st.pickup!!.status)
        assertEquals("cancelled", s.call("GET", "/agent_tasks/$task").jsonObject["status"]!!.jsonPrimitive.content)
        // (fault) Its Tagih Sisa takes no payment: the backend refuses it.
        vm.placeOrder(orderId, 20000, "cash")
        assertEquals("Pesanan sudah dibatalkan, pembayaran tidak diterima", awaitState { !it.isTransitioning && it.transitionError != null }.transitionError)
        // (fault) Nor is a courier sent: the delivery's driver picker gets the backend's refusal.
        vm.handleIntent(AssignAgent(orderId, app.api.AgentDto(id = "drv", fullName = "Joko"), "delivery"))
        assertEquals("Pesanan sudah dibatalkan, kurir tidak ditugaskan", awaitState { it.error != null }.error)
    }

    /** An advance or a cancel of an order deleted meanwhile shows the backend's refusal, not a reading error. */
    @Test
    fun aMoveOfAnOrderGoneShowsTheBackendsMessage() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        s.call("DELETE", "/orders/$orderId")
        vm.handleIntent(TransitionStatus(orderId, OrderStatus.IN_PROGRESS, "admin", null))
        assertEquals("Data tidak ditemukan", awaitState { it.error != null || it.successMessage != null }.error)
        vm.handleIntent(DismissError)
        app.settle(vm)
        vm.handleIntent(TransitionStatus(orderId, OrderStatus.CANCELLED, "admin", "Pelanggan membatalkan"))
        assertEquals("Data tidak ditemukan", awaitState { it.error != null || it.successMessage != null }.error)
    }

    /**
     * The payment's error path: a payment the backend refuses shows the backend's message as the payment's error (FailureReducer
     * kind 9), not a reading error of its refusal, and nothing is paid.
     */
    @Test
    fun aRefusedPaymentShowsItsError() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        vm.placeOrder(orderId, 0, "cash")
        val st = awaitState { !it.isTransitioning }
        assertEquals("Jumlah pembayaran harus lebih dari 0", st.transitionError)
        assertEquals(null, st.transitionSuccess)
        vm.handleIntent(Refresh(orderId))
        val reloaded = awaitState { !it.isLoading && it.transitionError == null }
        assertEquals(0.0, reloaded.order!!.paidAmount, 0.0)
        assertTrue(reloaded.payments.isEmpty())
    }

    /** A Mark as Paid the backend refuses (the order deleted meanwhile) shows its message, not the order as it stood. */
    @Test
    fun aRefusedMarkAsPaidShowsItsError() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        s.call("DELETE", "/orders/$orderId")
        vm.markAsPaid()
        assertEquals("Data tidak ditemukan", awaitState { it.error != null && !it.isLoading }.error)
    }

    /** A camera photo above the 100 KiB upload limit (a 2000x1500 bitmap) goes through the first commit's compressor (ActionLambda2 27) and is stored as a JPEG within it. */
    @Test
    fun recordsItemConditionsAndAttachesAPhoto() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        val item = awaitState { !it.isLoading }.items.first()
        vm.handleIntent(UpdateItemConditions(orderId, listOf(ItemConditionUpdateDto(item.id, "stained", "noda di kerah"))))
        // The save reads the order again (AsyncActionTask kind 16), so the detail shows the condition.
        awaitState { st -> st.items.first { it.id == item.id }.conditionOnReceipt == "stained" && !st.isLoading }
        val image = java.awt.image.BufferedImage(2000, 1500, java.awt.image.BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 2000) for (y in 0 until 1500) image.setRGB(x, y, (x / 8 shl 16) or (y / 6 shl 8) or 0x40)
        val photo = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "bmp", it) }.toByteArray()
        vm.handleIntent(UploadPhoto(orderId, "before", photo))
        val st = awaitState { it.photos.isNotEmpty() }
        assertEquals(1, st.photos.size)
        assertEquals("image/jpeg", st.photos.single().mimeType)
        assertTrue(st.photos.single().sizeBytes <= 102400)
        assertEquals("stained", st.items.first { it.id == item.id }.conditionOnReceipt)
    }

    /** A conditions save the backend refuses (the order deleted meanwhile) shows its message and ends the save. */
    @Test
    fun aRefusedConditionsSaveShowsItsError() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        val item = awaitState { !it.isLoading }.items.first()
        s.call("DELETE", "/orders/$orderId")
        vm.handleIntent(UpdateItemConditions(orderId, listOf(ItemConditionUpdateDto(item.id, "torn", null))))
        assertEquals("Data tidak ditemukan", awaitState { it.error != null && !it.isLoading }.error)
    }

    /** The picker opened for the delivery assigns the picked driver to the delivery (ScreenCallback kind 2, the task posted by the first commit's AgentTaskApiClient.createTask). */
    @Test
    fun assignsAnOnlineDriver() {
        val orderId = submitOrder()
        createDelivery(orderId)
        s.create("/agents", """{"user_id":"u-drv","agent_code":"DRV1","full_name":"Joko","phone":"0817","status":"active","online_status":"online"}""")
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        vm.handleIntent(LoadAvailableAgents("delivery"))
        val picked = awaitState { !it.isLoadingAgents }
        app.ui.screens.ScreenCallback(vm, orderId, u0.b1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(picked)), 2)(picked.availableAgents.single())
        val st = awaitState { it.successMessage != null || it.error != null }
        assertEquals("Task 'delivery' assigned to Joko", st.successMessage)
        // The delivery then carries the driver, so the detail drops its "Assign Driver" button.
        assertEquals(picked.availableAgents.single().id, st.delivery!!.agentId)
    }
}

package app.order

import app.TestMain
import android.app.Application
import app.address.CategoryComponents
import app.api.AgentApiClient
import app.api.ItemConditionUpdateDto
import app.api.AgentTaskApiClient
import app.api.OrderApiClient
import app.api.OrderDeliveryApi
import app.api.OrderItemApiClient
import app.api.OrderPickupApi
import app.api.PaymentApiClient
import app.api.PhotoUploader
import app.auth.ConnectivityMonitor
import app.cache2.OrdersCache
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.EntityCacheStore
import app.database.AppDatabase
import app.laundry.OrderStatusCancelled
import backend.ApiFixture
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.file.Files
import java.util.Properties

/** J24–J29: an order's detail, a status change with a reason, item conditions, a photo, a driver, a payment. */
@OptIn(ExperimentalCoroutinesApi::class)
class OrderDetailTest {
    private val api = ApiFixture()

    init {
        System.setProperty("app.data.dir", Files.createTempDirectory("order-detail").toString())
        CategoryComponents.sqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
        TestMain.unconfined()
    }

    private val orderApi = OrderApiClient(api.http, api.baseUrl)
    private val vm = OrderDetailViewModel(
        orderApi, OrderItemApiClient(api.http, api.baseUrl), PaymentApiClient(api.http, api.baseUrl),
        PhotoUploader(api.http, api.baseUrl), OrderPickupApi(api.http, api.baseUrl), OrderDeliveryApi(api.http, api.baseUrl),
        AgentApiClient(api.http, api.baseUrl), AgentTaskApiClient(api.http, api.baseUrl),
        OrdersCache(orderApi, EntityCacheStore(), ConnectivityMonitor(Application())), EntityCacheStore(),
    )

    @After fun close() {
        TestMain.endSession()
        api.close()
    }

    private fun submitOrder(): String = runBlocking {
        val customer = api.create("customers", mapOf("name" to "Rina", "phone" to "0816"))
        api.http.post("${api.baseUrl}/api/v1/orders/submit") {
            contentType(ContentType.Application.Json)
            setBody(Json.parseToJsonElement("""{"customerId":"$customer","outletId":"o1",
                "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}"""))
        }.body<JsonObject>()["orderId"]!!.jsonPrimitive.content
    }

    private fun createDelivery(orderId: String) = api.create("order_deliveries", mapOf("orderId" to orderId, "scheduledDate" to "2026-12-20",
        "addressLine" to "Jl. Mawar 1", "contactName" to "Rina", "contactPhone" to "0816"))

    private fun awaitState(check: (OrderDetailState) -> Boolean) = runBlocking { withTimeout(10_000) { vm.state.first(check) } }

    @Test
    fun loadsTheOrderDetail() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        val s = awaitState { !it.isLoading }
        assertEquals(null, s.error)
        assertEquals(orderId, s.order!!.id)
        assertEquals(listOf("Kiloan", "Selimut"), s.items.map { it.itemName })
        assertEquals("Rina", s.customer!!.name)
    }

    @Test
    fun cancelsTheOrderWithAReason() {
        val orderId = submitOrder()
        createDelivery(orderId)
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        vm.handleIntent(TransitionStatus(orderId, OrderStatus.CANCELLED, "admin", "Pelanggan membatalkan"))
        val s = awaitState { it.successMessage != null || (it.error != null) }
        assertEquals("Status changed to Cancelled", s.successMessage)
        assertTrue(s.order!!.status is OrderStatusCancelled)
        // The order's delivery is cancelled with it (OrderDeliveryApi.cancelDelivery).
        assertEquals("cancelled", s.delivery!!.status)
    }

    /** J29's error path: a payment the backend refuses shows as the payment's error (FailureReducer kind 9), and nothing is paid. */
    @Test
    fun aRefusedPaymentShowsItsError() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        vm.placeOrder(orderId, 0, "cash")
        val s = awaitState { !it.isTransitioning }
        assertTrue(s.transitionError!!.isNotBlank())
        assertEquals(null, s.transitionSuccess)
        vm.handleIntent(Refresh(orderId))
        val reloaded = awaitState { !it.isLoading && it.transitionError == null }
        assertEquals(0.0, reloaded.order!!.paidAmount, 0.0)
        assertTrue(reloaded.payments.isEmpty())
    }

    @Test
    fun recordsItemConditionsAndAttachesAPhoto() {
        val orderId = submitOrder()
        vm.handleIntent(LoadOrder(orderId))
        val item = awaitState { !it.isLoading }.items.first()
        vm.handleIntent(UpdateItemConditions(orderId, listOf(ItemConditionUpdateDto(item.id, "stained", "noda di kerah"))))
        vm.handleIntent(UploadPhoto(orderId, "before", ByteArray(2048) { it.toByte() }))
        val s = awaitState { it.photos.isNotEmpty() }
        assertEquals(1, s.photos.size)
        assertEquals("stained", s.items.first { it.id == item.id }.conditionOnReceipt)
    }

    /** J28: the picker opened for the delivery assigns the picked driver to the delivery (ScreenCallback kind 2). */
    @Test
    fun assignsAnOnlineDriver() {
        val orderId = submitOrder()
        createDelivery(orderId)
        api.create("agents", mapOf("user_id" to "u-drv", "agent_code" to "DRV1", "full_name" to "Joko", "phone" to "0817",
            "status" to "active", "online_status" to "online"))
        vm.handleIntent(LoadOrder(orderId))
        awaitState { !it.isLoading }
        vm.handleIntent(LoadAvailableAgents("delivery"))
        val picked = awaitState { !it.isLoadingAgents }
        app.ui.screens.ScreenCallback(vm, orderId, u0.b1_2.of(androidx.compose.runtime.mutableStateOf<Any?>(picked)), 2)(picked.availableAgents.single())
        val s = awaitState { it.successMessage != null || it.error != null }
        assertEquals("Task 'delivery' assigned to Joko", s.successMessage)
        // The delivery then carries the driver, so the detail drops its "Assign Driver" button.
        assertEquals(picked.availableAgents.single().id, s.delivery!!.agentId)
    }
}

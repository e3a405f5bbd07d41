package app.ui.screens

import android.app.Application
import app.address.CategoryComponents
import app.api.CustomerApiClient
import app.api.OrderApiClient
import app.auth.ConnectivityMonitor
import app.cache2.CustomerRepository
import app.cache2.OrdersCache
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.EntityCacheStore
import app.database.AppDatabase
import backend.ApiFixture
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.nio.file.Files
import java.util.Properties

/**
 * J19: the order list shows the active outlet's orders only, each named by its customer, cancelled ones as Cancelled,
 * each with the time the backend recorded it (which the date-range filter and the date sorts read).
 */
class OrderListRowsTest {
    @Test
    fun listsTheOutletsOrdersByCustomer() = ApiFixture().use { api ->
        System.setProperty("app.data.dir", Files.createTempDirectory("order-list").toString())
        CategoryComponents.sqlDriver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
        val dewi = api.create("customers", mapOf("name" to "Dewi", "phone" to "0817"))
        val budi = api.create("customers", mapOf("name" to "Budi", "phone" to "0818"))
        fun submit(customer: String, outlet: String): String = runBlocking {
            api.http.post("${api.baseUrl}/api/v1/orders/submit") {
                contentType(ContentType.Application.Json)
                setBody(Json.parseToJsonElement(
                    """{"customerId":"$customer","outletId":"$outlet","items":[{"itemName":"Kiloan","quantity":2,"unitPrice":8000}]}"""))
            }.body<JsonObject>()["orderId"]!!.jsonPrimitive.content
        }
        submit(dewi, "o1")
        val cancelled = submit(budi, "o1")
        submit(budi, "o2")
        runBlocking {
            api.http.post("${api.baseUrl}/api/v1/orders/$cancelled/transition") {
                contentType(ContentType.Application.Json)
                setBody(Json.parseToJsonElement("""{"to_status":"cancelled","role":"admin"}"""))
            }
        }

        val context = Application()
        val orders = OrdersCache(OrderApiClient(api.http, api.baseUrl), EntityCacheStore(), ConnectivityMonitor(context))
        val customers = CustomerRepository(CustomerApiClient(api.http, api.baseUrl), EntityCacheStore(), ConnectivityMonitor(context))
        val rows = runBlocking { orders.getOrders("o1", customers) }

        assertEquals(2, rows.size)
        assertEquals(setOf("Dewi", "Budi"), rows.map { it.customerName }.toSet())
        assertEquals(OrderItemStatus.Cancelled, rows.single { it.id == cancelled }.status)
        assertEquals(OrderItemStatus.Pending, rows.single { it.id != cancelled }.status)
        assertEquals(16_000.0, rows.single { it.id != cancelled }.total, 0.001)
        assertTrue(rows.all { it.createdAt != null })
    }
}

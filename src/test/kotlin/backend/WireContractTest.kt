package backend

import app.api.CreateInventoryTransactionRequest
import app.api.CreateProviderPromoRequest
import app.api.CreateStockAdjustmentItemRequest
import app.api.CustomerApiClient
import app.api.CustomerLoyaltyAccountClient
import app.api.OrderApiClient
import app.api.OrderTransitionRequest
import app.api.ProviderInventoryTransactionClient
import app.api.ProviderPromoClient
import app.api.ProviderStaffClient
import app.api.ServiceTypeApi
import app.api.StaffApi
import app.api.StockAdjustmentItemApi
import app.api.StockAdjustmentItemClient
import app.api.postTransaction
import app.customer.LoyaltyOverviewState
import app.customer.ui.getLoyaltyPoints
import app.customer.ui.getTotalOrders
import app.customer.ui.getTotalSpent
import app.result.Success
import app.staff.StaffViewModel
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit.DAYS

/** The stand-in answers with the values the app's own clients send and its DTOs and screens read. */
class WireContractTest {
    private val api = ApiFixture()

    @After fun close() = api.close()

    @Suppress("UNCHECKED_CAST")
    private fun <T> ok(call: suspend () -> Any?): T = runBlocking { call() }.let { (it as? Success<*>)?.value as T? ?: throw AssertionError(it.toString()) }

    private fun submitOrder(customerId: String, price: Int): String = runBlocking {
        api.http.post("${api.baseUrl}/api/v1/orders/submit") {
            contentType(ContentType.Application.Json)
            setBody(Json.parseToJsonElement("""{"customerId":"$customerId","items":[{"itemName":"Bed Cover","quantity":1,"unitPrice":$price}]}"""))
        }.body<JsonObject>()["orderId"]!!.jsonPrimitive.content
    }

    /** J13, J48: services made from the templates have pricing models the service types screen decodes. */
    @Test fun templateServiceTypesDecode() {
        Db["providers"].insert(buildJsonObject { put("id", api.providerId); put("code", "LND") })
        val templates = Db["service-templates"].all().map { obj("templateId" to it.s("id")) }
        runBlocking {
            api.http.post("${api.baseUrl}/api/v1/add-outlet") {
                contentType(ContentType.Application.Json)
                setBody(obj("outlet" to obj("name" to "Cabang", "code" to "C1"), "selectedServices" to templates))
            }
        }
        val types = ok<app.pagination.PaginatedApiResponse<app.model.ServiceType>> { ServiceTypeApi(api.http, api.baseUrl).getServiceTypes(1, 50, "name", false) }.data
        assertEquals(setOf("per_kg", "per_piece"), types.map { it.pricingModel.toString() }.toSet())
    }

    /** J38, J33: a completed order's points, count and spend show on the customer and the loyalty account as the screens read them. */
    @Test fun completedOrderCountsOnTheCustomer() {
        val customerId = api.create("customers", mapOf("name" to "Dewi", "phone" to "0812", "enrollLoyalty" to true))
        ok<Any> { OrderApiClient(api.http, api.baseUrl).transitionOrder(submitOrder(customerId, 34000), OrderTransitionRequest("completed", "cashier")) }
        val customer = ok<app.api.CustomerDto> { CustomerApiClient(api.http, api.baseUrl).getCustomer(customerId) }
        assertEquals(listOf(34, 1, 34000), listOf(customer.getLoyaltyPoints(), customer.getTotalOrders(), customer.getTotalSpent().toInt()))
        assertEquals(Instant.now().toString().take(10), customer.data["last_order_at"]!!.jsonPrimitive.content.take(10))
        val account = ok<app.pagination.PaginatedApiResponse<app.model.CustomerLoyaltyAccount>> { CustomerLoyaltyAccountClient(api.http, api.baseUrl).readAll() }.data.single()
        // Silver needs 1000 lifetime points: 966 to go after 34 earned.
        assertEquals(966, LoyaltyOverviewState(false, customer, account, emptyList(), null).pointsToNextTier())
    }

    /** J74: a promo is active by its switch and dates, as the analytics read it. */
    @Test fun promoStatusFollowsSwitchAndDates() {
        val client = ProviderPromoClient(api.http, api.baseUrl)
        fun promo(name: String, fromDays: Long, untilDays: Long, active: Boolean = true) = ok<Any> { client.createPromo(CreateProviderPromoRequest(
            providerId = api.providerId, promoName = name, promoType = "percentage", discountValue = 10.0, isActive = active,
            validFrom = Instant.now().plus(fromDays, DAYS).toString(), validUntil = Instant.now().plus(untilDays, DAYS).toString())) }
        promo("Diskon Kilat", -1, 30)
        promo("Promo Lebaran", 30, 60)
        promo("Promo Lalu", -60, -30)
        promo("Dijeda", -1, 30, active = false)
        assertEquals(listOf("Diskon Kilat"), ok<app.pagination.PaginatedApiResponse<app.model.ProviderPromo>> { client.listPromos(1, 50, "active") }.data.map { it.promoName })
    }

    /** J70: a staff record decodes with a plain hire date, and its permissions are keys the roles screen ticks. */
    @Test fun staffRecordAndPermissionsAsTheAppReadsThem() {
        val staffId = api.create("provider_staffs", mapOf("fullName" to "Rudi", "role" to "cashier"))
        val client = ProviderStaffClient(api.http, api.baseUrl)
        assertEquals(LocalDate.now().toString(), ok<app.model.ProviderStaff> { client.fetchByKey(staffId) }.hireDate.toString())
        val granted = ok<List<app.api.StaffPermissionInfo>> { StaffApi.getStaffPermissions(client, staffId) }.map { it.id }
        val offered = StaffViewModel.PermissionGroupOptions.flatMap { (_, items) -> items.map { it.first } }
        assertEquals(listOf("read:orders", "write:orders", "read:customers", "write:customers"), granted)
        assertTrue(offered.containsAll(granted))
    }

    /** J55, J57: a return takes stock out as the app's adjustment counts it; a stock-take line keeps the unit it was sent with. */
    @Test fun returnTakesStockOutAndStockTakeKeepsItsUnit() {
        val itemId = api.create("provider_inventories", mapOf("itemName" to "Deterjen", "itemType" to "detergent", "unit" to "pieces", "currentStock" to 10))
        val tx = ok<app.model.ProviderInventoryTransaction> { ProviderInventoryTransactionClient(api.http, api.baseUrl).postTransaction(CreateInventoryTransactionRequest(
            providerId = api.providerId, inventoryId = itemId, transactionType = "return", quantity = 2.0, stockBefore = 10.0, stockAfter = 8.0,
            transactionDate = Instant.now().toString())) }
        assertEquals(8.0, tx.stockAfter, 0.0)
        val adjustmentId = api.create("stock_adjustments", mapOf("warehouseId" to "w1"))
        val line = ok<app.model.StockAdjustmentItem> { StockAdjustmentItemApi.createItem(StockAdjustmentItemClient(api.http, api.baseUrl), CreateStockAdjustmentItemRequest(
            adjustmentId = adjustmentId, providerId = api.providerId, productId = "p1", stockId = "s1", uom = "kg", systemQuantity = 0.0, countedQuantity = 3.0)) }
        assertEquals("kg", line.uom.toString())
    }
}

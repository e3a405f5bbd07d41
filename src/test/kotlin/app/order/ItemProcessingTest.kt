package app.order

import app.TestMain
import app.api.OrderItemApiClient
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
import org.junit.Assert.assertEquals
import org.junit.Test

/** J31: the operator loads an order's items and moves one along its processing steps; a refused move keeps the status. */
@OptIn(ExperimentalCoroutinesApi::class)
class ItemProcessingTest {
    @Test
    fun loadsItemsAndAdvancesOne() = ApiFixture().use { api ->
        TestMain.unconfined()
        try {
            val orderId = runBlocking {
                val customer = api.create("customers", mapOf("name" to "Sari", "phone" to "0815"))
                api.http.post("${api.baseUrl}/api/v1/orders/submit") {
                    contentType(ContentType.Application.Json)
                    setBody(Json.parseToJsonElement("""{"customerId":"$customer","outletId":"o1",
                        "items":[{"itemName":"Bed Cover","quantity":1,"unitPrice":35000}]}"""))
                }.body<JsonObject>()["orderId"]!!.jsonPrimitive.content
            }
            val vm = OrderItemViewModel(OrderItemApiClient(api.http, api.baseUrl))
            suspend fun loaded() = withTimeout(10_000) {
                vm.state.first { (it as ItemProcessingState).let { s -> !s.isLoading && s.transitioningItemId == null } } as ItemProcessingState
            }

            vm.handleIntent(LoadItemsAction(orderId))
            val item = runBlocking { loaded() }.items.single()
            assertEquals("pending", item.processingStatus)

            vm.handleIntent(TransitionItem(item.id, "washing", "mulai cuci"))
            val moved = runBlocking { loaded() }
            assertEquals(null, moved.error)
            // The list shows the new status without a reload.
            assertEquals("washing", moved.items.single().processingStatus)

            // A move the backend refuses (backwards) shows its reason, and the item keeps its status.
            vm.handleIntent(TransitionItem(item.id, "pending", null))
            val refused = runBlocking { withTimeout(10_000) { vm.state.first { (it as ItemProcessingState).error != null } } } as ItemProcessingState
            assertEquals("Status tidak bisa mundur dari 'washing' ke 'pending'", refused.error)
            assertEquals("washing", refused.items.single().processingStatus)
        } finally {
            TestMain.endSession()
        }
    }
}

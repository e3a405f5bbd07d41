/*
 * Tests AdjustmentViewModel by sending it intents and waiting on its state flow through the
 * session's await, while seeding and checking a backend through the session's create and call.
 * Each test gets its own AppSession, closed after the test, and takes a fresh view model from it.
 * Two tests hold one HTTP request open with a send-pipeline interceptor so that answers arrive in
 * a chosen order.
 */
package app.stocktake

import app.AppSession
import app.settle
import app.adjustment.AdjustmentViewModel
import app.adjustment.CreateAdjustment
import app.adjustment.CreateAdjustmentItem
import app.adjustment.DismissIntent
import app.adjustment.LoadProductsIntent
import app.adjustment.LoadStockIntent
import app.adjustment.LoadWarehousesIntent
import app.adjustment.SelectAdjustment
import app.adjustment.SubmitIntent
import app.adjustment.UpdateAdjustment
import app.adjustment.UpdateItem
import app.api.CreateStockAdjustmentItemRequest
import app.api.CreateStockAdjustmentRequest
import app.api.StockAdjustmentItemUpdate
import app.api.UpdateStockAdjustmentRequest
import app.adjustment.ShowError
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StockTakeJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** The form lists the provider's warehouses, products and stock; an added item is counted in the list; a count entered on a listed item replaces it, and the stock take's variance totals follow; the header's edit is saved. */
    @Test fun enterCountOnItem() {
        val w = s.create("/warehouses", """{"code":"GS","name":"Gudang S","warehouseType":"main"}""")
        val p = s.create("/products", """{"sku":"SKU1","name":"Sabun","productType":"consumable","baseUom":"pcs","costingMethod":"fifo"}""")
        val stock = s.create("/stocks", """{"warehouse_id":"$w","product_id":"$p","quantity_on_hand":10,"unit_cost":1000}""")
        val vm = s.get<AdjustmentViewModel>()
        // The three loads go out together; the wait below needs each list to hold exactly the one
        // record created, so the order their answers land in does not matter.
        for (i in listOf(LoadWarehousesIntent, LoadProductsIntent, LoadStockIntent)) vm.handleIntent(i)
        s.await(vm.state) { st -> listOf(st.warehouses.map { it.id }, st.products.map { it.id }, st.stocks.map { it.id }) == listOf(listOf(w), listOf(p), listOf(stock)) }
        vm.handleIntent(CreateAdjustment(CreateStockAdjustmentRequest(providerId = s.providerId, warehouseId = w, adjustmentDate = "2026-12-16")))
        // Creating a stock take selects it once saving ends, so its id is read from the selection.
        val id = s.await(vm.state) { !it.isSaving && it.selectedAdjustment != null }.selectedAdjustment!!.id
        // Waits for the list to carry the new stock take before an item is added, so the count
        // check after the item reads this row.
        s.await(vm.state) { st -> st.adjustments.any { it.id == id } }
        vm.handleIntent(CreateAdjustmentItem(CreateStockAdjustmentItemRequest(adjustmentId = id, providerId = s.providerId, productId = p,
            stockId = stock, uom = "pcs", systemQuantity = 10.0, countedQuantity = 10.0)))
        // single() also requires that exactly one item was added.
        val item = s.await(vm.state) { !it.isSaving && it.adjustmentItems.isNotEmpty() }.adjustmentItems.single()
        // The list, back from the detail, counts the added item.
        s.await(vm.state) { st -> st.adjustments.single { it.id == id }.totalItems == 1 }
        vm.handleIntent(UpdateItem(item.id, StockAdjustmentItemUpdate(countedQuantity = 7.0, varianceReason = "rusak")))
        val updated = s.await(vm.state) { !it.isSaving && it.adjustmentItems.single().countedQuantity == 7.0 }.adjustmentItems.single()
        // Variance is counted minus system: 7 - 10 = -3.
        assertEquals(-3.0, updated.varianceQuantity, 0.0)
        settle(vm)
        vm.handleIntent(UpdateAdjustment(id, UpdateStockAdjustmentRequest(notes = "Opname akhir tahun")))
        assertEquals("Opname akhir tahun", s.await(vm.state) { !it.isSaving && it.selectedAdjustment?.notes != null }.selectedAdjustment!!.notes)
        val header = s.call("GET", "/stock_adjustments/$id").jsonObject
        assertEquals("Opname akhir tahun", header["notes"]!!.jsonPrimitive.content)
        // The value total follows from the variance times the stock's unit cost: -3 × 1000 =
        // -3000.
        assertEquals(listOf(-3.0, -3000.0), listOf("totalVarianceQuantity", "totalAdjustmentValue").map { header[it]!!.jsonPrimitive.content.toDouble() })
    }

    /** A count changed on a posted stock take is refused with the backend's message (the stock was moved as it posted); the item and the totals keep the posted count. */
    @Test fun countOnPostedStockTakeRefused() {
        val w = s.create("/warehouses", """{"code":"GP","name":"Gudang P","warehouseType":"main"}""")
        val stock = s.create("/stocks", """{"warehouse_id":"$w","product_id":"p1","quantity_on_hand":10,"unit_cost":1000}""")
        val id = s.create("/stock_adjustments", """{"warehouseId":"$w","adjustmentDate":"2026-12-16"}""")
        // Counted at 8 against the stock's 10 on hand before the stock take is posted.
        val item = s.create("/stock_adjustment_items", """{"adjustmentId":"$id","productId":"p1","stockId":"$stock","uom":"pcs","countedQuantity":8}""")
        s.call("PATCH", "/stock_adjustments/$id", """{"status":"posted"}""")
        val vm = s.get<AdjustmentViewModel>()
        vm.handleIntent(UpdateItem(item, StockAdjustmentItemUpdate(countedQuantity = 20.0)))
        // The refusal arrives as a ShowError effect; the test waits at most 10 seconds for the
        // first one and reads its message.
        assertEquals("Stok opname sudah final", runBlocking { withTimeout(10_000) { vm.effects.filterIsInstance<ShowError>().first() } }.message)
        assertEquals(8.0, s.call("GET", "/stock_adjustment_items/$item").jsonObject["countedQuantity"]!!.jsonPrimitive.content.toDouble(), 0.0)
        // The stock now reads 8 rather than the 10 it was created with, so the posting's count
        // stands and the refused 20 reached neither the item nor the stock.
        assertEquals(8.0, s.call("GET", "/stocks/$stock").jsonObject["quantity_on_hand"]!!.jsonPrimitive.content.toDouble(), 0.0)
    }

    /** The list's next page (the list's end reached, SubmitIntent) adds the 51st stock take, not the first page again. */
    @Test fun nextPageAddsTheRest() {
        val w = s.create("/warehouses", """{"code":"GN","name":"Gudang N","warehouseType":"main"}""")
        // 51 records make one full page of 50 plus one more.
        repeat(51) { s.create("/stock_adjustments", """{"warehouseId":"$w","adjustmentDate":"2026-12-16"}""") }
        val vm = s.get<AdjustmentViewModel>()
        vm.handleIntent(DismissIntent)
        // The first page must be settled, neither loading nor revalidating, and must report a next
        // page before SubmitIntent asks for it.
        s.await(vm.state) { !it.isLoading && !it.isRevalidating && it.adjustments.size == 50 && it.hasNext }
        vm.handleIntent(SubmitIntent)
        val st = s.await(vm.state) { !it.isLoading && it.adjustments.size > 50 }
        // Counting distinct ids proves the second page added the 51st record instead of repeating
        // rows from the first.
        assertEquals(51, st.adjustments.map { it.id }.distinct().size)
    }

    /** (fault) a stock take's items, answered after another stock take was opened (a slow network), stood under that one. */
    @Test fun itemsAnsweredAfterAnotherStockTakeOpenedStayOut() {
        val w = s.create("/warehouses", """{"code":"GP","name":"Gudang P","warehouseType":"main"}""")
        // Each of the two stock takes gets its own stock and one item, for product p1 and p2
        // respectively.
        val (a, b) = listOf("p1", "p2").map { product ->
            val stock = s.create("/stocks", """{"warehouse_id":"$w","product_id":"$product","quantity_on_hand":10,"unit_cost":1000}""")
            s.create("/stock_adjustments", """{"warehouseId":"$w","adjustmentDate":"2026-12-16"}""").also {
                s.create("/stock_adjustment_items", """{"adjustmentId":"$it","productId":"$product","stockId":"$stock","uom":"pcs","countedQuantity":8}""")
            }
        }
        val vm = s.get<AdjustmentViewModel>()
        val asked = CompletableDeferred<Unit>()
        val answer = CompletableDeferred<Unit>()
        vm.itemApi.client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            // Only the item request whose URL carries a's id is held: it signals asked and then
            // suspends until answer completes.
            if (context.url.encodedPath.endsWith("/stock_adjustment_items") && context.url.buildString().contains(a)) { asked.complete(Unit); answer.await() }
        }
        vm.handleIntent(SelectAdjustment(a))
        // Opening b waits until a's item request is actually in flight, so a's answer is sure to
        // come after b was opened.
        runBlocking { withTimeout(10_000) { asked.await() } }
        vm.handleIntent(SelectAdjustment(b))
        // b's items are on screen while a's answer is still held.
        s.await(vm.state) { it.selectedAdjustment?.id == b && it.adjustmentItems.singleOrNull()?.adjustmentId == b }
        answer.complete(Unit)
        settle(vm)
        // Once a's late answer is released and the view model settles, every item shown must still
        // belong to b.
        assertTrue(vm.state.value.adjustmentItems.all { it.adjustmentId == b })
    }
}

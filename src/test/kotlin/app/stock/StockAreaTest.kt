/*
 * Each test renders StockArea inside a screenSession after seeding warehouses, products, stocks,
 * batches and movements through s.create, then waits for texts on screen. One test throws an
 * IOException from a product client's send pipeline. The last two suspend the first stock's
 * request on a CompletableDeferred until a second stock is opened, then release it and check that
 * the late answer leaves the second stock's view alone. assertFalse over compose.seen(2_000)
 * checks that a text does not turn up within that wait.
 */
package app.stock

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.ProductApi
import app.api.StockBatchApi
import app.await
import app.screenSession
import app.seen
import app.shown
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertFalse
import app.withClockHeld
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import java.io.IOException
import org.junit.Rule
import org.junit.Test

/** Through Settings' Stok Barang: a stock in a warehouse past the first page of warehouses (50) is named by its warehouse, not its id. */
class StockAreaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun stockInAnOlderWarehouseShowsItsName(): Unit = screenSession().use { s ->
        val old = s.create("/warehouses", """{"code":"WLAMA","name":"Gudang Lama","warehouseType":"main"}""")
        // With 51 warehouses in all, they exceed one page of 50; the stock below sits in the one
        // created first, which the test expects to lie past that page.
        repeat(50) { s.create("/warehouses", """{"code":"W$it","name":"Gudang $it","warehouseType":"outlet"}""") }
        val product = s.create("/products", """{"sku":"S1","name":"Barang S1","productType":"consumable","baseUom":"pcs"}""")
        s.create("/stocks", """{"productId":"$product","warehouseId":"$old","quantityOnHand":4}""")
        compose.setContent { StockArea(onBack = {}) }
        compose.await { compose.shown("Barang S1") }
        // The row must name Gudang Lama, so the warehouse's name has to be found even though it is
        // not on the first page loaded.
        compose.await { compose.shown("Gudang Lama") }
        Unit
    }

    /** A failed product load showed nothing (no one read the view model's errors): its message shows (EventDispatcher kind 0). */
    @Test(timeout = 120_000)
    fun failedProductLoadShowsItsMessage(): Unit = screenSession().use { s ->
        val warehouse = s.create("/warehouses", """{"code":"W1","name":"Gudang Satu","warehouseType":"main"}""")
        for (sku in listOf("S1", "S2")) {
            val product = s.create("/products", """{"sku":"$sku","name":"Barang $sku","productType":"consumable","baseUom":"pcs"}""")
            s.create("/stocks", """{"productId":"$product","warehouseId":"$warehouse","quantityOnHand":4}""")
        }
        // HttpSendPipeline.Before runs before the request is sent, so any request whose path ends
        // in /products fails with this IOException without reaching the backend.
        s.get<ProductApi>().client.sendPipeline.intercept(HttpSendPipeline.Before) {
            if (context.url.encodedPath.endsWith("/products")) throw IOException("products down")
        }
        // The clock held: the snackbar's 4 s would otherwise pass inside one wait.
        compose.withClockHeld {
            compose.setContent { StockArea(onBack = {}) }
            // The held clock keeps the snackbar's 4 s from running out while this wait looks for
            // the message.
            compose.await { compose.shown("Gagal memuat produk") }
        }
    }

    /** (fault) a stock's batches and movements, answered after the detail's back opened another stock (a slow network), stood under that stock. */
    @Test(timeout = 120_000)
    fun batchesAndMovementsAnsweredAfterAnotherStockOpenedStayOut(): Unit = screenSession().use { s ->
        val w = s.create("/warehouses", """{"code":"W1","name":"Gudang Satu","warehouseType":"main"}""")
        val stocks = listOf("S1" to "SATU", "S2" to "DUA").map { (sku, name) ->
            val p = s.create("/products", """{"sku":"$sku","name":"Barang $sku","productType":"consumable","baseUom":"pcs"}""")
            s.create("/stock_batches", """{"productId":"$p","warehouseId":"$w","batchNumber":"BATCH-$name","receivedDate":"2026-12-01",
                "initialQuantity":4,"currentQuantity":4,"uom":"pcs","unitCost":500,"totalValue":2000,"currency":"IDR","isActive":true}""")
            s.create("/stocks", """{"productId":"$p","warehouseId":"$w","quantityOnHand":4}""").also {
                s.create("/stock_movements", """{"movementNumber":"MV-$name","productId":"$p","warehouseId":"$w","stockId":"$it","quantity":4,"uom":"pcs"}""")
            }
        }
        // answer releases the held request; asked completes once the request has reached the
        // interceptor, so the test navigates only while it is really pending.
        val answer = CompletableDeferred<Unit>()
        val asked = CompletableDeferred<Unit>()
        // The first stock's batches are held back; its movements, asked after them, land later still.
        s.get<StockBatchApi>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            // Only S1's batch request is held: stocks[0] is that stock's id and is matched
            // anywhere in the full URL, not only in its path.
            if (context.url.encodedPath.endsWith("/stock_batches") && context.url.buildString().contains(stocks[0])) { asked.complete(Unit); answer.await() }
        }
        compose.setContent { StockArea(onBack = {}) }
        compose.await { compose.shown("Barang S2") }
        compose.onNodeWithText("Barang S1").performClick()
        compose.await { compose.shown("Pergerakan") && asked.isCompleted }
        // Leaving the detail while S1's batches are still unanswered is the situation under test.
        compose.onNodeWithContentDescription("Kembali").performClick()
        compose.await { compose.shown("Cari stok") }
        compose.onNodeWithText("Barang S2").performClick()
        compose.await { compose.shown("BATCH-DUA") }
        // The held answer is released only after S2's batch is on screen, so it lands while S2 is
        // the open stock.
        answer.complete(Unit)
        // S1's late batches must not appear under S2 at any point in the two-second wait.
        assertFalse(compose.seen(2_000) { compose.shown("BATCH-SATU") })
        compose.onNodeWithText("Pergerakan").performClick()
        // S2's own movement must load, and S1's must not appear beside it.
        compose.await { compose.shown("MV-DUA") }
        assertFalse(compose.shown("MV-SATU"))
    }

    /** (fault) a stock answered after another stock's card was tapped (a slow network) took the other's place, and that stock's detail closed. */
    @Test(timeout = 120_000)
    fun stockAnsweredAfterAnotherStockOpenedStaysOut(): Unit = screenSession().use { s ->
        val w = s.create("/warehouses", """{"code":"W1","name":"Gudang Satu","warehouseType":"main"}""")
        val stocks = listOf("S1", "S2").map { sku ->
            val p = s.create("/products", """{"sku":"$sku","name":"Barang $sku","productType":"consumable","baseUom":"pcs"}""")
            s.create("/stocks", """{"productId":"$p","warehouseId":"$w","quantityOnHand":4}""")
        }
        val answer = CompletableDeferred<Unit>()
        val asked = CompletableDeferred<Unit>()
        s.get<app.api.StockApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            // Here the single-stock request for S1, with a path ending in /stocks/ and its id, is
            // the one held back.
            if (context.url.encodedPath.endsWith("/stocks/${stocks[0]}")) { asked.complete(Unit); answer.await() }
        }
        compose.setContent { StockArea(onBack = {}) }
        compose.await { compose.shown("Barang S2") }
        compose.onNodeWithText("Barang S1").performClick()
        // S2 is tapped only once S1's request is pending, so S1's answer is sure to arrive after
        // S2 was opened.
        compose.await { asked.isCompleted }
        compose.onNodeWithText("Barang S2").performClick()
        compose.await { compose.shown("Pergerakan") }
        answer.complete(Unit)
        // Once S1's answer lands, S2's detail must stay open: Pergerakan must not disappear within
        // 2 s.
        assertFalse(compose.seen(2_000) { !compose.shown("Pergerakan") })
    }
}

/*
 * Drives `TransferArea` against a backend seeded separately for each test. The first test walks
 * the pages in turn: status chips filter the list, a row opens its detail and its item sheet, Edit
 * opens the filled form, and saving returns to the detail with its message. Back then leads to the
 * list, whose add button opens an empty form. The second test holds the first transfer's item
 * request in the HTTP client's send pipeline until another transfer is open, then releases it and
 * checks its items never show. The third adds two items through quick add and checks the server's
 * total value.
 */
package app.transfer

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextInput
import app.api.StockTransferItemApi
import app.await
import app.seen
import app.shown
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import kotlinx.coroutines.CompletableDeferred
import app.withClockHeld
import app.screenSession
import app.transfer.ui.TransferArea
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * The transfer area's pages (the first commit's CustomerScreen): a row opens its transfer's detail (selected through the
 * first commit's TransferLoadEffect), whose Edit opens
 * that transfer's form and whose "+ Tambah Item" its item sheet; the form's save returns to the detail with its message, the
 * detail's back to the list, and the list's add opens an empty form.
 */
class TransferPagesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun rowOpensDetailWhoseEditFormReturnsToIt(): Unit = screenSession().use { s ->
        val from = s.create("/warehouses", """{"code":"GA","name":"Gudang A","warehouseType":"main"}""")
        val to = s.create("/warehouses", """{"code":"GB","name":"Gudang B","warehouseType":"main"}""")
        s.create("/stock_transfers", """{"providerId":"${s.providerId}","transferNumber":"TRF-001","fromWarehouseId":"$from",""" +
            """"toWarehouseId":"$to","transferDate":"2026-12-16","reason":"Isi ulang"}""")
        compose.setContent { TransferArea(onBack = {}) }
        // Matches substrings, so longer labels such as "+ Tambah Item" and messages inside larger
        // text are found too.
        fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
        fun waitFor(text: String) = compose.await { shown(text) }
        waitFor("TRF-001")
        // The status chips (the first commit's ListItemRenderer 12): another status hides the draft, "Semua" shows it again.
        compose.onNodeWithText("Menunggu Persetujuan").performClick()
        compose.await { !shown("TRF-001") }
        compose.onNodeWithText("Semua").performClick()
        waitFor("TRF-001")
        compose.onNodeWithText("TRF-001").performClick()
        waitFor("No. Transfer")
        compose.onNodeWithText("+ Tambah Item", substring = true).performScrollTo().performClick()
        waitFor("Tambah Item Transfer")
        // Closes the item sheet so the detail's Edit button can be reached.
        compose.onNodeWithText("Batal").performClick()
        compose.onNodeWithContentDescription("Edit").performScrollTo().performClick()
        waitFor("Edit Transfer")
        // The form opens filled with the transfer's saved reason.
        assertTrue(shown("Isi ulang"))
        // The detail and its save message are checked while the clock is held, so both are seen in
        // the same state before frames move on.
        compose.withClockHeld {
            compose.onNodeWithText("Simpan").performClick()
            compose.await { shown("No. Transfer") && shown("Transfer berhasil diperbarui") }
        }
        compose.onNodeWithContentDescription("Kembali").performClick()
        waitFor("Cari transfer")
        compose.onNodeWithContentDescription("Tambah").performClick()
        waitFor("Dari gudang")
        // The add form starts empty and does not carry over the reason from the edited transfer.
        assertFalse(shown("Isi ulang"))
        Unit
    }

    /** (fault) a transfer's items, answered after the list's back opened another transfer (a slow network), stood under that transfer. */
    @Test
    fun itemsAnsweredAfterAnotherTransferOpenedStayOut(): Unit = screenSession().use { s ->
        val from = s.create("/warehouses", """{"code":"GA","name":"Gudang A","warehouseType":"main"}""")
        val to = s.create("/warehouses", """{"code":"GB","name":"Gudang B","warehouseType":"main"}""")
        // Creates two transfers, each with one item under its own batch number. `also` returns the
        // transfer id, so `ids` keeps them in order.
        val ids = listOf("TRF-001" to "BATCH-SATU", "TRF-002" to "BATCH-DUA").map { (number, batch) ->
            s.create("/stock_transfers", """{"providerId":"${s.providerId}","transferNumber":"$number","fromWarehouseId":"$from",""" +
                """"toWarehouseId":"$to","transferDate":"2026-12-16"}""").also {
                s.create("/stock_transfer_items", """{"transfer_id":"$it","product_id":"p1","requested_quantity":5,"uom":"liter","batch_number":"$batch"}""")
            }
        }
        // `asked` completes when the first transfer's item request goes out, and `answer` holds
        // that request until the test releases it.
        val answer = CompletableDeferred<Unit>()
        val asked = CompletableDeferred<Unit>()
        // Only requests for `/stock_transfer_items` whose URL contains the first transfer's id are
        // suspended; all other requests pass straight through.
        s.get<StockTransferItemApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/stock_transfer_items") && context.url.buildString().contains(ids[0])) { asked.complete(Unit); answer.await() }
        }
        compose.setContent { TransferArea(onBack = {}) }
        compose.await { compose.shown("TRF-002") }
        compose.onNodeWithText("TRF-001").performClick()
        // Waits until the detail is open and its item request is held.
        compose.await { compose.shown("No. Transfer") && asked.isCompleted }
        compose.onNodeWithContentDescription("Kembali").performClick()
        compose.await { compose.shown("Cari transfer") }
        compose.onNodeWithText("TRF-002").performClick()
        // The second transfer's items are shown while the first transfer's answer is still held
        // back.
        compose.await { compose.shown("BATCH-DUA") }
        answer.complete(Unit)
        // After the late answer is released, this watches for 2 s that the first transfer's batch
        // never appears.
        assertFalse(compose.seen(2_000) { compose.shown("BATCH-SATU") })
    }

    /** The detail's quick add values each item at its own product's last cost, not at the product picked before. */
    @Test
    fun quickAddValuesEachItemAtItsProductsCost(): Unit = screenSession().use { s ->
        val from = s.create("/warehouses", """{"code":"GA","name":"Gudang A","warehouseType":"main"}""")
        val to = s.create("/warehouses", """{"code":"GB","name":"Gudang B","warehouseType":"main"}""")
        val id = s.create("/stock_transfers", """{"providerId":"${s.providerId}","transferNumber":"TRF-001","fromWarehouseId":"$from",""" +
            """"toWarehouseId":"$to","transferDate":"2026-12-16"}""")
        // Last costs of 20000 and 15000, used as each item's unit cost.
        s.create("/products", """{"sku":"DTC-5","name":"Deterjen Cair","productType":"raw_material","baseUom":"liter","lastPurchaseCost":20000}""")
        s.create("/products", """{"sku":"PWG-1","name":"Pewangi Melati","productType":"raw_material","baseUom":"liter","lastPurchaseCost":15000}""")
        compose.setContent { TransferArea(onBack = {}) }
        compose.await { compose.onAllNodesWithText("TRF-001").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("TRF-001").performClick()
        compose.await { compose.onAllNodesWithText("No. Transfer").fetchSemanticsNodes().isNotEmpty() }
        // The field shows the product picked last: the second pick opens it from there.
        for ((field, name, qty) in listOf(Triple("Pilih produk", "Deterjen Cair", "5"), Triple("Deterjen Cair", "Pewangi Melati", "2"))) {
            // The last matching node is taken, since a product name can appear on more than one
            // node once an item exists.
            compose.onAllNodesWithText(field).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
            compose.await { compose.onAllNodesWithText(name).fetchSemanticsNodes().isNotEmpty() } // the products load beside the transfers
            compose.onAllNodesWithText(name).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
            compose.onAllNodes(hasSetTextAction())[0].performTextInput(qty)
            compose.onNodeWithText("Tambah").performScrollTo().performClick()
            // Waits for the server's item; a quantity of "5" comes back as "5.0".
            compose.await { s.call("GET", "/stock_transfer_items").jsonArray.any { it.jsonObject["requested_quantity"]!!.jsonPrimitive.content == "$qty.0" } }
        }
        // 5 × 20000 + 2 × 15000 = 130000; valuing the second item at the first product's cost
        // would give 140000.
        assertEquals(130000.0, s.call("GET", "/stock_transfers/$id").jsonObject["totalValue"]!!.jsonPrimitive.content.toDouble(), 0.0)
    }
}

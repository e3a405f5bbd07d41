/*
 * Seeds two warehouses, a draft transfer and a product on the backend, then opens the transfer's
 * detail in `TransferArea`. It picks the product, types a quantity of 3 and taps Tambah twice
 * while the compose clock is held, so no frame is drawn between the taps. It waits until the
 * server holds at least one item, then watches for a second one before asserting there is exactly
 * one.
 */
package app.transfer

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.await
import app.screenSession
import app.seen
import app.shown
import app.transfer.ui.TransferArea
import app.withClockHeld
import app.tapTwice
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A double tap on the detail's Tambah, both taps before the screen draws again, adds one item. */
class TransferDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun doubleTapOnAddItemAddsOne(): Unit = screenSession().use { s ->
        val from = s.create("/warehouses", """{"code":"GA","name":"Gudang A","warehouseType":"main"}""")
        val to = s.create("/warehouses", """{"code":"GB","name":"Gudang B","warehouseType":"main"}""")
        s.create("/stock_transfers", """{"providerId":"${s.providerId}","transferNumber":"TRF-001","fromWarehouseId":"$from",""" +
            """"toWarehouseId":"$to","transferDate":"2026-12-16"}""")
        s.create("/products", """{"sku":"SKU2","name":"Pewangi","productType":"consumable","baseUom":"pcs","costingMethod":"fifo"}""")
        compose.setContent { TransferArea(onBack = {}) }
        compose.await { compose.shown("TRF-001") }
        compose.onNodeWithText("TRF-001").performClick()
        compose.await { compose.shown("No. Transfer") }
        // The picker lists products only after they have loaded, so the test waits for "Pewangi"
        // before clicking.
        compose.onNodeWithText("Pilih produk").performScrollTo().performClick()
        // The products load beside the transfers: the picker lists them once they have landed.
        compose.await { compose.shown("Pewangi") }
        compose.onNodeWithText("Pewangi").performClick()
        // The first editable field on the detail receives the quantity.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("3")
        val items = "/stock_transfer_items"
        compose.withClockHeld {
            tapTwice(compose.onNodeWithText("Tambah").performScrollTo())
            compose.await { s.call("GET", items).jsonArray.isNotEmpty() }
        }
        // Gives a duplicate item up to a second to reach the server; the count is then asserted
        // below.
        compose.seen(1_000) { s.call("GET", items).jsonArray.size > 1 }
        assertEquals(1, s.call("GET", items).jsonArray.size)
    }
}

/*
 * Each test seeds a record through the session, counts the requests a screen's client sends by
 * hooking that client's send pipeline, then walks the screen to a form and taps Simpan twice while
 * the clock is held. Every test waits for the first request, gives a second one a one-second
 * window to show up, and asserts that exactly one was counted. The stored record is then read back
 * through s.call to check that the single save carried the edit. The hook has to be installed
 * before setContent and on the client the screen uses, or the save slips past the count.
 */
package app.inventory

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.api.GoodsReceiptClient
import app.api.ProductApi
import app.api.ProductCategoryClient
import app.api.ProviderInventoryClient
import app.api.ProviderInventoryTransactionClient
import app.await
import app.category.ui.ProductCategoryArea
import app.form.ProductArea
import app.receipt2.ReceiptArea
import app.screenSession
import app.seen
import app.shown
import app.withClockHeld
import app.tapTwice
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A double tap on a save, both taps before the screen draws again, sends it once. */
class InventoryDoubleTapTest {
    /**
     * Each test sets its content on this host once, after its data and request hooks are ready.
     */
    @get:Rule
    val compose = createComposeRule()

    /** The product category form's Simpan sends one change. */
    @Test(timeout = 120_000)
    fun doubleTapOnCategorySaveSendsOneChange(): Unit = screenSession().use { s ->
        val id = s.create("/product_categories", """{"code":"KIM","name":"Kimia"}""")
        // The hook runs on the client's coroutine thread while the test reads the count from its
        // own thread, so the counter is atomic.
        val patches = AtomicInteger()
        // Only PATCH is counted, so the list and detail GETs the screen sends on its way to the
        // form don't raise it.
        s.get<ProductCategoryClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Patch) patches.incrementAndGet() }
        compose.setContent { ProductCategoryArea(onBack = {}) }
        compose.await { compose.shown("Kimia") }
        // The first match is taken because the name may show in more than one node.
        compose.onAllNodesWithText("Kimia")[0].performClick()
        // This waits for a detail-only label, so Edit is looked up on the detail and not on the
        // list.
        compose.await { compose.shown("Status Aktif") }
        compose.onAllNodesWithText("Edit")[0].performClick()
        compose.await { compose.shown("Edit Kategori") }
        // The third editable field is the one read back as "description"; the seeded category has
        // no description, so typed text is the whole value.
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Bahan kimia")
        // The first PATCH is awaited inside the held block, so the one-second watch below starts
        // only after a save has gone out.
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { patches.get() > 0 }
        }
        // A second change, had one gone, would have been sent beside the first.
        compose.seen(1_000) { patches.get() > 1 }
        // If the watch ended because a second PATCH arrived, this fails with the count it saw.
        assertEquals(1, patches.get())
        // Counted as sent; stored once the stand-in has answered.
        compose.await { s.call("GET", "/product_categories/$id").jsonObject["description"]?.jsonPrimitive?.content == "Bahan kimia" }
    }

    /** The inventory item form's Simpan sends one change. */
    @Test(timeout = 120_000)
    fun doubleTapOnItemSaveSendsOneChange(): Unit = screenSession().use { s ->
        val id = s.create("/provider_inventories", """{"itemName":"Deterjen Cair","itemCode":"DC-1","itemType":"detergent","unit":"pieces","currentStock":10}""")
        val patches = AtomicInteger()
        s.get<ProviderInventoryClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Patch) patches.incrementAndGet() }
        compose.setContent { InventoryArea(onBack = {}) }
        compose.await { compose.shown("Deterjen Cair") }
        compose.onAllNodesWithText("Deterjen Cair")[0].performClick()
        compose.await { compose.shown("Detail Inventori") }
        compose.onAllNodesWithText("Edit")[0].performClick()
        compose.await { compose.shown("Edit Item") }
        // The second editable field holds the item code; replacing it turns DC-1 into PM-1, which
        // is read back below.
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("PM-1")
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { patches.get() > 0 }
        }
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals(1, patches.get())
        // The item was created with camelCase keys but is read back under item_code.
        compose.await { s.call("GET", "/provider_inventories/$id").jsonObject["item_code"]!!.jsonPrimitive.content == "PM-1" }
    }

    /** The product form's Simpan sends one change, and the saved edit goes back to its detail with its message. */
    @Test(timeout = 120_000)
    fun doubleTapOnProductSaveSendsOneChange(): Unit = screenSession().use { s ->
        val id = s.create("/products", """{"sku":"PLK-1","name":"Plastik","product_type":"packaging","base_uom":"pcs","min_stock":5}""")
        val patches = AtomicInteger()
        s.get<ProductApi>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Patch) patches.incrementAndGet() }
        compose.setContent { ProductArea(onBack = {}) }
        compose.await { compose.shown("Plastik") }
        compose.onAllNodesWithText("Plastik")[0].performClick()
        // Waiting for Edit to exist on the detail comes before scrolling to it, since scrolling
        // needs the node.
        compose.await { compose.shown("Edit") }
        // Scrolling first lets the click reach a button lower on the detail.
        compose.onAllNodesWithText("Edit")[0].performScrollTo().performClick()
        compose.await { compose.shown("Edit Produk") }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("Plastik Besar")
        compose.withClockHeld {
            doubleTap("Simpan")
            // Besides the PATCH, this requires the form to have closed and the success message to
            // show, so the test also covers the return to the detail.
            compose.await { patches.get() > 0 && !compose.shown("Edit Produk") && compose.shown("Produk berhasil diperbarui") }
        }
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals(1, patches.get())
        // Read once, without polling, on the strength of the success message awaited above.
        assertEquals("Plastik Besar", s.call("GET", "/products/$id").jsonObject["name"]!!.jsonPrimitive.content)
    }

    /** The stock adjustment's Simpan records one transaction. */
    @Test(timeout = 120_000)
    fun doubleTapOnAdjustmentSaveRecordsOne(): Unit = screenSession().use { s ->
        val id = s.create("/provider_inventories", """{"itemName":"Deterjen Cair","itemCode":"DC-1","itemType":"detergent","unit":"pieces","currentStock":10}""")
        val posts = AtomicInteger()
        s.get<ProviderInventoryTransactionClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            // The URL filter keeps other POSTs this client may send out of the count.
            if (context.method == HttpMethod.Post && context.url.buildString().endsWith("provider_inventory_transactions")) posts.incrementAndGet()
        }
        compose.setContent { InventoryArea(onBack = {}) }
        compose.await { compose.shown("Deterjen Cair") }
        compose.onAllNodesWithText("Deterjen Cair")[0].performClick()
        compose.await { compose.shown("Detail Inventori") }
        // The label shows more than once; the last match is taken as the button that opens the
        // adjustment.
        compose.onAllNodesWithText("Penyesuaian Stok").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        compose.await { compose.shown("Jumlah") }
        // The quantity 5 goes into the first editable field of the adjustment form.
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("5")
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { posts.get() > 0 }
        }
        compose.seen(1_000) { posts.get() > 1 }
        assertEquals(1, posts.get())
        // Stock seeded at 10 plus the adjustment of 5 gives 15.0; comparing as a double accepts
        // the number written as 15 or 15.0.
        compose.await { s.call("GET", "/provider_inventories/$id").jsonObject["current_stock"]!!.jsonPrimitive.content.toDouble() == 15.0 }
    }

    /** The list's status chips (the first commit's chip row, ActionDispatcher 8; "Semua" lists all); the goods receipt form's Simpan sends one change, and the saved edit goes back to its detail with its message. */
    @Test(timeout = 120_000)
    fun doubleTapOnReceiptSaveSendsOneChange(): Unit = screenSession().use { s ->
        val w = s.create("/warehouses", """{"code":"GR","name":"Gudang R","warehouseType":"main"}""")
        val id = s.create("/goods_receipts", """{"receiptNumber":"GR-0001","supplierName":"CV Lama","warehouseId":"$w","receiptDate":"2026-12-16","currency":"IDR"}""")
        val patches = AtomicInteger()
        s.get<GoodsReceiptClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Patch) patches.incrementAndGet() }
        // Only this receipt has status receiving, so the Diterima chip keeps GR-0002 and hides
        // GR-0001.
        s.create("/goods_receipts", """{"receiptNumber":"GR-0002","supplierName":"UD Makmur","warehouseId":"$w","receiptDate":"2026-12-16","currency":"IDR","status":"receiving"}""")
        compose.setContent { ReceiptArea(onBack = {}) }
        compose.await { compose.shown("GR-0001") && compose.shown("GR-0002") }
        compose.onAllNodesWithText("Diterima")[0].performClick()
        compose.await { compose.shown("GR-0002") && !compose.shown("GR-0001") }
        // Semua drops the status filter, bringing GR-0001 back so it can be opened.
        compose.onNodeWithText("Semua").performClick()
        compose.await { compose.shown("GR-0001") }
        // substring matching finds the row whose text holds the receipt number among other text.
        compose.onAllNodesWithText("GR-0001", substring = true)[0].performClick()
        compose.await { compose.shown("INFORMASI PENERIMAAN") }
        // Edit is an icon here, found by its content description rather than by text.
        compose.onNodeWithContentDescription("Edit").performClick()
        compose.await { compose.shown("Simpan") }
        compose.onAllNodes(hasSetTextAction())[0].performTextReplacement("CV Baru")
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { patches.get() > 0 && compose.shown("INFORMASI PENERIMAAN") && compose.shown("Penerimaan berhasil diperbarui") }
        }
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals(1, patches.get())
        // Goods receipts are read back under the camelCase key supplierName.
        assertEquals("CV Baru", s.call("GET", "/goods_receipts/$id").jsonObject["supplierName"]!!.jsonPrimitive.content)
    }

    /** A new goods receipt's form, under the first commit's bar ("Buat Penerimaan", app.form.ContentLambda 13), makes one receipt on Simpan. */
    @Test(timeout = 120_000)
    fun doubleTapOnNewReceiptSaveMakesOne(): Unit = screenSession().use { s ->
        s.create("/warehouses", """{"code":"GR","name":"Gudang R","warehouseType":"main"}""")
        compose.setContent { ReceiptArea(onBack = {}) }
        compose.await { compose.shown("Penerimaan Barang") }
        // A new receipt is a create, not a PATCH, so this test counts stored receipts instead of
        // hooking a client.
        compose.onNodeWithContentDescription("Tambah").performClick()
        compose.await { compose.shown("Buat Penerimaan") && compose.shown("Nama Supplier") }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("CV Sumber")
        // Tapping the Gudang field opens the warehouse choices; Gudang R is the only one seeded.
        compose.onNodeWithText("Gudang").performClick()
        compose.await { compose.shown("Gudang R") }
        compose.onNodeWithText("Gudang R").performClick()
        compose.withClockHeld {
            doubleTap("Simpan")
            // With no receipts seeded, the first stored receipt shows the create went out.
            compose.await { s.call("GET", "/goods_receipts").jsonArray.isNotEmpty() }
        }
        compose.seen(1_000) { s.call("GET", "/goods_receipts").jsonArray.size > 1 }
        // One double tap must leave exactly one receipt, not two.
        assertEquals(1, s.call("GET", "/goods_receipts").jsonArray.size)
    }

    /** A receipt's new item, saved once, is one item. */
    @Test(timeout = 120_000)
    fun doubleTapOnReceiptItemSaveAddsOne(): Unit = screenSession().use { s ->
        val w = s.create("/warehouses", """{"code":"GR","name":"Gudang R","warehouseType":"main"}""")
        // The product is seeded so the item form's product picker has Deterjen to offer.
        s.create("/products", """{"sku":"DET-1","name":"Deterjen","productType":"consumable","baseUom":"kg"}""")
        s.create("/goods_receipts", """{"receiptNumber":"GR-0001","supplierName":"CV Lama","warehouseId":"$w","receiptDate":"2026-12-16","currency":"IDR"}""")
        compose.setContent { ReceiptArea(onBack = {}) }
        compose.await { compose.shown("GR-0001") }
        compose.onAllNodesWithText("GR-0001", substring = true)[0].performClick()
        compose.await { compose.shown("Belum ada item") }
        compose.onNodeWithText("+ Tambah Item").performClick()
        compose.await { compose.shown("Produk *") }
        compose.onNodeWithText("Produk *").performClick()
        compose.await { compose.shown("Deterjen") }
        compose.onNodeWithText("Deterjen").performClick()
        // Ordered, received and the unit price.
        for (i in 0..2) compose.onAllNodes(hasSetTextAction())[i].performTextReplacement("12")
        compose.withClockHeld {
            doubleTap("Simpan")
            // No items exist before this save, so a non-empty list means the first create has
            // landed.
            compose.await { s.call("GET", "/goods_receipt_items").jsonArray.isNotEmpty() }
        }
        compose.seen(1_000) { s.call("GET", "/goods_receipt_items").jsonArray.size > 1 }
        assertEquals(1, s.call("GET", "/goods_receipt_items").jsonArray.size)
    }

    /** Taps [text]'s button twice on the window's thread, as the app takes taps, both before the screen draws again. */
    private fun doubleTap(text: String) {
        // The text must match exactly one node, since a single-node finder fails when several
        // match.
        tapTwice(compose.onNodeWithText(text))
    }
}

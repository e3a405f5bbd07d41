package app.inventory

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.await
import app.category.ui.ProductCategoryArea
import app.form.ProductArea
import app.screenSession
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The areas' pages as the first commit's page actions move them: a row's detail, its edit, and back to the detail once saved. */
class AreaPagesTest {
    @get:Rule
    val compose = createComposeRule()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = compose.await { shown(text) }

    private fun tap(text: String) = compose.onAllNodesWithText(text)[0].performClick()

    /**
     * A category's edit, opened by the edit icon of its detail's bar (the first commit's, ComposableLambda kind 1), returns to
     * its detail once saved (DataLoadLambda 6, ScreenSelectionAction 1 after ScreenStateUpdater 17), and unsaved by its bar's back.
     */
    @Test fun categoryEditReturnsToItsDetail(): Unit = screenSession().use { s ->
        compose.setContent { ProductCategoryArea(onBack = {}) }
        // The category is made in the area's form (the first commit's create callback, CacheRowMapper 27), then listed.
        compose.onNodeWithContentDescription("Tambah Kategori").performClick()
        waitFor("Tambah Kategori")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("KIM")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Kimia")
        tap("Simpan")
        compose.await { !shown("Tambah Kategori") && shown("Kimia") }
        val id = s.call("GET", "/product_categories").jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content
        tap("Kimia")
        waitFor("Status Aktif")
        compose.onAllNodesWithContentDescription("Edit")[0].performClick()
        waitFor("Edit Kategori")
        // The form bar's back (the first commit's CategoryButtonLambdas.cancelButtonLambda) leaves it unsaved.
        compose.onAllNodesWithContentDescription("Kembali")[0].performClick()
        compose.await { !shown("Edit Kategori") && shown("Status Aktif") }
        compose.onAllNodesWithContentDescription("Edit")[0].performClick()
        waitFor("Edit Kategori")
        compose.onAllNodes(hasSetTextAction())[2].performTextInput("Bahan kimia")
        tap("Simpan")
        compose.await { !shown("Edit Kategori") && shown("Bahan kimia") }
        assertEquals("Bahan kimia", s.call("GET", "/product_categories/$id").jsonObject["description"]!!.jsonPrimitive.content)
        Unit
    }

    /** An inventory item's detail shows its history's times on the device's clock (not the raw instant); its edit (the first commit's form bar, app.form.ContentLambda 14 "Edit Item"; its type picked in the form's dropdown) returns to its detail once saved (DataLoadLambda 5), and Kembali to the list (ScreenSelectionAction 7, 6, ValueEmitAction 27). */
    @Test fun inventoryEditReturnsToItsDetailThenTheList(): Unit = screenSession().use { s ->
        val id = s.create("/provider_inventories", """{"itemName":"Deterjen Cair","itemCode":"DC-1","itemType":"detergent","unit":"pieces","currentStock":10}""")
        val tx = s.create("/provider_inventory_transactions", """{"inventoryId":"$id","transactionType":"stock_in","quantity":2,"stockBefore":8,"stockAfter":10}""")
        val at = kotlinx.datetime.Instant.parse(s.call("GET", "/provider_inventory_transactions/$tx").jsonObject["transaction_date"]!!.jsonPrimitive.content)
        compose.setContent { InventoryArea(onBack = {}) }
        waitFor("Deterjen Cair")
        tap("Deterjen Cair")
        waitFor("Detail Inventori")
        waitFor(receipt.DateFormatter.format(at))
        tap("Edit")
        waitFor("Edit Item")
        compose.onAllNodes(hasSetTextAction())[1].performTextReplacement("PM-1")
        tap("Deterjen")
        waitFor("Pewangi")
        tap("Pewangi")
        tap("Simpan")
        compose.await { !shown("Edit Item") && shown("Detail Inventori") && shown("PM-1") }
        assertEquals("fragrance", s.call("GET", "/provider_inventories/$id").jsonObject["item_type"]!!.jsonPrimitive.content)
        tap("Kembali")
        compose.await { !shown("Detail Inventori") && shown("Deterjen Cair") }
        Unit
    }

    /** A new item's form saves through the first commit's create callback (CacheRowMapper 23); the list shows it. */
    @Test fun newItemIsMadeAndListed(): Unit = screenSession().use { s ->
        compose.setContent { InventoryArea(onBack = {}) }
        waitFor("Cari item")
        compose.onNodeWithContentDescription("Tambah").performClick()
        waitFor("Tambah Item")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Pewangi Melati")
        tap("Simpan")
        compose.await { !shown("Tambah Item") && shown("Pewangi Melati") }
        assertEquals("Pewangi Melati", s.call("GET", "/provider_inventories").jsonArray.single().jsonObject["item_name"]!!.jsonPrimitive.content)
    }

    /** The list's type chips (the first commit's chip row, ActionDispatcher 9: a type's chip, "Semua"); its "Peringatan Stok" opens the low-stock alerts (ValueEmitAction 26, StockAlertsContent), whose row opens that item. */
    @Test fun lowStockAlertsOpenTheItem(): Unit = screenSession().use { s ->
        s.create("/provider_inventories", """{"itemName":"Deterjen Cair","itemType":"detergent","unit":"pieces","currentStock":10,"minStock":2}""")
        s.create("/provider_inventories", """{"itemName":"Pewangi Melati","itemType":"fragrance","unit":"pieces","currentStock":2,"minStock":5}""")
        compose.setContent { InventoryArea(onBack = {}) }
        waitFor("1 item stok menipis")
        tap("Pewangi")
        compose.await { shown("Pewangi Melati") && !shown("Deterjen Cair") }
        tap("Semua")
        waitFor("Deterjen Cair")
        compose.onNodeWithContentDescription("Peringatan Stok").performClick()
        compose.await { shown("Stok Menipis") && shown("Min: 5 Buah") }
        assertEquals(false, shown("Deterjen Cair"))
        tap("Pewangi Melati")
        compose.await { shown("Detail Inventori") && shown("Pewangi Melati") }
        Unit
    }

    /** A type's chip (the first commit's IntentDispatcher 7) lists that type's products only. */
    @Test fun typeChipListsThatTypesProducts(): Unit = screenSession().use { s ->
        s.create("/products", """{"sku":"DC-1","name":"Deterjen Cair","productType":"consumable","baseUom":"pcs"}""")
        s.create("/products", """{"sku":"SP-1","name":"Sabuk Mesin","productType":"spare_part","baseUom":"pcs"}""")
        compose.setContent { ProductArea(onBack = {}) }
        waitFor("Deterjen Cair")
        waitFor("Sabuk Mesin")
        tap("Suku Cadang")
        compose.await { shown("Sabuk Mesin") && !shown("Deterjen Cair") }
    }

    /**
     * The product form's category picker lists a category made after the area opened (the form loads them as it opens);
     * the new product saves through the first commit's create callback (CacheRowMapper 26) in that category, and is listed.
     */
    @Test fun productFormPicksACategoryMadeAfterTheAreaOpened(): Unit = screenSession().use { s ->
        compose.setContent { ProductArea(onBack = {}) }
        waitFor("Belum ada produk")
        val category = s.create("/product_categories", """{"code":"DET","name":"Deterjen"}""")
        compose.onNodeWithContentDescription("Tambah Produk").performClick()
        waitFor("Pilih kategori")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Deterjen Cair")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("DTC-1")
        compose.onAllNodesWithText("Pilih kategori")[0].performScrollTo().performClick()
        waitFor("Deterjen (DET)")
        tap("Deterjen (DET)")
        compose.await { !shown("Pilih kategori") }
        tap("Simpan")
        compose.await { !shown("Tambah Produk") && shown("Deterjen Cair") }
        assertEquals(category, s.call("GET", "/products").jsonArray.single().jsonObject["category_id"]!!.jsonPrimitive.content)
    }

    /** The new product form's bar is the first commit's (app.form.ContentLambda 0: back, "Tambah Produk"); its back (BackAndSpacerLambdas') returns to the list. */
    @Test fun productFormBarReturnsToTheList(): Unit = screenSession().use { s ->
        compose.setContent { ProductArea(onBack = {}) }
        waitFor("Belum ada produk")
        compose.onNodeWithContentDescription("Tambah Produk").performClick()
        compose.await { shown("Tambah Produk") && shown("Pilih kategori") }
        compose.onAllNodesWithContentDescription("Kembali")[0].performClick()
        waitFor("Belum ada produk")
        Unit
    }
}

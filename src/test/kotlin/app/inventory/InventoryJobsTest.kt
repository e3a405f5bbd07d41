package app.inventory

import app.AppSession
import app.api.CreateInventoryRequest
import app.api.CreateProductRequest
import app.api.UpdateInventoryRequest
import app.inventory.screen.InventoryLabels
import app.laundry.InMovementType
import app.laundry.OutMovementType
import app.laundry.SparePart
import app.loader.CreateProduct
import app.loader.FilterByType
import app.loader.IntentEvent
import app.loader.ProductViewModel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Products and supplies inventory, through the view models of the program's Koin graph. */
class InventoryJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** The form offers the provider's categories; a product created on the screen is stored and listed; the type filter keeps its type only. */
    @Test fun createAndFilterProducts() {
        val category = s.create("/product_categories", """{"code":"SP","name":"Suku cadang"}""")
        s.create("/products", """{"sku":"DET-1","name":"Deterjen","productType":"consumable","categoryId":"$category","baseUom":"kg","costingMethod":"fifo"}""")
        val vm = s.get<ProductViewModel>()
        vm.handleIntent(IntentEvent)
        assertEquals(listOf("Suku cadang"), s.await(vm.state) { it.categories.isNotEmpty() }.categories.map { it.name })
        vm.handleIntent(CreateProduct(CreateProductRequest(providerId = s.providerId, sku = "BLT-1", name = "Sabuk mesin",
            productType = "spare_part", categoryId = category, baseUom = "pcs", costingMethod = "fifo")))
        // The view model reloads the list itself once the product is saved (a refresh sent meanwhile would race it).
        s.await(vm.state) { !it.isLoading && it.products.size == 2 }
        vm.handleIntent(FilterByType(SparePart.INSTANCE))
        val filtered = s.await(vm.state) { !it.isLoading && it.products.size == 1 }.products
        assertEquals("Sabuk mesin", filtered.single().name)
    }

    /** An item added on the screen is listed and found by a search; a stock-in adjustment records a transaction and raises its stock; a stock-out below the minimum makes it low; one beyond the stock on hand stops at 0. */
    @Test fun addItemAndAdjustStock() {
        s.create("/provider_inventories", """{"itemName":"Deterjen Cair","itemType":"detergent","unit":"pieces","currentStock":10}""")
        val vm = s.get<InventoryViewModel>()
        vm.handleIntent(CreateItem(CreateInventoryRequest(providerId = s.providerId, outletId = s.outletId, itemName = "Pewangi",
            currentStock = 3.0, minStock = 5.0, unitCost = 2000.0)))
        s.await(vm.state) { !it.isSaving && it.inventoryItems.size == 2 }
        vm.handleIntent(Search("pewangi"))
        val item = s.await(vm.state) { !it.isLoading && it.inventoryItems.size == 1 }.inventoryItems.single()
        assertEquals("Pewangi", item.itemName)
        vm.handleIntent(SelectItem(item.id))
        s.await(vm.state) { it.selectedItem?.id == item.id }
        vm.handleIntent(AdjustStock(item.id, InMovementType.INSTANCE, 5.0, "Pembelian", null))
        s.await(vm.state) { !it.isSaving && it.selectedItem?.currentStock == 8.0 }
        assertEquals(8.0, s.call("GET", "/provider_inventories/${item.id}").jsonObject["current_stock"]!!.jsonPrimitive.content.toDouble(), 0.0)
        val tx = s.call("GET", "/provider_inventory_transactions?inventory_id=${item.id}").jsonArray.single().jsonObject
        assertEquals("stock_in", tx["transaction_type"]!!.jsonPrimitive.content)
        // A stock-out to below the item's minimum (5) makes it a low-stock item, as it is read back.
        vm.handleIntent(AdjustStock(item.id, OutMovementType.INSTANCE, 4.0, "Pemakaian", null))
        assertEquals(true, s.await(vm.state) { !it.isSaving && it.selectedItem?.currentStock == 4.0 }.selectedItem!!.isLowStock)
        // A stock-out beyond the stock on hand stops at 0 and is recorded with its full quantity.
        vm.handleIntent(AdjustStock(item.id, OutMovementType.INSTANCE, 6.0, "Rusak", null))
        s.await(vm.state) { !it.isSaving && it.selectedItem?.currentStock == 0.0 }
        val out = s.call("GET", "/provider_inventory_transactions?inventory_id=${item.id}").jsonArray.map { it.jsonObject }.single { it["quantity"]!!.jsonPrimitive.content.toDouble() == 6.0 }
        assertEquals(listOf(4.0, 0.0), listOf("stock_before", "stock_after").map { out[it]!!.jsonPrimitive.content.toDouble() })
    }

    /** An item's history reads a stock take's "adjustment_in" transaction as its own movement, Penyesuaian +. */
    @Test fun adjustmentInHistory() {
        val id = s.create("/provider_inventories", """{"itemName":"Pewangi","itemType":"detergent","unit":"pieces","currentStock":10}""")
        s.create("/provider_inventory_transactions", """{"inventoryId":"$id","transactionType":"adjustment_in","quantity":2,"stockBefore":10,"stockAfter":12}""")
        val vm = s.get<InventoryViewModel>()
        vm.handleIntent(SelectItem(id))
        val tx = s.await(vm.state) { !it.isTransactionsLoading && it.transactions.isNotEmpty() }.transactions.single()
        assertEquals("Penyesuaian +", InventoryLabels.movementLabel(tx.transactionType))
    }

    /** An edited item is saved, stays the selected item with its new name, and the stored one has it too. */
    @Test fun editItem() {
        val id = s.create("/provider_inventories", """{"itemName":"Deterjen Cair","itemType":"detergent","unit":"pieces","currentStock":10}""")
        val vm = s.get<InventoryViewModel>()
        vm.handleIntent(UpdateItem(id, UpdateInventoryRequest(itemName = "Deterjen Bubuk", minStock = 4.0)))
        s.await(vm.state) { !it.isSaving && it.selectedItem?.itemName == "Deterjen Bubuk" }
        assertEquals("Deterjen Bubuk", s.call("GET", "/provider_inventories/$id").jsonObject["item_name"]!!.jsonPrimitive.content)
    }

    /** A new item that the server can't take shows the item saves' fixed text, not the raw connection error. */
    @Test fun failedCreateShowsItsText() {
        val vm = s.get<InventoryViewModel>()
        s.stopBackend()
        vm.handleIntent(CreateItem(CreateInventoryRequest(providerId = s.providerId, outletId = s.outletId, itemName = "Pewangi")))
        val shown = runBlocking { withTimeout(10_000) { vm.effects.filterIsInstance<ShowError>().first() } }
        assertEquals("Gagal menambahkan item", shown.message)
    }
}

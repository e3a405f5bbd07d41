/*
 * Runs warehouse and stock jobs through view models taken from one AppSession. Data is seeded with
 * the session's HTTP calls, and each test waits on the view model's state before sending the next
 * intent. Results are then read back from the server by GET, so each test checks both what the
 * state shows and what was stored. JUnit builds the session per test instance, and it is closed
 * after each test.
 */
package app.warehouse

import app.AppSession
import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.api.UpdateAddressRequest
import app.api.UpdateWarehouseRequest
import app.settle
import app.stock.NotesIntent
import app.stock.SelectStockIntent
import app.stock.StockViewModel
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class WarehouseJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** A warehouse made with an address opens with it; an edit changes both on the server. */
    @Test fun createAndEditWithAddress() {
        val vm = s.get<WarehouseViewModel>()
        vm.handleIntent(CreateWarehouse(CreateWarehouseRequest(providerId = s.providerId, code = "GA", name = "Gudang A",
            warehouseType = "main", isMain = true, allowReceipt = true, allowIssue = true, allowTransferIn = true,
            allowTransferOut = true, allowAdjustment = true, status = "active"), CreateAddressRequest("Jl. Merdeka 1", label = "Gudang")))
        // Waits for saving and loading to end with exactly one warehouse, so single() finds the
        // new one's id.
        val id = s.await(vm.state) { !it.isSaving && !it.isLoading && it.warehouses.size == 1 }.warehouses.single().id
        vm.handleIntent(SelectWarehouse(id))
        // Selecting the warehouse loads its address. The address id is kept to check that the edit
        // updated this same address.
        val addressId = s.await(vm.state) { it.selectedWarehouseAddress != null }.selectedWarehouseAddress!!.id
        vm.handleIntent(UpdateWarehouse(id, UpdateWarehouseRequest(totalCapacity = 500.0, capacityUnit = "kg", contactName = "Budi"),
            UpdateAddressRequest(streetAddress = "Jl. Sudirman 2")))
        s.await(vm.state) { !it.isSaving && it.selectedWarehouseAddress?.streetAddress == "Jl. Sudirman 2" }
        // Opened again (the stored copy is read first), it shows the edit.
        val reopened = s.get<WarehouseViewModel>()
        reopened.handleIntent(SelectWarehouse(id))
        assertEquals("Budi", s.await(reopened.state) { it.selectedWarehouse?.id == id }.selectedWarehouse!!.contactName)
        val saved = s.call("GET", "/warehouses/$id").jsonObject
        // The safe calls turn a missing key into null, so the comparison fails with both lists
        // shown rather than throwing.
        assertEquals(listOf(addressId, "Budi"), listOf("addressId", "contactName").map { saved[it]?.jsonPrimitive?.content })
        // A delta of 0.0 requires the stored capacity to be exactly 500.
        assertEquals(500.0, saved["totalCapacity"]!!.jsonPrimitive.content.toDouble(), 0.0)
        assertEquals("Jl. Sudirman 2", s.call("GET", "/addresses/$addressId").jsonObject["street_address"]!!.jsonPrimitive.content)
    }

    /** A warehouse made without an address keeps the one entered on its edit. */
    @Test fun editAddsAnAddress() {
        // The warehouse is made by HTTP with no addressId, so the edit must attach a new address.
        val id = s.create("/warehouses", """{"code":"GC","name":"Gudang C","warehouseType":"outlet"}""")
        val vm = s.get<WarehouseViewModel>()
        vm.handleIntent(SelectWarehouse(id))
        // The update is sent only after the detail for this id has finished loading.
        s.await(vm.state) { it.selectedWarehouse?.id == id && !it.isDetailLoading }
        vm.handleIntent(UpdateWarehouse(id, UpdateWarehouseRequest(totalCapacity = 45.25), UpdateAddressRequest(streetAddress = "Jl. Cabang 9")))
        s.await(vm.state) { !it.isSaving && it.selectedWarehouseAddress?.streetAddress == "Jl. Cabang 9" }
        // The !! fails the test if the edit left the warehouse without an addressId.
        val addressId = s.call("GET", "/warehouses/$id").jsonObject["addressId"]!!.jsonPrimitive.content
        assertEquals("Jl. Cabang 9", s.call("GET", "/addresses/$addressId").jsonObject["street_address"]!!.jsonPrimitive.content)
    }

    /** A selected stock shows the batches of its product. */
    @Test fun stockWithBatches() {
        val w = s.create("/warehouses", """{"code":"GB","name":"Gudang B","warehouseType":"main"}""")
        val p = s.create("/products", """{"sku":"SKU2","name":"Pewangi","productType":"consumable","baseUom":"pcs","costingMethod":"fifo"}""")
        val stock = s.create("/stocks", """{"warehouse_id":"$w","product_id":"$p","quantity_on_hand":6,"unit_cost":500}""")
        s.create("/stock_batches", """{"productId":"$p","warehouseId":"$w","batchNumber":"B-01","receivedDate":"2026-12-01",
            "initialQuantity":6,"currentQuantity":6,"uom":"pcs","unitCost":500,"totalValue":3000,"currency":"IDR","isActive":true}""")
        val vm = s.get<StockViewModel>()
        // This test loads the stock list with NotesIntent and waits until it holds the one stock.
        vm.handleIntent(NotesIntent)
        s.await(vm.state) { !it.isLoading && it.stocks.size == 1 }
        vm.handleIntent(SelectStockIntent(stock))
        val batches = s.await(vm.state) { it.selectedStock?.id == stock && !it.isBatchesLoading }.batches
        // Each batch is cast to app.model.StockBatch to read its batchNumber.
        assertEquals(listOf("B-01"), batches.map { (it as app.model.StockBatch).batchNumber })
    }

    /** The next page added after a type filter stays: the first page, read again from the server as stored, put the list back on it. */
    @Test fun typeFilterKeepsTheNextPage() {
        s.create("/warehouses", """{"code":"WT","name":"Gudang Tua","warehouseType":"outlet"}""")
        // Counting WT, 26 of the 51 warehouses are outlets: WT plus the 25 odd indices. The 25
        // even indices are main.
        repeat(50) { s.create("/warehouses", """{"code":"W$it","name":"Gudang $it","warehouseType":"${if (it % 2 == 0) "main" else "outlet"}"}""") }
        val vm = s.get<WarehouseViewModel>()
        vm.handleIntent(IntentLoad)
        // The first load stops at 50, and IntentDismiss brings in the 51st.
        s.await(vm.state) { !it.isLoading && it.warehouses.size == 50 }
        vm.handleIntent(IntentDismiss)
        s.await(vm.state) { !it.isLoading && it.warehouses.size == 51 }
        vm.handleIntent(DataIntent(app.laundry.OutletWarehouseType.INSTANCE))
        vm.handleIntent(IntentDismiss)
        settle(vm)
        // All 26 outlet warehouses fit within one page of 50. After settle(vm), the state must
        // still hold those 26 rather than a first page of 50 read again.
        assertEquals(26, vm.currentState().warehouses.size)
    }
}

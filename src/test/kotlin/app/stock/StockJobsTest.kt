package app.stock

import app.AppSession
import app.adjustment.AdjustmentViewModel
import app.adjustment.CreateAdjustment
import app.adjustment.CreateAdjustmentItem
import androidx.compose.runtime.mutableStateOf
import app.intents.ItemFormSubmitAction
import app.intents.ReceiveRequestHandler
import app.api.CreateGoodsReceiptRequest
import app.api.CreateStockAdjustmentItemRequest
import app.api.CreateStockAdjustmentRequest
import app.api.CreateWarehouseRequest
import app.receipt2.CreateReceipt
import app.receipt2.ReceiptViewModel
import app.receipt2.RefreshReceipts
import app.receipt2.SelectReceipt
import app.receipt2.StatusFilterAction
import app.laundry.PurchaseOrderStatusVariantThree
import app.model.StockMovement
import app.warehouse.CreateWarehouse
import app.warehouse.IntentLoad
import app.warehouse.WarehouseViewModel
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Warehouses, stock, goods receipts and stock takes, through the view models of the program's Koin graph. */
class StockJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun warehouse(code: String) = s.create("/warehouses", """{"code":"$code","name":"Gudang $code","warehouseType":"main"}""")
    private fun product(sku: String) = s.create("/products", """{"sku":"$sku","name":"Barang $sku","productType":"consumable","baseUom":"pcs","costingMethod":"fifo"}""")
    private fun num(path: String, key: String) = s.call("GET", path).jsonObject[key]!!.jsonPrimitive.content.toDouble()

    /** A completed goods receipt of [qty] pieces, made through the receipt screen's view model; returns its id. */
    private fun receive(vm: ReceiptViewModel, warehouse: String, product: String, qty: Double, batch: String = "", cost: String = "1000"): String {
        vm.handleIntent(CreateReceipt(CreateGoodsReceiptRequest(providerId = s.providerId, receiptNumber = "GR-1", warehouseId = warehouse,
            supplierName = "CV Sumber", receiptDate = "2026-12-16")))
        val id = s.await(vm.state) { !it.isSaving && it.selectedReceipt != null }.selectedReceipt!!.id
        // The item goes through the item sheet's save (the first commit's ItemFormSubmitAction, ReceiveRequestHandler kind 0).
        vm.handleIntent(app.receipt2.ReloadProducts)
        val picked = s.await(vm.state) { it.products.any { p -> p.id == product } }.products.first { it.id == product }
        val adding = mutableStateOf<Any?>(true)
        val states = listOf<Any?>(picked, "$qty", "$qty", cost, picked.baseUom, batch, "", "").map { u0.b1_2.of(mutableStateOf(it)) }
        ItemFormSubmitAction(ReceiveRequestHandler(vm, adding, 0), id, states[0], states[1], states[2], states[3], states[4], states[5],
            states[6], states[7]).invoke()
        assertEquals(false, adding.value)
        s.await(vm.state) { !it.isSaving && it.receiptItems.isNotEmpty() }
        vm.handleIntent(app.receipt2.UpdateStatus(id, "completed"))
        s.await(vm.state) { it.selectedReceipt?.status?.toString() == "completed" }
        // The move reloads the list; its answer, which clears the error, is awaited before the caller moves on.
        s.await(vm.state) { st -> st.receipts.any { it.id == id && it.status.toString() == "completed" } }
        return id
    }

    /** A warehouse created on the screen is stored for the provider and listed; a search narrows the list. */
    @Test fun createWarehouse() {
        val vm = s.get<WarehouseViewModel>()
        vm.handleIntent(CreateWarehouse(CreateWarehouseRequest(providerId = s.providerId, code = "GU", name = "Gudang Utama",
            warehouseType = "main", isMain = true, allowReceipt = true, allowIssue = true, allowTransferIn = true,
            allowTransferOut = true, allowAdjustment = true, status = "active"), null))
        warehouse("GC")
        vm.handleIntent(IntentLoad)
        s.await(vm.state) { !it.isLoading && it.warehouses.size == 2 }
        vm.handleIntent(app.warehouse.Search("utama"))
        assertEquals(listOf("Gudang Utama"), s.await(vm.state) { !it.isLoading && it.warehouses.size == 1 }.warehouses.map { it.name })
        assertEquals(1, s.call("GET", "/warehouses?code=GU").jsonArray.size)
        // A second one with the same code is refused with the backend's message.
        vm.handleIntent(CreateWarehouse(CreateWarehouseRequest(providerId = s.providerId, code = "GU", name = "Gudang Dua",
            warehouseType = "outlet", isMain = false, allowReceipt = true, allowIssue = true, allowTransferIn = true,
            allowTransferOut = true, allowAdjustment = true, status = "active"), null))
        val refused = runBlocking { withTimeout(10_000) { vm.effects.first { it is app.warehouse.ShowError } } } as app.warehouse.ShowError
        assertEquals("code 'GU' sudah dipakai", refused.message)
    }

    /** A receipt with one item, completed, puts the accepted goods into the warehouse's stock. */
    @Test fun createAndCompleteGoodsReceipt() {
        val w = warehouse("GA"); val p = product("SAB")
        val vm = s.get<ReceiptViewModel>()
        val id = receive(vm, w, p, 12.0)
        // A refused move shows the backend's message as the error.
        vm.handleIntent(app.receipt2.UpdateStatus(id, "cancelled"))
        assertEquals("Status 'completed' sudah final, tidak bisa diubah ke 'cancelled'", s.await(vm.state) { !it.isSaving && it.error != null }.error)
        val stock = s.call("GET", "/stocks?warehouse_id=$w&product_id=$p").jsonArray.single().jsonObject
        assertEquals(12.0, stock["quantity_on_hand"]!!.jsonPrimitive.content.toDouble(), 0.0)
    }

    /**
     * Receipts at two costs value a weighted-average product's stock at their average, not at the last cost
     * (16 x 21,000), and fill the product's last purchase price and average cost (they stayed 0).
     */
    @Test fun receiptsValueStockByItsCostingMethod() {
        val w = warehouse("GW")
        val p = s.create("/products", """{"sku":"DCR","name":"Deterjen Cair","productType":"consumable","baseUom":"pcs","costingMethod":"weighted_average"}""")
        receive(s.get(), w, p, 10.0, "B-001", "20000")
        receive(s.get(), w, p, 6.0, "B-002", "21000")
        val vm = s.get<StockViewModel>()
        vm.handleIntent(NotesIntent)
        val stock = s.await(vm.state) { !it.isLoading && it.stocks.size == 1 }.stocks.single()
        assertEquals(listOf(20375.0, 326000.0), listOf(stock.unitCost, stock.totalValue))
        assertEquals(listOf(21000.0, 20375.0), listOf("last_purchase_cost", "average_cost").map { num("/products/$p", it) })
    }

    /** The receipts list loads, the status filter keeps the completed one, a selected receipt shows its items. */
    @Test fun listAndViewGoodsReceipts() {
        val w = warehouse("GB")
        val id = receive(s.get(), w, product("DET"), 4.0)
        val draft = s.create("/goods_receipts", """{"receiptNumber":"GR-2","warehouseId":"$w","supplierName":"CV Lain","receiptDate":"2026-12-16"}""")
        val vm = s.get<ReceiptViewModel>()
        vm.handleIntent(RefreshReceipts)
        s.await(vm.state) { !it.isLoading && it.receipts.size == 2 }
        vm.handleIntent(StatusFilterAction(PurchaseOrderStatusVariantThree.INSTANCE))
        assertEquals(listOf(id), s.await(vm.state) { !it.isLoading && it.receipts.size == 1 }.receipts.map { it.id })
        vm.handleIntent(SelectReceipt(id))
        assertEquals(4.0, s.await(vm.state) { it.selectedReceipt?.id == id && it.receiptItems.isNotEmpty() }.receiptItems.single().acceptedQuantity, 0.0)
        // A receipt opened, moved on and opened again shows its new status (the stored copy is read first).
        vm.handleIntent(SelectReceipt(draft))
        s.await(vm.state) { it.selectedReceipt?.id == draft }
        vm.handleIntent(app.receipt2.UpdateStatus(draft, "receiving"))
        s.await(vm.state) { it.selectedReceipt?.status?.toString() == "receiving" }
        val reopened = s.get<ReceiptViewModel>()
        reopened.handleIntent(SelectReceipt(draft))
        assertEquals("receiving", s.await(reopened.state) { it.selectedReceipt?.id == draft }.selectedReceipt!!.status.toString())
    }

    /** Stock levels load per warehouse; a selected stock shows its own movements and batches, not its product's in other warehouses. */
    @Test fun viewStockByWarehouse() {
        val w1 = warehouse("G1"); val w2 = warehouse("G2")
        val p1 = product("P1")
        receive(s.get(), w1, p1, 5.0, "B-G1")
        receive(s.get(), w2, p1, 7.0, "B-G2")
        receive(s.get(), w1, product("P2"), 3.0)
        val vm = s.get<StockViewModel>()
        vm.handleIntent(NotesIntent)
        s.await(vm.state) { !it.isLoading && it.stocks.size == 3 }
        // "Cari stok" finds a stock by its product's name.
        vm.handleIntent(SearchIntent("barang p2"))
        assertEquals(w1, s.await(vm.state) { !it.isLoading && it.stocks.size == 1 }.stocks.single().warehouseId)
        vm.handleIntent(SearchIntent(""))
        vm.handleIntent(WarehouseFilterIntent(w2))
        val stock = s.await(vm.state) { !it.isLoading && it.stocks.size == 1 }.stocks.single()
        assertEquals(7.0, stock.quantityOnHand, 0.0)
        vm.handleIntent(SelectStockIntent(stock.id))
        val movements = s.await(vm.state) { it.selectedStock?.id == stock.id && !it.isMovementsLoading && it.movements.isNotEmpty() }.movements
        assertEquals(listOf(w2), movements.map { (it as StockMovement).warehouseId })
        // Its batches are those received into it, not its product's batch in the other warehouse.
        val batches = s.await(vm.state) { !it.isBatchesLoading && it.batches.isNotEmpty() }.batches
        assertEquals(listOf("B-G2"), batches.map { (it as app.model.StockBatch).batchNumber })
        // A later receipt moves its quantity: the stock opened again shows the new one, not the copy stored before.
        receive(s.get(), w2, p1, 2.0)
        val again = s.get<StockViewModel>()
        again.handleIntent(SelectStockIntent(stock.id))
        assertEquals(9.0, s.await(again.state) { it.selectedStock?.id == stock.id }.selectedStock!!.quantityOnHand, 0.0)
    }

    /** A stock take counts an item, shows its variance, posting it corrects the stock; the status filter finds it. */
    @Test fun stockTakeCountAndPost() {
        val w = warehouse("GO"); val p = product("OPN")
        receive(s.get(), w, p, 10.0)
        val stockId = s.call("GET", "/stocks?warehouse_id=$w").jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content
        val vm = s.get<AdjustmentViewModel>()
        vm.handleIntent(CreateAdjustment(CreateStockAdjustmentRequest(providerId = s.providerId, warehouseId = w, adjustmentDate = "2026-12-16")))
        val id = s.await(vm.state) { !it.isSaving && it.selectedAdjustment != null }.selectedAdjustment!!.id
        vm.handleIntent(CreateAdjustmentItem(CreateStockAdjustmentItemRequest(adjustmentId = id, providerId = s.providerId, productId = p,
            stockId = stockId, uom = "pcs", systemQuantity = 10.0, countedQuantity = 8.0)))
        assertEquals(-2.0, s.await(vm.state) { it.adjustmentItems.isNotEmpty() }.adjustmentItems.single().varianceQuantity, 0.0)
        // An edit, and each move below, shows on the stock take opened again (the stored copy is read first).
        vm.handleIntent(app.adjustment.UpdateAdjustment(id, app.api.UpdateStockAdjustmentRequest(reason = "Akhir bulan")))
        s.await(vm.state) { it.selectedAdjustment?.reason == "Akhir bulan" }
        fun reopened() = s.get<AdjustmentViewModel>().let { r -> r.handleIntent(app.adjustment.SelectAdjustment(id)); s.await(r.state) { it.selectedAdjustment?.id == id }.selectedAdjustment!! }
        assertEquals("Akhir bulan", reopened().reason)
        for (status in listOf("counting", "verified", "pending_approval", "approved", "posted")) {
            vm.handleIntent(app.adjustment.UpdateStatus(id, status))
            s.await(vm.state) { it.selectedAdjustment?.status?.toString() == status }
        }
        assertEquals(8.0, num("/stocks/$stockId", "quantity_on_hand"), 0.0)
        assertEquals("posted", reopened().status.toString())
        // A refused move (back from posted) shows the backend's message as the error, on the stock take opened
        // afresh: the list reloads that each move above started clear the error whenever they land.
        val detail = s.get<AdjustmentViewModel>()
        detail.handleIntent(app.adjustment.UpdateStatus(id, "counting"))
        assertEquals(true, s.await(detail.state) { !it.isSaving && it.error != null }.error!!.startsWith("Status"))
        // The list's status filter keeps the posted stock take, not a new draft.
        s.create("/stock_adjustments", """{"warehouseId":"$w","adjustmentDate":"2026-12-17"}""")
        vm.handleIntent(app.adjustment.RemoveItemIntent(app.laundry.OrderItem.INSTANCE))
        assertEquals(listOf(id), s.await(vm.state) { !it.isLoading && it.adjustments.size == 1 }.adjustments.map { it.id })
        // "Cari opname" finds it by its warehouse's name (the form gives no number): the search matches names
        // of the warehouses loaded, so they are loaded first, as the screen does when it opens.
        vm.handleIntent(app.adjustment.LoadWarehousesIntent)
        s.await(vm.state) { it.warehouses.isNotEmpty() }
        vm.handleIntent(app.adjustment.Search("gudang go"))
        assertEquals(listOf(id), s.await(vm.state) { !it.isLoading && it.searchQuery.isNotEmpty() && it.adjustments.size == 1 }.adjustments.map { it.id })
    }
}

package app.transfer

import app.AppSession
import app.api.CreateStockTransferItemRequest
import app.api.CreateStockTransferRequest
import app.settle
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

/** Stock transfers through the view model of the program's Koin graph. */
class TransferJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun viewModel() = s.get<TransferViewModel>()

    private fun warehouse(code: String) = s.create("/warehouses", """{"providerId":"${s.providerId}","code":"$code","name":"Gudang $code"}""")

    private fun serverCopy(path: String) = s.call("GET", path)

    /** Creates a draft transfer between two warehouses with one item of 4 pieces; returns its id. */
    private fun draftWithItem(vm: TransferViewModel): String {
        val from = warehouse("GA")
        val to = warehouse("GB")
        vm.handleIntent(CreateTransfer(CreateStockTransferRequest(providerId = s.providerId, transferNumber = "TRF-001",
            fromWarehouseId = from, toWarehouseId = to, transferDate = "2026-12-16")))
        val id = s.await(vm.state) { st -> !st.isSaving && st.transfers.any { it.transferNumber == "TRF-001" } }
            .transfers.single { it.transferNumber == "TRF-001" }.id
        vm.handleIntent(CreateTransferItem(CreateStockTransferItemRequest(transferId = id, productId = "prod-1",
            requestedQuantity = 4.0, uom = "pcs", unitCost = 2500.0)))
        s.await(vm.state) { st -> st.transferItems.any { it.requestedQuantity == 4.0 } }
        settle(vm)
        return id
    }

    /** A created transfer is listed, and its item is loaded with the transfer's totals following it. */
    @Test fun createTransferWithItem() {
        val vm = viewModel()
        val id = draftWithItem(vm)
        assertEquals(4.0, s.await(vm.state) { it.selectedTransfer?.totalQuantity == 4.0 }.selectedTransfer!!.totalQuantity, 0.0)
        // A transfer picked from the list (another visit) opens with its header; the search finds it by number.
        val other = viewModel()
        other.handleIntent(SelectTransfer(id))
        assertEquals(id, s.await(other.state) { it.selectedTransfer != null && it.transferItems.isNotEmpty() }.selectedTransfer!!.id)
        other.handleIntent(Search("trf-001"))
        assertEquals(listOf(id), s.await(other.state) { !it.isLoading && it.transfers.isNotEmpty() }.transfers.map { it.id })
        val saved = serverCopy("/stock_transfers/$id").jsonObject
        assertEquals(4.0, saved["totalQuantity"]!!.jsonPrimitive.content.toDouble(), 0.001)
        assertEquals(10000.0, saved["totalValue"]!!.jsonPrimitive.content.toDouble(), 0.001)
    }

    /** Each status change reaches the server; cancelling rejects the transfer's items, and the shown items follow. */
    @Test fun moveThroughStatuses() {
        val vm = viewModel()
        val id = draftWithItem(vm)
        vm.handleIntent(UpdateStatus(id, "approved"))
        s.await(vm.state) { it.selectedTransfer?.status?.toString() == "approved" }
        settle(vm)
        vm.handleIntent(UpdateStatus(id, "cancelled"))
        s.await(vm.state) { it.selectedTransfer?.status?.toString() == "cancelled" && it.transferItems.single().status.toString() == "rejected" }
        settle(vm)
        assertEquals("cancelled", serverCopy("/stock_transfers/$id").jsonObject["status"]!!.jsonPrimitive.content)
        // A refused move shows the backend's message as the error.
        vm.handleIntent(UpdateStatus(id, "approved"))
        assertEquals(true, s.await(vm.state) { !it.isSaving && it.error != null }.error!!.startsWith("Status"))
        val items = s.call("GET", "/stock_transfer_items?transfer_id=$id").jsonArray
        assertEquals("rejected", items.single().jsonObject["status"]!!.jsonPrimitive.content)
    }

    /** A shipment leaves the source's stock and stands in transit at the destination until it is received there. */
    @Test fun shipmentInTransitUntilReceived() {
        val vm = viewModel()
        val id = draftWithItem(vm)
        val (from, to) = serverCopy("/stock_transfers/$id").jsonObject.let { t -> listOf("fromWarehouseId", "toWarehouseId").map { t[it]!!.jsonPrimitive.content } }
        s.create("/stocks", """{"warehouseId":"$from","productId":"prod-1","quantityOnHand":10}""")
        fun stock(w: String, key: String) = s.call("GET", "/stocks?warehouse_id=$w").jsonArray.single().jsonObject[key]!!.jsonPrimitive.content.toDouble()
        for (status in listOf("in_transit", "received")) {
            vm.handleIntent(UpdateStatus(id, status))
            s.await(vm.state) { it.selectedTransfer?.status?.toString() == status }
            settle(vm)
            if (status == "in_transit") assertEquals(listOf(6.0, 4.0, 0.0), listOf(stock(from, "quantity_on_hand"), stock(to, "quantity_in_transit"), stock(to, "quantity_on_hand")))
        }
        assertEquals(listOf(6.0, 0.0, 4.0), listOf(stock(from, "quantity_on_hand"), stock(to, "quantity_in_transit"), stock(to, "quantity_on_hand")))
    }

    /** An item added to a transfer already on the road is refused with the backend's message (it never left the source, yet receiving would put it into the destination); the transfer keeps its one item. */
    @Test fun itemAddedAfterShipmentRefused() {
        val vm = viewModel()
        val id = draftWithItem(vm)
        val from = serverCopy("/stock_transfers/$id").jsonObject["fromWarehouseId"]!!.jsonPrimitive.content
        s.create("/stocks", """{"warehouseId":"$from","productId":"prod-1","quantityOnHand":10}""")
        vm.handleIntent(UpdateStatus(id, "in_transit"))
        s.await(vm.state) { it.selectedTransfer?.status?.toString() == "in_transit" }
        settle(vm)
        vm.handleIntent(CreateTransferItem(CreateStockTransferItemRequest(transferId = id, productId = "prod-2", requestedQuantity = 3.0, uom = "pcs")))
        assertEquals("Item tidak bisa ditambah: transfer sudah 'in_transit'",
            runBlocking { withTimeout(10_000) { vm.effects.filterIsInstance<ShowError>().first() } }.message)
        assertEquals(1, s.call("GET", "/stock_transfer_items?transfer_id=$id").jsonArray.size)
    }

    /** A received transfer can't be cancelled (its goods are in the destination): the move is refused with the backend's message and both ends keep their stock. */
    @Test fun receivedTransferCancelRefused() {
        val vm = viewModel()
        val id = draftWithItem(vm)
        val (from, to) = serverCopy("/stock_transfers/$id").jsonObject.let { t -> listOf("fromWarehouseId", "toWarehouseId").map { t[it]!!.jsonPrimitive.content } }
        s.create("/stocks", """{"warehouseId":"$from","productId":"prod-1","quantityOnHand":10}""")
        vm.handleIntent(UpdateStatus(id, "received"))
        s.await(vm.state) { !it.isSaving && it.selectedTransfer?.status?.toString() == "received" }
        settle(vm)
        vm.handleIntent(UpdateStatus(id, "cancelled"))
        assertEquals("Transfer sudah diterima, tidak bisa diubah ke 'cancelled'", s.await(vm.state) { !it.isSaving && it.error != null }.error)
        fun onHand(w: String) = s.call("GET", "/stocks?warehouse_id=$w").jsonArray.single().jsonObject["quantity_on_hand"]!!.jsonPrimitive.content.toDouble()
        assertEquals(listOf(6.0, 4.0), listOf(onHand(from), onHand(to)))
        assertEquals("received", serverCopy("/stock_transfers/$id").jsonObject["status"]!!.jsonPrimitive.content)
    }

    /** A shipment short of stock (a draft's Terima ships first) is refused with the backend's message, naming the product as its item shows it; the transfer keeps its status and its items stay unsent. */
    @Test fun shortShipmentRefused() {
        val vm = viewModel()
        s.create("/products", """{"id":"prod-1","sku":"DTC-5","name":"Deterjen Cair","product_type":"raw_material","base_uom":"pcs"}""")
        val id = draftWithItem(vm)
        vm.handleIntent(UpdateStatus(id, "received"))
        assertEquals("Stok tidak cukup untuk produk Deterjen Cair: tersedia 0 pcs", s.await(vm.state) { !it.isSaving && it.error != null }.error)
        settle(vm)
        assertEquals("draft", serverCopy("/stock_transfers/$id").jsonObject["status"]!!.jsonPrimitive.content)
        val item = s.call("GET", "/stock_transfer_items?transfer_id=$id").jsonArray.single().jsonObject
        assertEquals(listOf("pending", "0.0", "0.0"), listOf("status", "shippedQuantity", "receivedQuantity").map { item[it]!!.jsonPrimitive.content })
        assertEquals(0.0, vm.state.value.transferItems.single().receivedQuantity, 0.0)
    }
}

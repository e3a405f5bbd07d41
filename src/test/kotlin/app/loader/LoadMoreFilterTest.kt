package app.loader

import app.AppSession
import app.adjustment.AdjustmentViewModel
import app.adjustment.SubmitIntent
import app.receipt2.LoadMoreReceipts
import app.receipt2.ReceiptViewModel
import app.receipt2.Search
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** A further page (load more) keeps what the list's search names, as the first page does. */
class LoadMoreFilterTest {
    private val s = AppSession()

    @After fun close() = s.close()

    @Test fun loadMoreKeepsTheSearch() {
        val w = s.create("/warehouses", """{"code":"GL","name":"Gudang L","warehouseType":"main"}""")
        // The first and the last receipt, one of which the second page holds, come from another supplier.
        for (n in 1..51) s.create("/goods_receipts",
            """{"receiptNumber":"GR-$n","warehouseId":"$w","supplierName":"${if (n == 1 || n == 51) "CV Lain" else "CV Utama"}","receiptDate":"2026-12-16"}""")
        val vm = s.get<ReceiptViewModel>()
        vm.handleIntent(Search("Utama"))
        s.await(vm.state) { !it.isLoading && it.receipts.size == 49 && it.hasNext }
        vm.handleIntent(LoadMoreReceipts)
        val st = s.await(vm.state) { !it.isLoading && !it.hasNext }
        assertEquals(List(49) { "CV Utama" }, st.receipts.map { it.supplierName })
    }

    @Test fun stockTakesNextPageKeepsTheSearch() {
        // The oldest stock take, the one the second page holds, is another warehouse's.
        val (other, main) = listOf("GL" to "Gudang Lain", "GU" to "Gudang Utama").map { (code, name) ->
            s.create("/warehouses", """{"code":"$code","name":"$name","warehouseType":"main"}""")
        }
        for (n in 1..51) s.create("/stock_adjustments", """{"warehouseId":"${if (n == 1) other else main}","adjustmentDate":"2026-12-16"}""")
        val vm = s.get<AdjustmentViewModel>()
        vm.handleIntent(app.adjustment.LoadWarehousesIntent)
        s.await(vm.state) { it.warehouses.size == 2 }
        vm.handleIntent(app.adjustment.Search("Utama"))
        s.await(vm.state) { !it.isLoading && !it.isRevalidating && it.adjustments.size == 50 && it.hasNext }
        vm.handleIntent(SubmitIntent)
        val st = s.await(vm.state) { !it.isLoading && !it.hasNext }
        assertEquals(List(50) { main }, st.adjustments.map { it.warehouseId })
    }
}

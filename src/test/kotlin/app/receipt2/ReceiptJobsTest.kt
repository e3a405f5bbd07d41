package app.receipt2

import app.AppSession
import app.api.CreateGoodsReceiptRequest
import app.api.UpdateGoodsReceiptRequest
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class ReceiptJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    /** J59 (form and edit): the form lists the provider's warehouses and products; an edited receipt is saved on the server, shown as selected and listed with its new supplier. */
    @Test fun editGoodsReceipt() {
        val w = s.create("/warehouses", """{"code":"GR","name":"Gudang R","warehouseType":"main"}""")
        val p = s.create("/products", """{"sku":"SKU3","name":"Deterjen","productType":"consumable","baseUom":"pcs","costingMethod":"fifo"}""")
        val vm = s.get<ReceiptViewModel>()
        vm.handleIntent(ReloadWarehouses)
        vm.handleIntent(ReloadProducts)
        s.await(vm.state) { it.warehouses.map { x -> x.id } == listOf(w) && it.products.map { x -> x.id } == listOf(p) }
        vm.handleIntent(CreateReceipt(CreateGoodsReceiptRequest(providerId = s.providerId, receiptNumber = "GR-9", warehouseId = w,
            supplierName = "CV Lama", receiptDate = "2026-12-16")))
        val id = s.await(vm.state) { !it.isSaving && it.selectedReceipt != null }.selectedReceipt!!.id
        vm.handleIntent(UpdateReceipt(id, UpdateGoodsReceiptRequest(supplierName = "CV Baru", deliveryNote = "SJ-77")))
        val st = s.await(vm.state) { !it.isSaving && !it.isLoading && it.receipts.any { r -> r.supplierName == "CV Baru" } }
        assertEquals("CV Baru", st.selectedReceipt!!.supplierName)
        val saved = s.call("GET", "/goods_receipts/$id").jsonObject
        assertEquals(listOf("CV Baru", "SJ-77"), listOf("supplierName", "deliveryNote").map { saved[it]!!.jsonPrimitive.content })
    }

    /** J58 (next page): a list longer than a page shows the first 50, and loading more adds the rest after them. */
    @Test fun loadMoreReceipts() {
        val w = s.create("/warehouses", """{"code":"GP","name":"Gudang P","warehouseType":"main"}""")
        for (n in 1..51) s.create("/goods_receipts", """{"receiptNumber":"GR-$n","warehouseId":"$w","supplierName":"CV $n","receiptDate":"2026-12-16"}""")
        val vm = s.get<ReceiptViewModel>()
        vm.handleIntent(RefreshReceipts)
        s.await(vm.state) { !it.isLoading && it.receipts.size == 50 && it.hasNext }
        vm.handleIntent(LoadMoreReceipts)
        val st = s.await(vm.state) { !it.isLoading && it.receipts.size == 51 }
        assertEquals(51, st.receipts.map { it.id }.toSet().size)
        assertEquals(false, st.hasNext)
    }
}

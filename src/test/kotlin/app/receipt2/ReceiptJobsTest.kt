/*
 * Drives ReceiptViewModel against a backend started by AppSession. Each test seeds warehouses,
 * products, receipts and items with the session's create and call, sends intents, and then either
 * waits on the view model's state or reads its effects flow under a 10-second timeout. Some tests
 * stop the backend before sending intents, to check the error texts that are shown. One test holds
 * a single item request inside the HTTP client's send pipeline so that its answer arrives after
 * another receipt has been opened.
 */
package app.receipt2

import app.AppSession
import app.settle
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.encodedPath
import kotlinx.coroutines.CompletableDeferred
import androidx.compose.runtime.mutableStateOf
import app.api.CreateGoodsReceiptItemRequest
import app.api.CreateGoodsReceiptRequest
import app.auth4.SessionManager
import app.intents.ReceiveRequestHandler
import app.navigation2.ReducerLambda
import app.stocktake.ui.SubmitAction
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ReceiptJobsTest {
    /**
     * Each test gets its own session through this field.
     */
    private val s = AppSession()

    /**
     * Runs after every test, including those that stopped the backend.
     */
    @After fun close() = s.close()

    /**
     * The form lists the provider's warehouses and products; its save (the first commit's
     * SubmitAction, receipt variant, handed the form's states as the receipt form holds them) creates a receipt that
     * the backend numbers, and an edit is saved on the server, shown as selected and listed with its new supplier.
     */
    @Test fun editGoodsReceipt() {
        val w = s.create("/warehouses", """{"code":"GR","name":"Gudang R","warehouseType":"main"}""")
        val p = s.create("/products", """{"sku":"SKU3","name":"Deterjen","productType":"consumable","baseUom":"pcs","costingMethod":"fifo"}""")
        val vm = s.get<ReceiptViewModel>()
        vm.handleIntent(ReloadWarehouses)
        vm.handleIntent(ReloadProducts)
        // Compares ids, so the lists must hold exactly the seeded warehouse and product and
        // nothing else.
        s.await(vm.state) { it.warehouses.map { x -> x.id } == listOf(w) && it.products.map { x -> x.id } == listOf(p) }
        // holder gives the receipt handler the view model's state; it is refreshed before the edit
        // so that the edit sees the created receipt as selected.
        val holder = mutableStateOf<Any?>(vm.state.value)
        val date = mutableStateOf<Any?>(LocalDate(2026, 12, 16))
        val supplier = mutableStateOf<Any?>("CV Lama")
        val note = mutableStateOf<Any?>("")
        // Destructures three states in order: the QC flag false, empty notes and the warehouse id
        // w.
        val (qc, notes, warehouse) = listOf<Any?>(false, "", w).map { mutableStateOf(it) }
        // Each call builds a new SubmitAction from the same states, so values set between the two
        // saves reach the edit; only the edit flag differs.
        fun save(edit: Boolean) = SubmitAction(edit, ReceiveRequestHandler(vm, holder, 1), ReducerLambda<Any?, Unit>(vm, 0), s.get<SessionManager>(),
            u0.b1_2.of(date), u0.b1_2.of(supplier), u0.b1_2.of(note), u0.b1_2.of(qc), u0.b1_2.of(notes), u0.b1_2.of(warehouse), 1).invoke()
        save(edit = false)
        val created = s.await(vm.state) { !it.isSaving && it.selectedReceipt != null }.selectedReceipt!!
        // The form never sets a number, so a non-blank one means the backend numbered the receipt.
        assertTrue(created.receiptNumber.isNotBlank())
        holder.value = vm.state.value
        supplier.value = "CV Baru"
        note.value = "SJ-77"
        save(edit = true)
        // Also waits for !isLoading and for a listed receipt with the new supplier, so the list
        // has been read again after the edit.
        val st = s.await(vm.state) { !it.isSaving && !it.isLoading && it.receipts.any { r -> r.supplierName == "CV Baru" } }
        assertEquals("CV Baru", st.selectedReceipt!!.supplierName)
        // A raw GET checks what the server stored, apart from the view model's state.
        val saved = s.call("GET", "/goods_receipts/${created.id}").jsonObject
        assertEquals(listOf("CV Baru", "SJ-77"), listOf("supplierName", "deliveryNote").map { saved[it]!!.jsonPrimitive.content })
    }

    /** A status filter cleared (ClearStatusFilter) lists the receipts of every status again. */
    @Test fun clearedStatusFilterListsEveryReceipt() {
        val done = s.create("/goods_receipts", """{"receiptNumber":"","warehouseId":"w","supplierName":"CV A","receiptDate":"2026-12-16"}""")
        s.create("/goods_receipts", """{"receiptNumber":"","warehouseId":"w","supplierName":"CV B","receiptDate":"2026-12-16"}""")
        // Only done is moved to completed; the other receipt keeps the status it was created with.
        s.call("POST", "/goods-receipts/$done/status", """{"status":"completed"}""")
        val vm = s.get<ReceiptViewModel>()
        vm.handleIntent(StatusFilterAction(app.laundry.PurchaseOrderStatusVariantThree.INSTANCE))
        // A list of only done shows that this filter matches completed receipts.
        s.await(vm.state) { !it.isLoading && it.receipts.map { r -> r.id } == listOf(done) }
        vm.handleIntent(ClearStatusFilter)
        s.await(vm.state) { !it.isLoading && it.receipts.size == 2 }
    }

    /** A new receipt or item that the server can't take shows the receipt saves' fixed text, not the raw connection error. */
    @Test fun failedCreateShowsItsText() {
        val vm = s.get<ReceiptViewModel>()
        // Stopping the backend first makes both of the creates below fail.
        s.stopBackend()
        vm.handleIntent(CreateReceipt(CreateGoodsReceiptRequest("p", "", "w", "CV Lama", "2026-12-16")))
        vm.handleIntent(CreateReceiptItem(CreateGoodsReceiptItemRequest(goodsReceiptId = "r", productId = "p", uom = "pcs")))
        // The two creates may fail in either order, so the first two errors are compared as a set.
        val shown = runBlocking { withTimeout(10_000) { vm.effects.filterIsInstance<ShowError>().take(2).toList() } }
        assertEquals(setOf("Gagal membuat penerimaan", "Gagal menambahkan item"), shown.map { it.message }.toSet())
    }

    /** "+ Tambah Item" on a completed receipt is refused with the item saves' text; the receipt keeps no item that its stock never got. */
    @Test fun itemOnCompletedReceiptIsRefused() {
        val r = s.create("/goods_receipts", """{"receiptNumber":"","warehouseId":"w","supplierName":"CV A","receiptDate":"2026-12-16"}""")
        // The receipt is completed before any item is added to it.
        s.call("POST", "/goods-receipts/$r/status", """{"status":"completed"}""")
        val vm = s.get<ReceiptViewModel>()
        vm.handleIntent(CreateReceiptItem(CreateGoodsReceiptItemRequest(goodsReceiptId = r, productId = "p", uom = "pcs", receivedQuantity = 5.0)))
        assertEquals("Gagal menambahkan item", runBlocking { withTimeout(10_000) { vm.effects.filterIsInstance<ShowError>().first() } }.message)
        // Reads the receipt's items straight from the server: zero means the refused item was
        // never stored.
        assertEquals(0, s.call("GET", "/goods_receipt_items?goods_receipt_id=$r").jsonArray.size)
    }

    /** A receipt opened while its items can't be read shows none, not the items of the receipt opened before it. */
    @Test fun failedItemLoadShowsNoOtherReceiptsItems() {
        val w = s.create("/warehouses", """{"code":"GR","name":"Gudang R","warehouseType":"main"}""")
        val (a, b) = listOf("CV A", "CV B").map { sup ->
            s.create("/goods_receipts", """{"receiptNumber":"","warehouseId":"$w","supplierName":"$sup","receiptDate":"2026-12-16"}""").also { r ->
                s.create("/goods_receipt_items", """{"goodsReceiptId":"$r","productId":"p-$sup","uom":"pcs","receivedQuantity":5}""")
            }
        }
        val vm = s.get<ReceiptViewModel>()
        // Opens b and then a, waiting each time for that receipt's own single item, so a's item is
        // the last one shown.
        for (id in listOf(b, a)) {
            vm.handleIntent(SelectReceipt(id))
            s.await(vm.state) { it.selectedReceipt?.id == id && !it.isItemsLoading && it.receiptItems.singleOrNull()?.goodsReceiptId == id }
        }
        s.stopBackend()
        vm.handleIntent(SelectReceipt(b))
        // Waits for both loading flags to clear, so a failed item read has finished before the
        // check.
        val st = s.await(vm.state) { it.selectedReceipt?.id == b && !it.isDetailLoading && !it.isItemsLoading }
        assertTrue(st.receiptItems.none { it.goodsReceiptId == a })
    }

    /** (fault) a receipt's items, answered after another receipt was opened (a slow network), stood under that receipt. */
    @Test fun itemsAnsweredAfterAnotherReceiptOpenedStayOut() {
        val w = s.create("/warehouses", """{"code":"GR","name":"Gudang R","warehouseType":"main"}""")
        val (a, b) = listOf("CV A", "CV B").map { sup ->
            s.create("/goods_receipts", """{"receiptNumber":"","warehouseId":"$w","supplierName":"$sup","receiptDate":"2026-12-16"}""").also { r ->
                s.create("/goods_receipt_items", """{"goodsReceiptId":"$r","productId":"p-$sup","uom":"pcs","receivedQuantity":5}""")
            }
        }
        val vm = s.get<ReceiptViewModel>()
        val asked = CompletableDeferred<Unit>()
        val answer = CompletableDeferred<Unit>()
        // For item requests whose URL holds a's id, the interceptor signals asked and then
        // suspends until answer completes.
        vm.itemApi.client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.url.encodedPath.endsWith("/goods_receipt_items") && context.url.buildString().contains(a)) { asked.complete(Unit); answer.await() }
        }
        vm.handleIntent(SelectReceipt(a))
        // Makes sure a's item request is in flight before b is opened.
        runBlocking { withTimeout(10_000) { asked.await() } }
        vm.handleIntent(SelectReceipt(b))
        // b's item is shown while a's answer is still held back.
        s.await(vm.state) { it.selectedReceipt?.id == b && it.receiptItems.singleOrNull()?.goodsReceiptId == b }
        // Releases a's held answer only after b is fully shown.
        answer.complete(Unit)
        settle(vm)
        assertTrue(vm.state.value.receiptItems.all { it.goodsReceiptId == b })
    }
}

package app.order

import app.AppSession
import kotlinx.datetime.atStartOfDayIn
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An order's status, its items and notes and its receipt, through the order view models of the program's Koin graph. */
class OrderJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun submit(): String {
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        return s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}",
            "items":[{"itemName":"Kiloan","quantity":4,"unitPrice":8000},{"itemName":"Selimut","quantity":1,"unitPrice":25000}]}""")
            .jsonObject["orderId"]!!.jsonPrimitive.content
    }

    private fun field(path: String, key: String) = s.call("GET", path).jsonObject[key]?.jsonPrimitive?.content

    /** A pickup starts (the order moves on), the delivery is rescheduled with its reason, then delivered. */
    @Test fun advanceAndReschedule() {
        val orderId = submit()
        val delivery = s.create("/order_deliveries", """{"orderId":"$orderId","scheduledDate":"2026-12-17","addressLine":"Jl. Melati 5","contactName":"Rina","contactPhone":"0816"}""")
        val vm = s.get<OrderDetailViewModel>()
        vm.handleIntent(LoadOrder(orderId))
        s.await(vm.state) { !it.isLoading && it.order != null }
        vm.handleIntent(TransitionStatus(orderId, OrderStatus.IN_PROGRESS, "admin", null))
        assertEquals(null, s.await(vm.state) { it.successMessage != null || it.error != null }.error)
        assertEquals("pickup_in_progress", field("/orders/$orderId", "status"))
        vm.handleIntent(DismissSuccess(orderId))
        app.settle(vm)
        val day = kotlinx.datetime.LocalDate(2026, 12, 22)
        vm.handleIntent(TransitionStatus(orderId, OrderStatus.RESCHEDULED, "admin", "Pelanggan minta besok",
            day.atStartOfDayIn(kotlinx.datetime.TimeZone.currentSystemDefault())))
        val moved = s.await(vm.state) { it.successMessage != null || it.error != null }
        assertEquals(null, moved.error)
        assertEquals("Pelanggan minta besok", field("/order_deliveries/$delivery", "reschedule_reason"))
        // (fault) The order's history (Riwayat Status) tells of the new day with the reason given.
        assertTrue(moved.timeline.any { "2026-12-22" in it.title && it.description == "Pelanggan minta besok" })
        // (fault) The delivery keeps a day, as its scheduledDate is, and takes the status the move names.
        assertEquals("2026-12-22", field("/order_deliveries/$delivery", "scheduled_date"))
        assertEquals("rescheduled", field("/order_deliveries/$delivery", "status"))
        // (fault) Delivering the order marks its delivery delivered too.
        vm.handleIntent(DismissSuccess(orderId))
        app.settle(vm)
        vm.handleIntent(TransitionStatus(orderId, OrderStatus.DELIVERED, "admin", null))
        assertEquals(null, s.await(vm.state) { it.successMessage != null || it.error != null }.error)
        assertEquals("delivered", field("/order_deliveries/$delivery", "status"))
    }

    /** After ironing the order goes to quality check, then packing, then ready, as the status button leads. */
    @Test fun qualityCheckBeforePacking() {
        val orderId = submit()
        s.call("PATCH", "/orders/$orderId", """{"status":"ironing"}""")
        val vm = s.get<OrderDetailViewModel>()
        vm.handleIntent(LoadOrder(orderId))
        s.await(vm.state) { !it.isLoading && it.order != null }
        for (next in listOf("quality_check", "packing", "ready")) {
            vm.handleIntent(TransitionStatus(orderId, next, "operator"))
            assertEquals(null, s.await(vm.state) { it.successMessage != null || it.error != null }.error)
            vm.handleIntent(DismissSuccess(orderId))
            // The dismiss's reload lands before the next step (a late one would put back the earlier status).
            app.settle(vm)
            s.await(vm.state) { it.successMessage == null && it.order?.status.toString() == next }
        }
        assertEquals("ready", field("/orders/$orderId", "status"))
    }

    /** (fault) the receipt names the order's outlet and date, and WhatsApp sends that receipt, not a bare greeting. */
    @Test fun receiptSharedWithItsOutlet() {
        val orderId = submit()
        s.call("PATCH", "/orders/$orderId", """{"created_at":"2026-01-02T12:00:00Z"}""")
        val vm = s.get<OrderDetailViewModel>()
        vm.handleIntent(LoadOrder(orderId))
        val state = s.await(vm.state) { !it.isLoading && it.order != null }
        assertEquals("Outlet Utama", printing.Receipts.fromOrder(state)!!.outletName)
        app.ui.screens.StateActionLambda(7, {}, state)()
        val shared = java.net.URLDecoder.decode(java.io.File(System.getProperty("app.data.dir"), "shared.txt").readLines().last(), "UTF-8")
        for (part in listOf("wa.me/62816", "Outlet Utama", "Tanggal: 02/01/2026", "Kiloan 4 x Rp 8.000", "Selimut", "Total: Rp")) assertTrue(part, part in shared)
    }

    /** (fault) an added item, a removed item or the notes alone mark the edit changed, which Simpan Perubahan waits for. */
    @Test fun eachEditEnablesSave() {
        val orderId = submit()
        for (edit in listOf<(List<EditableItemState>) -> EditAction>({ AddItem("Sprei", 15000.0, 2) }, { RemoveItem(it.first().id) }, { UpdateNotes("Pisahkan") })) {
            val vm = s.get<OrderViewModel>()
            vm.handleIntent(LoadOrder2(orderId))
            val items = s.await(vm.state) { !it.isLoading && it.items.size == 2 }.items
            vm.handleIntent(edit(items))
            assertTrue(vm.state.value.hasChanges)
        }
    }

    /** The edit of an order deleted meanwhile shows the backend's refusal, not a reading error. */
    @Test fun editOfAnOrderGoneShowsTheBackendsMessage() {
        val orderId = submit()
        s.call("DELETE", "/orders/$orderId")
        val vm = s.get<OrderViewModel>()
        vm.handleIntent(LoadOrder2(orderId))
        assertEquals("Data tidak ditemukan", s.await(vm.state) { it.error != null }.error)
    }

    /** A notes save of an order deleted after its edit opened shows the backend's refusal, not a reading error. */
    @Test fun saveOfAnOrderGoneShowsTheBackendsMessage() {
        val orderId = submit()
        val vm = s.get<OrderViewModel>()
        vm.handleIntent(LoadOrder2(orderId))
        s.await(vm.state) { !it.isLoading && it.items.size == 2 }
        s.call("DELETE", "/orders/$orderId")
        vm.handleIntent(UpdateNotes("Lipat rapi"))
        vm.handleIntent(SaveChanges(orderId))
        assertEquals("Failed to update order: Data tidak ditemukan", s.await(vm.state) { it.saveSuccess || it.error != null }.error)
    }

    /** (fault) a cancelled order's items stay as they were: its edit shows the refusal, its total and payment status are kept. */
    @Test fun editOfACancelledOrderIsRefused() {
        val orderId = submit()
        s.call("PATCH", "/orders/$orderId", """{"status":"cancelled","paidAmount":57000}""")
        val vm = s.get<OrderViewModel>()
        vm.handleIntent(LoadOrder2(orderId))
        s.await(vm.state) { !it.isLoading && it.items.size == 2 }
        vm.handleIntent(AddItem("Sprei", 15000.0, 2))
        vm.handleIntent(SaveChanges(orderId))
        assertEquals("Failed to add item: Pesanan berstatus 'cancelled', item tidak bisa diubah", s.await(vm.state) { it.saveSuccess || it.error != null }.error)
        assertEquals(57000.0, field("/orders/$orderId", "subtotal")!!.toDouble(), 0.001)
        assertEquals("paid", field("/orders/$orderId", "payment_status"))
    }

    /** The edit opens with the order's notes and platform fee (AsyncActionTask kind 15); quantities, a removed and an added item and the notes reach the stored order. */
    @Test fun editItemsAndNotes() {
        val orderId = submit()
        s.call("PATCH", "/orders/$orderId", """{"providerNotes":"Lipat rapi","platformFee":2000}""")
        val vm = s.get<OrderViewModel>()
        vm.handleIntent(LoadOrder2(orderId))
        val loaded = s.await(vm.state) { !it.isLoading && it.items.size == 2 }
        assertEquals("Lipat rapi" to 2000.0, loaded.notes to loaded.platformFee)
        val items = loaded.items
        // The rows' plus and delete (ListItemRenderer kind 0) on the edit screen's dispatchers.
        val kiloan = items.first { it.itemName == "Kiloan" }
        @Suppress("UNCHECKED_CAST")
        app.ui.screens.CounterAction(app.ui.screens.ItemCallbackAdapter(app.ui.screens.ItemValueDispatcher(vm, 0) as (Any?, Any?) -> Any?, 0, kiloan), kiloan)()
        app.ui.screens.IntentDispatcher(2, app.ui.screens.ItemIdDispatcher(vm, 0), items.first { it.itemName == "Selimut" })()
        vm.handleIntent(AddItem("Sprei", 15000.0, 2))
        vm.handleIntent(UpdateNotes("Pisahkan warna putih"))
        vm.handleIntent(SaveChanges(orderId))
        s.await(vm.state) { it.saveSuccess || it.error != null }.let { assertEquals(null, it.error) }

        val order = s.call("GET", "/orders/$orderId").jsonObject
        assertEquals("Pisahkan warna putih", order["provider_notes"]!!.jsonPrimitive.content)
        assertEquals(70000.0, order["subtotal"]!!.jsonPrimitive.content.toDouble(), 0.001)
        val stored = s.call("GET", "/order_items?order_id=$orderId").jsonArray.associate {
            it.jsonObject["item_name"]!!.jsonPrimitive.content to it.jsonObject["quantity"]!!.jsonPrimitive.content.toDouble()
        }
        assertEquals(mapOf("Kiloan" to 5.0, "Sprei" to 2.0), stored)
    }
}

package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.AppSession
import app.api.OutletApi
import app.common.model.ServiceTemplateItem
import app.navigation2.ServiceFormState
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The new-order flow's quick add, cart, fulfillment and checkout through the program's Koin graph. */
class NewOrderFlowTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun state(value: Any?) = u0.b1_2.of(mutableStateOf(value))

    /** The flow's steps as the screen runs them: cart, fulfillment (the sheet's method, address and schedule, the fee), then payment and submit. */
    private fun placeOrder(method: Customer, partial: Boolean, tries: Int = 1): Pair<ServiceFormState, String> {
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        val flow = ServiceFormState(null)
        val kiloan = ServiceTemplateItem("svc-1", "Cuci Kiloan", "Rp 8.000", "per_kg", "", "Kiloan", false)
        val bedcover = ServiceTemplateItem("svc-2", "Bedcover", "Rp 25.000", "per_item", "", "Satuan", false)
        app.navigation2.ItemsLoadedHandler(0, flow)(listOf(OrderServiceItem(kiloan, quantity = 2.5f), OrderServiceItem(bedcover)),
            CreateOrderCustomer(customer, "Rina", "0816", "R"))
        @Suppress("UNCHECKED_CAST") val cart = flow.tagsField.value as List<OrderServiceItem>
        val address = PickupAddress(cityName = "Bandung", addressLine = "Jl. Melati 5", postalCode = "40111")
        val schedule = PickupSchedule("17 Des 2026", "08:00 - 10:00", "2026-12-17")
        // The pickup sheet's Simpan (ServiceFormContent kind 0's OptionStateUpdater) keeps the three in the step's states and closes the sheet.
        val held = listOf(state(Customer.StorePickup), state(null), state(null), state(true))
        @Suppress("UNCHECKED_CAST") OptionStateUpdater(held[0] as MutableState<Customer>, held[1] as MutableState<PickupAddress?>,
            held[2] as MutableState<PickupSchedule?>, held[3] as MutableState<Boolean>)(method, address, schedule)
        assertEquals(false, held[3].value)
        DeferredArgsAction(fulfilmentChosen(flow, 10000), held[0], held[1], held[2], 0)()
        val grand = flow.priceField.value as Int
        val placed = state(null)
        val error = state(null)
        runBlocking {
            repeat(tries) { submitOrderWithProvider(OutletApi, s.get(), cart, flow.imageField.value as CreateOrderCustomer, "INV-T1", grand, flow.durationField.value as Int,
                if (partial) grand / 2L else grand.toLong(), partial, flow.statusField.value as String, flow.categoryField.value as PickupAddress?,
                flow.typeField.value as PickupSchedule?, s.get(), s.get(), s.get(), s.get(), s.get(), state(false), error) { id, _ -> placed.value = id } }
        }
        assertEquals(null, error.value)
        return flow to placed.value as String
    }

    /** A customer added while creating the order is stored under the outlet and chosen for the order. */
    @Test fun quickAddCustomer() {
        val selected = state(null)
        val list = state(emptyList<CreateOrderCustomer>())
        val dialog = state(true)
        val busy = state(true)
        // The phone as typed after "+62" in the quick-add field (its setter, ValueSetter kind 4, drops the local leading 0).
        val phone = state("")
        ValueSetter(phone, 4)("0812-345")
        runBlocking {
            LoadOrdersCoroutine(state(" Budi "), phone, s.providerId, s.outletId, s.get(), s.get(), selected, list, dialog, busy)(this)
        }
        val chosen = selected.value as CreateOrderCustomer
        assertEquals("Budi" to "+62812345", chosen.name to chosen.phone)
        assertEquals(listOf(false, false), listOf(dialog.value, busy.value))
        val stored = s.call("GET", "/customers/${chosen.id}").jsonObject
        assertEquals("+62812345", stored["phone"]!!.jsonPrimitive.content)
    }

    /** The cart's lines (a fractional quantity too), their tier and a partial payment reach the stored order; a drop-off takes no fee, address or pickup. */
    @Test fun cartAndPartialPayment() {
        val (flow, orderId) = placeOrder(Customer.StorePickup, partial = true)
        assertEquals(listOf("drop_off", null, null, 0), listOf(flow.statusField.value, flow.categoryField.value, flow.typeField.value, flow.durationField.value))
        val order = s.call("GET", "/orders/$orderId").jsonObject
        assertEquals(45000.0, order["subtotal"]!!.jsonPrimitive.content.toDouble(), 0.001)
        assertEquals((flow.priceField.value as Int).toDouble(), order["grand_total"]!!.jsonPrimitive.content.toDouble(), 0.001)
        assertEquals("partially_paid", order["payment_status"]!!.jsonPrimitive.content)
        val regular = s.call("GET", "/delivery_tiers").jsonArray.single { it.jsonObject["code"]!!.jsonPrimitive.content == "regular" }
        assertEquals(regular.jsonObject["id"], order["delivery_tier_id"])
        val lines = s.call("GET", "/order_items?order_id=$orderId").jsonArray.associate {
            it.jsonObject["item_name"]!!.jsonPrimitive.content to it.jsonObject["total"]!!.jsonPrimitive.content.toDouble()
        }
        assertEquals(mapOf("Cuci Kiloan" to 20000.0, "Bedcover" to 25000.0), lines)
    }

    /** (fault) the placed order's receipt, as Cetak and Bagikan send it, gives a whole line's quantity and unit price. */
    @Test fun placedReceiptLines() {
        val flow = ServiceFormState(null)
        val bedcover = ServiceTemplateItem("svc-2", "Bedcover", "Rp 25.000", "per_item", "", "Satuan", false)
        app.navigation2.ItemsLoadedHandler(0, flow)(listOf(OrderServiceItem(bedcover, quantity = 2f)), CreateOrderCustomer("c-1", "Rina", "0816", "R"))
        val text = printing.Receipts.text(flow.receipt(OutletInfo("Outlet Utama", "Jl. Melati 5", "-", "")))
        assertTrue(text, "Bedcover 2 x Rp 25.000 = Rp 50.000" in text)
    }

    /** (fault) Buat Pesanan again after its answer was lost to a slow backend (the order stored) places no second order and takes no second payment. */
    @Test fun retryPlacesOneOrder() {
        val (flow, orderId) = placeOrder(Customer.StorePickup, partial = false, tries = 2)
        val orders = s.call("GET", "/orders?outlet_id=${s.outletId}").jsonArray
        assertEquals(listOf(orderId), orders.map { it.jsonObject["id"]!!.jsonPrimitive.content })
        assertEquals((flow.priceField.value as Int).toDouble(), orders.single().jsonObject["paid_amount"]!!.jsonPrimitive.content.toDouble(), 0.001)
    }

    /** Pickup and delivery create both records for the order with the address and the scheduled day. */
    @Test fun pickupAndDelivery() {
        val (_, orderId) = placeOrder(Customer.PickupAndDelivery, partial = false)
        for (path in listOf("/order_pickups", "/order_deliveries")) {
            val record = s.call("GET", "$path?order_id=$orderId").jsonArray.single().jsonObject
            assertEquals("Jl. Melati 5, Bandung, 40111", record["address_line"]!!.jsonPrimitive.content)
            assertTrue(record["scheduled_date"]!!.jsonPrimitive.content.startsWith("2026-12-17"))
        }
        assertEquals("paid", s.call("GET", "/orders/$orderId").jsonObject["payment_status"]!!.jsonPrimitive.content)
    }
}

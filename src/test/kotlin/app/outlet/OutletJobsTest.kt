package app.outlet

import app.AppSession
import app.api.CalendarEventDto
import app.api.CreateCalendarEventRequest
import app.order.CreateCalendarEvent
import app.order.DeleteCalendarEvent
import app.order.OutletViewModel
import app.order.SaveOperatingHours
import app.order.SaveOutlet
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The outlet's hours and calendar through the view model of the program's Koin graph. */
class OutletJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun viewModel() = s.get<OutletViewModel>()

    /** The week's hours are saved; a closed day goes without times, an all-day one as 00:00-23:59. */
    @Test fun saveOperatingHours() {
        val vm = viewModel()
        vm.handleIntent(SaveOperatingHours(s.outletId, arrayListOf(
            DaySchedule("Senin", "mon", true, false, "08:00", "21:00"),
            DaySchedule("Sabtu", "sat", true, true, "08:00", "21:00"),
            DaySchedule("Minggu", "sun", false, false, "08:00", "21:00"),
        )))
        s.await(vm.state) { it.saveSuccess && it.operatingHours.size == 3 }
        val saved = s.call("GET", "/outlets/${s.outletId}/operating-hours").jsonArray.associate {
            val h = it.jsonObject
            h["day"]!!.jsonPrimitive.content to listOf("isClosed", "openTime", "closeTime").map { k -> h[k]?.jsonPrimitive?.content }
        }
        assertEquals(listOf("false", "08:00", "21:00"), saved["mon"])
        assertEquals(listOf("false", "00:00", "23:59"), saved["sat"])
        assertEquals("true", saved["sun"]!![0])
    }

    /**
     * A holiday is added through the schedule form's Simpan (FormActionLambda kind 4, its note the event's description,
     * which it once sent as the opening time), renamed and removed; the calendar is read again after each.
     */
    @Test fun calendarEvents() {
        val vm = viewModel()
        val form = listOf<Any?>("Libur Lebaran", kotlinx.datetime.LocalDate(2026, 3, 20), ScheduleType.Holiday, kotlinx.datetime.LocalDate(2026, 3, 22), "Tutup")
            .map { androidx.compose.runtime.mutableStateOf(it) }
        app.ui.screens.FormActionLambda({ r: CreateCalendarEventRequest -> vm.handleIntent(CreateCalendarEvent(s.outletId, r)) }, form[0], form[1], form[2], form[3], form[4]).invoke()
        val event = s.await(vm.state) { it.calendarEvents.isNotEmpty() }.calendarEvents.single() as CalendarEventDto
        assertEquals(listOf("Libur Lebaran", "2026-03-22", "Tutup", null), listOf(event.title, event.dateEnd, event.description, event.openTime))

        // The edit dialog's save (Delivery kind 1) sends the change and closes the dialog.
        val editing = androidx.compose.runtime.mutableStateOf<Any?>(event)
        app.ui.screens.Delivery(1, vm, s.outletId, event, editing)(CreateCalendarEventRequest("Cuti Bersama", "holiday", "2026-03-20", null, true))
        assertEquals(null, editing.value)
        s.await(vm.state) { st -> st.calendarEvents.any { (it as CalendarEventDto).title == "Cuti Bersama" } }
        // An edit ending before its start is refused as a new one is (it was saved, its days marked nowhere).
        app.ui.screens.Delivery(1, vm, s.outletId, event, editing)(CreateCalendarEventRequest("Cuti Bersama", "holiday", "2026-03-20", "2026-03-18", true))
        assertEquals("Tanggal selesai sebelum tanggal mulai", s.await(vm.state) { !it.isSaving && it.saveError != null }.saveError)

        vm.handleIntent(DeleteCalendarEvent(s.outletId, event.id))
        s.await(vm.state) { it.saveSuccess && it.calendarEvents.isEmpty() && !it.isLoadingCalendar }
        assertTrue(s.call("GET", "/outlets/${s.outletId}/calendar-events").jsonArray.isEmpty())

        // A refused event (its end before its start) shows the backend's own message.
        vm.handleIntent(CreateCalendarEvent(s.outletId, CreateCalendarEventRequest("Salah", "holiday", "2026-03-22", "2026-03-20", true)))
        assertEquals("Tanggal selesai sebelum tanggal mulai", s.await(vm.state) { !it.isSaving && it.saveError != null }.saveError)
    }

    /** An outlet save that can't reach the backend ends saving and tells why (the first commit's FailureReducer kind 15). */
    @Test fun refusedOutletSaveTellsWhy() {
        val vm = viewModel()
        s.stopBackend()
        vm.handleIntent(SaveOutlet(s.outletId, buildJsonObject { put("name", JsonPrimitive("Outlet Tebet")) }))
        assertTrue(s.await(vm.state) { !it.isSaving && it.saveError != null }.saveError!!.isNotBlank())
    }

    /** An outlet's info that can't be read ends loading and tells why (the first commit's FailureReducer kind 21). */
    @Test fun failedOutletInfoLoadTellsWhy() {
        val vm = viewModel()
        s.stopBackend()
        vm.handleIntent(app.order.LoadOutletInfo(s.outletId))
        assertTrue(s.await(vm.state) { !it.isLoading && it.error != null }.error!!.isNotBlank())
    }

    /**
     * The capacity card counts today's weight from the kilo lines as the order flow sends them (unit "kg"), not the pieces,
     * and not those of a cancelled order; today is the outlet's day where it is not UTC's (early morning in Jakarta).
     */
    @Test fun capacityCountsTodaysKilos() {
        val zone = java.util.TimeZone.getDefault()
        val utcHour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(if (utcHour >= 10) "GMT+14:00" else "GMT-12:00"))
        try { capacityOfToday() } finally { java.util.TimeZone.setDefault(zone) }
    }

    private fun capacityOfToday() {
        val customer = s.create("/customers", """{"name":"Rina","phone":"0816"}""")
        s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[
            {"itemName":"Kiloan","quantity":3,"unitType":"kg","unitPrice":8000},{"itemName":"Selimut","quantity":2,"unitType":"piece","unitPrice":25000}]}""")
        val cancelled = s.call("POST", "/orders/submit", """{"customerId":"$customer","outletId":"${s.outletId}","items":[
            {"itemName":"Kiloan","quantity":1,"unitType":"kg","unitPrice":8000}]}""").jsonObject["orderId"]!!.jsonPrimitive.content
        s.call("POST", "/orders/$cancelled/transition", """{"toStatus":"cancelled"}""")
        val vm = viewModel()
        vm.handleIntent(app.order.LoadCapacitySummary(s.outletId))
        assertEquals(3.0, s.await(vm.state) { it.capacitySummary != null }.capacitySummary!!.todayWeightKg, 0.0)
    }
}

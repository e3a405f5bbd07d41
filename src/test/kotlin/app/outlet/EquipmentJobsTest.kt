package app.outlet

import app.AppSession
import app.api.CreateEquipmentRequest
import app.api.UpdateEquipmentRequest
import app.equipment.CreateEquipment
import app.equipment.EquipmentViewModel
import app.equipment.LogMaintenance
import app.equipment.Search
import app.equipment.SelectEquipment
import app.equipment.UpdateEquipment
import app.equipment.UpdateStatus
import app.laundry.GroupSevenSSingleton
import app.receipt.validateAmount
import kotlinx.datetime.LocalDate
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Equipment through the view model of the program's Koin graph. */
class EquipmentJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun viewModel() = s.get<EquipmentViewModel>()

    private fun serverCopy(id: String) = s.call("GET", "/provider_equipments/$id").jsonObject

    /** A created machine shows in the list, and a search for its brand (as its row shows it) finds it; a status change reaches the server. */
    @Test fun createListAndChangeStatus() {
        val vm = viewModel()
        vm.handleIntent(CreateEquipment(CreateEquipmentRequest(providerId = s.providerId, outletId = s.outletId, equipmentType = "washing_machine", equipmentName = "Mesin Cuci A", brand = "LG")))
        s.await(vm.state) { st -> !st.isSaving && st.equipments.any { it.equipmentName == "Mesin Cuci A" } }
        vm.handleIntent(Search("x"))
        s.await(vm.state) { st -> st.searchQuery == "x" && st.equipments.isEmpty() }
        vm.handleIntent(Search("lg"))
        val listed = s.await(vm.state) { st -> st.searchQuery == "lg" && st.equipments.isNotEmpty() }
        val id = listed.equipments.single { it.equipmentName == "Mesin Cuci A" }.id

        vm.handleIntent(UpdateStatus(id, GroupSevenSSingleton.INSTANCE, "Bocor", null))
        s.await(vm.state) { it.selectedEquipment?.status == GroupSevenSSingleton.INSTANCE && !it.isSaving }
        assertEquals("maintenance", serverCopy(id)["status"]!!.jsonPrimitive.content)
        assertEquals("Bocor", serverCopy(id)["notes"]!!.jsonPrimitive.content)
    }

    /** Logging maintenance sets the machine active, the dates 30 days apart, the cost and a note; a new interval moves the next date. */
    @Test fun logMaintenance() {
        val vm = viewModel()
        vm.handleIntent(CreateEquipment(CreateEquipmentRequest(providerId = s.providerId, equipmentType = "dryer", equipmentName = "Pengering B", status = "broken")))
        val id = s.await(vm.state) { st -> st.equipments.any { it.equipmentName == "Pengering B" } }.equipments.single().id
        vm.handleIntent(SelectEquipment(id))
        s.await(vm.state) { it.selectedEquipment?.id == id }

        vm.handleIntent(LogMaintenance(id, LocalDate(2026, 3, 1), "Ganti filter", 150000.75, "Budi"))
        s.await(vm.state) { it.selectedEquipment?.lastMaintenanceDate != null && !it.isSaving }
        val saved = serverCopy(id)
        assertEquals("active", saved["status"]!!.jsonPrimitive.content)
        assertEquals("2026-03-01", saved["last_maintenance_date"]!!.jsonPrimitive.content)
        assertEquals("2026-03-31", saved["next_maintenance_date"]!!.jsonPrimitive.content)
        assertEquals(150000.75, saved["total_maintenance_cost"]!!.jsonPrimitive.content.toDouble(), 0.001)
        assertTrue(saved["notes"]!!.jsonPrimitive.content.startsWith("[2026-03-01] Ganti filter - Budi (Rp 150000)"))

        // The edit sends the new interval and no date: the next maintenance follows the last one by the new interval.
        vm.handleIntent(UpdateEquipment(id, UpdateEquipmentRequest(equipmentName = "Pengering B", maintenanceIntervalDays = 7)))
        val edited = s.await(vm.state) { it.selectedEquipment?.maintenanceIntervalDays == 7 && !it.isSaving }.selectedEquipment!!
        assertEquals(LocalDate(2026, 3, 8), edited.nextMaintenanceDate)
    }

    /** (fault) The maintenance cost's check (the first commit's AmountValidator) refuses the text "NaN": it passed every bound. */
    @Test fun costCheckRefusesNotANumber() = assertEquals("Invalid amount", validateAmount("NaN", 1.0E9).errorMessage)
}

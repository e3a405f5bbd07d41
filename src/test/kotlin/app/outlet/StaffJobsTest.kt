package app.outlet

import app.AppSession
import app.common.model.DropdownItem
import app.staff.ChangeRoleFilter
import app.staff.CloseScreen
import app.staff.Load
import app.staff.LoadData
import app.staff.LoadStaff
import app.staff.RolePermissionViewModel
import app.staff.Save
import app.staff.SavePassword
import app.staff.SaveSuccess
import app.staff.Search
import app.staff.StaffFormViewModel
import app.staff.StaffFormViewModel2
import app.staff.StaffViewModel
import app.staff.TogglePermission
import app.staff.ToggleRole
import app.staff.TogglePasswordVisibility
import app.staff.UpdateEmployeeId
import app.staff.UpdateHireDate
import app.staff.UpdateSalaryBasic
import app.staff.DeactivateStaffIntent
import app.staff.LoadDetailIntent
import app.staff.StaffDetailViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Staff through the view models of the program's Koin graph. */
class StaffJobsTest {
    private val s = AppSession()

    @After fun close() = s.close()

    private fun detailViewModel() = s.get<StaffDetailViewModel>()

    private fun newStaff(name: String, role: String): String =
        s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"$name","role":"$role","hireDate":"2026-01-05"}""")

    /** The detail shows the record and its outlet; deactivating terminates it on the server and closes the screen. */
    @Test fun viewAndDeactivateStaff() {
        val id = newStaff("Sari", "washer")
        s.call("PUT", "/provider_staffs/$id/outlets", """{"outletIds":["${s.outletId}"]}""")
        // (fault) Signed in on the shop's device, she kept working after leaving: only a new sign-in was refused.
        s.call("POST", "/provider_staffs/$id/create-access", """{"employeeId":"SR01","password":"rahasia123"}""")
        val token = backend.Auth.login("${backend.Db["providers"].get(s.providerId)!!["code"]!!.jsonPrimitive.content}-SR01@tenant.example".uppercase(),
            "rahasia123")["accessToken"]!!.jsonPrimitive.content
        fun staffCall() = java.net.http.HttpClient.newHttpClient().send(java.net.http.HttpRequest.newBuilder(java.net.URI(System.getProperty("API_BASE_URL") + "/api/v1/orders"))
            .header("Authorization", "Bearer $token").build(), java.net.http.HttpResponse.BodyHandlers.discarding()).statusCode()
        assertEquals(200, staffCall())

        val vm = detailViewModel()
        vm.onIntent(LoadDetailIntent(id))
        val shown = s.await(vm.state) { it.staff?.id == id && it.outlets.isNotEmpty() }
        assertEquals("Sari", shown.staff!!.fullName)
        assertEquals(s.outletId, shown.outlets.single().outletId)

        vm.onIntent(DeactivateStaffIntent(id))
        assertEquals(CloseScreen, runBlocking { withTimeout(10_000) { vm.effects.first() } })
        assertEquals("terminated", s.call("GET", "/provider_staffs/$id").jsonObject["status"]!!.jsonPrimitive.content)
        assertEquals(401, staffCall())
    }

    /** The list loads the provider's staff; the search (name or phone) and the role filter narrow the rows. */
    @Test fun listSearchAndFilterStaff() {
        newStaff("Sari", "washer"); newStaff("Budi", "cashier"); newStaff("Sarah", "cashier")
        s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Dina","phone":"081299887766","role":"driver","hireDate":"2026-01-05"}""")
        val vm = s.get<StaffFormViewModel>()
        vm.onIntent(Load)
        s.await(vm.state) { it.staff.size == 4 && !it.isLoading }
        vm.onIntent(Search("99887"))
        assertEquals(listOf("Dina"), s.await(vm.state) { it.searchQuery == "99887" }.filteredStaffs.map { it.fullName })
        vm.onIntent(Search("sar"))
        assertEquals(setOf("Sari", "Sarah"), s.await(vm.state) { it.searchQuery == "sar" }.filteredStaffs.map { it.fullName }.toSet())
        vm.onIntent(ChangeRoleFilter("cashier"))
        assertEquals(listOf("Sarah"), s.await(vm.state) { it.roleFilter == "cashier" }.filteredStaffs.map { it.fullName })
    }

    /** A new staff member is saved with login access; a form without name and date sends nothing. */
    @Test fun addStaffWithAccess() {
        val vm = s.get<StaffFormViewModel2>()
        vm.loadStaff(null)
        vm.save()
        assertEquals(setOf("fullName", "hireDate"), s.await(vm.state) { it.validationErrors.isNotEmpty() }.validationErrors.keys)

        vm.updateFullName("Dewi"); vm.handleIntent(UpdateHireDate("2026-02-01")); vm.updateRole(DropdownItem("ironer", "Penyetrika"))
        vm.handleIntent(UpdateEmployeeId("dw01")); vm.updateAccess(true)
        vm.handleIntent(UpdateSalaryBasic("abc"))
        vm.toggleOutlet(s.await(vm.state) { it.availableOutlets.isNotEmpty() }.availableOutlets.single())
        val password = vm.currentState().generatedPassword
        assertEquals(8, password.length)
        vm.save()
        val id = runBlocking { withTimeout(10_000) { vm.effects.first() } }.let { (it as SaveSuccess).staffId }
        val saved = s.call("GET", "/provider_staffs/$id").jsonObject
        assertEquals(listOf("Dewi", "ironer", "DW01", "0.0"), listOf("fullName", "role", "employeeId", "salaryBasic").map { saved[it]!!.jsonPrimitive.content })
        assertTrue(saved["userId"]!!.jsonPrimitive.content.isNotBlank())
        assertTrue(s.call("GET", "/provider_staffs/$id/outlets").toString().contains(s.outletId))
    }

    /** The second member's edit, opened after the first's was left with its access switched on and an error, shows none of them, and his outlet checked. */
    @Test fun editKeepsNothingOfTheLastForm() {
        val first = newStaff("Ani", "cashier"); val second = newStaff("Budi", "ironer")
        s.call("PUT", "/provider_staffs/$second/outlets", """{"outletIds":["${s.outletId}"]}""")
        val vm = s.get<StaffFormViewModel2>()
        vm.loadStaff(first)
        s.await(vm.state) { it.fullName == "Ani" && !it.isLoading }
        vm.updateAccess(true); vm.updateFullName(""); vm.save()
        s.await(vm.state) { it.validationErrors.isNotEmpty() && it.generatedPassword.isNotBlank() }
        vm.loadStaff(second)
        // Budi's outlet is listed checked (SwitchLambda kind 13).
        val form = s.await(vm.state) { it.fullName == "Budi" && !it.isLoading && it.availableOutlets.singleOrNull()?.isSelected == true }
        assertEquals(listOf<Any>(false, "", emptyMap<String, String>()), listOf(form.enableAppAccess, form.generatedPassword, form.validationErrors))
    }

    /** A member made without access is given a login by his edit: the switch on, a password generated, saved (it was dropped). */
    @Test fun editGrantsAppAccess() {
        val id = newStaff("Tono", "driver")
        val vm = s.get<StaffFormViewModel2>()
        vm.loadStaff(id)
        s.await(vm.state) { it.fullName == "Tono" && !it.isLoading }
        vm.handleIntent(UpdateEmployeeId("tn01")); vm.updateAccess(true)
        vm.save()
        assertTrue(runBlocking { withTimeout(10_000) { vm.effects.first() } } is SaveSuccess)
        val saved = s.call("GET", "/provider_staffs/$id").jsonObject
        assertEquals("TN01", saved["employeeId"]!!.jsonPrimitive.content)
        assertTrue(saved["userId"].toString() != "null")
    }

    /**
     * Login access under an employee ID another member holds is refused: the form tells the backend's message before
     * its save ends (it said nothing, the access silently missing); the member stands without a login.
     */
    @Test fun refusedAccessIsTold() {
        s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Budi","employeeId":"EMP-001","role":"cashier","hireDate":"2026-01-05"}""")
        val vm = s.get<StaffFormViewModel2>()
        vm.loadStaff(null)
        vm.updateFullName("Sari"); vm.handleIntent(UpdateHireDate("2026-02-01")); vm.handleIntent(UpdateEmployeeId("EMP-001")); vm.updateAccess(true)
        vm.save()
        val effects = runBlocking { withTimeout(10_000) { vm.effects.take(2).toList() } }
        assertEquals("ID karyawan EMP-001 sudah dipakai", (effects[0] as app.staff.ShowError3).message)
        val saved = s.call("GET", "/provider_staffs/${(effects[1] as SaveSuccess).staffId}").jsonObject
        assertEquals("null", saved["userId"].toString())
    }

    /**
     * A new password gives a staff member made without access (so without an employee ID: the client sends none) a login
     * under an employee ID the backend gives (it was refused, "ID karyawan wajib diisi"); the next one resets it.
     */
    @Test fun resetStaffPassword() {
        val id = newStaff("Tono", "driver")
        val vm = s.get<RolePermissionViewModel>()
        vm.handleIntent(LoadStaff(id))
        assertEquals(false, s.await(vm.state) { it.staff != null }.hasAppAccess)
        vm.handleIntent(SavePassword(id))
        assertEquals(false, vm.currentState().isSaving)
        // The detail, opened before the access is made (its copy cached), shows it once the flow reloads it after the save.
        val detail = detailViewModel()
        detail.onIntent(LoadDetailIntent(id))
        assertEquals(false, s.await(detail.state) { it.staff != null }.hasAppAccess)
        vm.handleIntent(TogglePasswordVisibility)
        vm.handleIntent(SavePassword(id))
        assertEquals(null, s.await(vm.state) { it.isSaved || it.error != null }.error)
        detail.loadStaff(id)
        val staff = s.await(detail.state) { it.hasAppAccess }.staff!!
        assertEquals("EMP001", staff.employeeId)
        assertTrue(staff.userId != null)
        val userId = s.call("GET", "/provider_staffs/$id").jsonObject["userId"]!!.jsonPrimitive.content
        vm.handleIntent(TogglePasswordVisibility)
        vm.handleIntent(SavePassword(id))
        s.await(vm.state) { it.isSaved && it.error == null }
        // The new password signs the staff member in (the backend refuses a wrong one).
        backend.Auth.login("${backend.Db["providers"].get(s.providerId)!!["code"]!!.jsonPrimitive.content}-${staff.employeeId}@tenant.example".uppercase(), vm.currentState().generatedPassword)
        assertEquals(userId, s.call("GET", "/provider_staffs/$id").jsonObject["userId"]!!.jsonPrimitive.content)
        // The next visit (the staff flow keeps this view model) starts unsaved.
        vm.handleIntent(LoadStaff(id))
        assertEquals(false, vm.currentState().isSaved)
        // A second member's reset starts with no password (it offered Tono's, and saving gave it to her): saving sends none.
        val second = newStaff("Sari", "washer")
        vm.handleIntent(LoadStaff(second))
        assertEquals("", s.await(vm.state) { it.staff?.id == second }.generatedPassword)
        vm.handleIntent(SavePassword(second))
        assertEquals(false, vm.currentState().isSaving)
    }

    /** A staff member the server doesn't hold: the password and roles screens stop loading with the server's message. */
    @Test fun unknownStaffFailsToLoad() {
        val password = s.get<RolePermissionViewModel>()
        password.handleIntent(LoadStaff("tidak-ada"))
        assertTrue(s.await(password.state) { !it.isLoading && it.error != null }.staff == null)
        val roles = s.get<StaffViewModel>()
        roles.handleIntent(LoadData("tidak-ada"))
        assertTrue(s.await(roles.state) { !it.isLoading && it.error != null }.staff == null)
    }

    /** The roles and permissions load unset, the toggled ones are saved to the server. */
    @Test fun saveRolesAndPermissions() {
        val id = newStaff("Rina", "cashier")
        val vm = s.get<StaffViewModel>()
        vm.handleIntent(LoadData(id))
        s.await(vm.state) { it.availableRoles.isNotEmpty() && !it.isLoading }
        vm.handleIntent(ToggleRole("manager")); vm.handleIntent(TogglePermission("export:reports"))
        assertTrue(vm.currentState().hasChanges)
        vm.handleIntent(Save(id))
        s.await(vm.state) { !it.isSaving && !it.hasChanges && it.error == null }
        assertTrue(s.call("GET", "/provider_staffs/$id/roles").toString().contains("manager"))
        assertTrue(s.call("GET", "/provider_staffs/$id/permissions").toString().contains("export:reports"))
    }
}

package app.navigation2

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.Modifier
import app.ui4.EmployeeFormContent
import app.ui4.EmployeeListScreen
import app.staff.StaffFormViewModel2
import app.await
import app.withClockHeld
import app.tapTwice
import app.staff.detail.StaffDetailScreen
import app.screenSession
import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import app.api.ProviderStaffClient
import app.seen
import app.staff.TogglePasswordVisibility
import app.staff.RolePermissionViewModel
import app.staff.password.StaffPasswordResetScreen
import app.staff.role.RolePermissionScreen
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * As the shell joins them: the drawer's Staff item draws the staff flow's host, whose pages open from their
 * buttons and close on back (the host's opens once cleared their page's flag, and its backs kept it set).
 */
class StaffHostTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun staffPagesOpenAndCloseThroughTheHost(): Unit = screenSession().use { s ->
        s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Sari","role":"washer","hireDate":"2026-01-05"}""")
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Reports, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        fun shows(text: String) = compose.await { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        fun back() = compose.onNodeWithContentDescription("Kembali").performClick()
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Staff").performClick()
        shows("Sari")
        // The row is the first commit's StaffCard (Delivery kind 9's list body): its Detail button opens the member.
        compose.onNodeWithText("Detail").performClick()
        // The detail names her role and status as the list and the form do, not by their codes.
        shows("Peran: Pencuci"); shows("Status: Aktif")
        // Each page of a member opens from the detail and its back returns there.
        for ((button, page) in listOf("Edit" to "Edit Karyawan", "Reset Password" to "Password baru", "Peran & Izin" to "Simpan")) {
            shows("Nonaktifkan")
            compose.onNodeWithText(button).performClick()
            shows(page)
            back()
        }
        shows("Nonaktifkan")
        compose.onNodeWithContentDescription("Back").performClick()
        compose.onNodeWithContentDescription("Tambah").performClick()
        shows("Tambah Karyawan")
        back()
        shows("Sari")
        // The area's bar is the first commit's (ContentSwitchLambda mode 3): its title, and its "Add Staff" icon opens the form.
        shows("Staff Management")
        compose.onNodeWithContentDescription("Add Staff").performClick()
        shows("Tambah Karyawan")
        back()
        shows("Sari")
        Unit
    }

    /** The list pages on (20 a page), so the search finds a member past the first page. */
    @Test(timeout = 120_000)
    fun searchFindsStaffPastTheFirstPage(): Unit = screenSession().use { s ->
        for (name in listOf("Tono") + (1..20).map { "Sari $it" })
            s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"$name","role":"washer","hireDate":"2026-01-05"}""")
        compose.setContent { EmployeeListScreen(s.get(), Modifier, {}, {}, {}, {}) }
        compose.await { compose.onAllNodesWithText("Sari 20").fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("TON")
        compose.await { compose.onAllNodesWithText("Tono").fetchSemanticsNodes().isNotEmpty() }
        Unit
    }

    /** A member's name typed with two spaces shows in the list with its initials (the list's row threw). */
    @Test(timeout = 120_000)
    fun nameWithTwoSpacesShowsItsInitials(): Unit = screenSession().use { s ->
        s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Siti  Nur's & Co","role":"washer","hireDate":"2026-01-05"}""")
        compose.setContent { EmployeeListScreen(s.get(), Modifier, {}, {}, {}, {}) }
        compose.await { compose.onAllNodesWithText("Siti  Nur's & Co").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("SN").assertExists()
        Unit
    }

    /** While the form submits, its save button takes no second tap (a double tap added the member twice). */
    @Test(timeout = 120_000)
    fun saveButtonWaitsWhileTheFormSubmits(): Unit = screenSession().use { s ->
        val vm = s.get<StaffFormViewModel2>()
        compose.setContent { EmployeeFormContent(vm, null, Modifier, {}, {}) }
        compose.await { compose.onAllNodesWithContentDescription("Simpan").fetchSemanticsNodes().isNotEmpty() }
        vm.reduce { copy(isSubmitting = true) }
        compose.onNodeWithContentDescription("Simpan").assertIsNotEnabled()
        Unit
    }

    /** A deactivation the backend refuses (the member gone meanwhile) shows its message, and the detail stays. */
    @Test(timeout = 120_000)
    fun refusedDeactivationShowsTheBackendsMessage(): Unit = screenSession().use { s ->
        val id = s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Sari","role":"washer","hireDate":"2026-01-05"}""")
        compose.setContent { StaffDetailScreen(id, s.get(), null, {}, {}, {}, {}, null, null, null, {}) }
        compose.await { compose.onAllNodesWithText("Nonaktifkan").fetchSemanticsNodes().isNotEmpty() }
        s.call("DELETE", "/provider_staffs/$id")
        compose.withClockHeld {
            compose.onNodeWithText("Nonaktifkan").performClick()
            compose.await { compose.onAllNodesWithText("Data tidak ditemukan").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Nonaktifkan").assertExists()
        }
        Unit
    }

    /** A double tap on the reset's save, both taps before the screen draws again, sends the password once. */
    @Test(timeout = 120_000)
    fun doubleTapOnPasswordResetSendsOnce(): Unit = screenSession().use { s ->
        val id = s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Sari","role":"washer","hireDate":"2026-01-05","employeeId":"SR01"}""")
        val vm = s.get<RolePermissionViewModel>()
        compose.setContent { StaffPasswordResetScreen(vm, id, null, {}, {}) }
        compose.await { compose.onAllNodesWithText("Sari").fetchSemanticsNodes().isNotEmpty() }
        vm.handleIntent(TogglePasswordVisibility)
        assertEquals(1, doubleTapCountingChanges(vm.staffApi, "Buat Password Baru", "/provider_staffs/$id"))
    }

    /** A double tap on the roles' Simpan, both taps before the screen draws again, saves the roles once, and its end (the first commit's BecameFalseEffect) goes back once. */
    @Test(timeout = 120_000)
    fun doubleTapOnRolesSaveSendsOnce(): Unit = screenSession().use { s ->
        val id = s.create("/provider_staffs", """{"providerId":"${s.providerId}","fullName":"Rina","role":"cashier","hireDate":"2026-01-05"}""")
        val vm = s.get<app.staff.StaffViewModel>()
        val saved = AtomicInteger()
        compose.setContent { RolePermissionScreen(vm, id, null, {}, { saved.incrementAndGet() }) }
        compose.await { compose.onAllNodesWithText("Manajer").fetchSemanticsNodes().isNotEmpty() }
        vm.handleIntent(app.staff.ToggleRole("manager"))
        assertEquals(1, doubleTapCountingChanges(vm.staffApi, "Simpan", "/roles"))
        compose.await { saved.get() > 0 }
        assertEquals(1, saved.get())
    }

    /** Taps [text]'s button twice on the window's thread, both before the screen draws again; counts the changes sent to [path]. */
    private fun doubleTapCountingChanges(api: ProviderStaffClient, text: String, path: String): Int {
        val changes = AtomicInteger()
        api.httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method != HttpMethod.Get && path in context.url.buildString()) changes.incrementAndGet()
        }
        compose.await { compose.onNodeWithText(text).fetchSemanticsNode().config.contains(androidx.compose.ui.semantics.SemanticsProperties.Disabled).not() }
        compose.withClockHeld {
            tapTwice(compose.onNodeWithText(text))
            compose.await { changes.get() > 0 }
        }
        compose.seen(1_000) { changes.get() > 1 }
        return changes.get()
    }
}

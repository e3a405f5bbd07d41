package app.settings

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import app.auth4.SessionManager
import app.await
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performScrollTo
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.ui.screens.DispatchLambda
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.backhandler.BackDispatcher
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test

/** The drawer's Settings area shows the app's rows and version, and its switch starts as the active outlet is and changes. */
class SettingsJobTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun showsTheAppSettingsAndFlipsTheSwitch(): Unit = screenSession().use {
        compose.setContent { SettingsArea(app.staff2.UserRole.OWNER, onManageOutlets = {}) }
        for (row in listOf("Language", "Theme", "Version", "Sound & Vibration", "Version dev",
            // The sync card (the first commit's ScreenContent5 kind 9).
            "Sinkronkan Sekarang", "Riwayat Sinkronisasi", "Item Menunggu")) compose.onNodeWithText(row).assertExists()
        val switch = compose.onNode(isToggleable())
        // The outlet card's "Outlet Aktif" reads the active outlet (it read off for an active one).
        compose.await { compose.shown("Outlet Utama") }
        switch.assertIsOn()
        switch.performClick()
        switch.assertIsOff()
        Unit
    }

    /** Settings' five stock rows open their areas at the list through the first commit's OptionSelectCallback 18, 19, 0, 1, 2. */
    @Test(timeout = 120_000)
    fun stockRowsOpenTheirAreas(): Unit = screenSession().use {
        compose.setContent { SettingsArea(app.staff2.UserRole.OWNER, onManageOutlets = {}) }
        for ((row, list) in listOf("Gudang" to "Cari gudang", "Stok Barang" to "Cari stok", "Penerimaan Barang" to "Cari penerimaan",
            "Transfer Stok" to "Cari transfer", "Stok Opname" to "Cari opname")) {
            compose.await { compose.shown("Kelola Outlet") }
            compose.onNodeWithText(row).performScrollTo().performClick()
            compose.await { compose.shown(list) }
            // The bars are the first commit's (ContentSwitchLambda modes 7, 4, 5, 6 and Penerimaan Barang's last): their back is an icon.
            compose.onNodeWithContentDescription("Kembali").performClick()
        }
    }

    /** From Settings: Program Loyalitas, Analitik Promo and Add-ons open as the first commit's hosts draw them (ArgsBlock 5, 6, 7). */
    @Test(timeout = 120_000)
    fun promoAndAddonRowsOpenTheirAreas(): Unit = screenSession().use {
        compose.setContent { SettingsArea(app.staff2.UserRole.OWNER, onManageOutlets = {}) }
        for ((row, area) in listOf("Program Loyalitas" to "Poin Diberikan", "Analitik Promo" to "Kali Digunakan", "Add-ons" to "Belum ada add-on")) {
            compose.await { compose.shown("Kelola Outlet") }
            compose.onNodeWithText(row).performScrollTo().performClick()
            compose.await { compose.shown(area) }
            if (row != "Add-ons") compose.onNodeWithContentDescription("Kembali").performClick()
        }
    }

    /** From Settings: the current-outlet card's Switch Outlet lists the outlets (it only set a state nothing read), and a picked one becomes active. */
    @Test(timeout = 120_000)
    fun switchOutletFromSettings(): Unit = screenSession().use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        val session = s.get<SessionManager>()
        compose.setContent { SettingsArea(app.staff2.UserRole.OWNER, onManageOutlets = {}) }
        compose.await { compose.shown("Outlet Utama") }
        compose.onNodeWithText("Switch Outlet").performClick()
        compose.await { compose.shown("Outlet Kedua (K2)") }
        // The picking page's own Switch Outlet tapped first (it turned the picking off, so the outlet tapped next did nothing).
        compose.onAllNodesWithText("Switch Outlet").onLast().performClick()
        compose.onNodeWithText("Outlet Kedua (K2)").performClick()
        s.await(session.activeOutlet) { it?.id == second }
        compose.await { compose.shown("Kelola Outlet") && compose.shown("Outlet Kedua") }
        Unit
    }

    /** Through the shell: the host's back (Escape) did nothing on a Reports page or a Settings area's page; it now runs their back. */
    @Test(timeout = 120_000)
    fun hostBackLeavesAReportsPageThenASettingsAreaPage(): Unit = screenSession().use {
        val back = BackDispatcher()
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry(), backHandler = back), app.staff2.UserRole.OWNER, BottomTab.Reports, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.await { compose.shown("Buku Besar") }
        compose.onNodeWithText("Buku Besar").performScrollTo().performClick()
        compose.await { compose.shown("Pilih akun") }
        compose.runOnIdle { back.back() }
        compose.await { !compose.shown("Pilih akun") && compose.shown("Jurnal Umum") }
        // Settings (the drawer): Transfer Stok's form, then its list, where Escape does what it did (nothing).
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.await { compose.shown("Settings") }
        compose.onNodeWithText("Settings").performClick()
        compose.await { compose.shown("Transfer Stok") }
        compose.onNodeWithText("Transfer Stok").performScrollTo().performClick()
        compose.await { compose.shown("Cari transfer") }
        compose.onNodeWithContentDescription("Tambah").performClick()
        compose.await { compose.shown("Dari gudang") }
        compose.runOnIdle { back.back() }
        compose.await { !compose.shown("Dari gudang") && compose.shown("Cari transfer") }
        compose.runOnIdle { assertFalse(back.back()) }
        compose.await { compose.shown("Cari transfer") }
    }
}

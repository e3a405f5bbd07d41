package app.settings

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.auth4.SessionManager
import app.await
import app.screenSession
import app.shown
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test

/** J90: the drawer's Settings area shows the app's rows and version, and its switch changes. */
class SettingsJobTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTheAppSettingsAndFlipsTheSwitch(): Unit = screenSession().use {
        compose.setContent { SettingsArea(app.staff2.UserRole.OWNER, onManageOutlets = {}) }
        for (row in listOf("Language", "Theme", "Version", "Sound & Vibration", "Version dev",
            // The sync card (the first commit's ScreenContent5 kind 9).
            "Sinkronkan Sekarang", "Riwayat Sinkronisasi", "Item Menunggu")) compose.onNodeWithText(row).assertExists()
        // "Outlet Aktif" shows the active outlet's flag (it started off for an active outlet), and a tap flips it.
        val switch = compose.onNode(isToggleable())
        compose.await { runCatching { switch.assertIsOn() }.isSuccess }
        switch.performClick()
        switch.assertIsOff()
        Unit
    }

    /** J18 from Settings: the current-outlet card's Switch Outlet lists the outlets (it only set a state nothing read), and a picked one becomes active. */
    @Test(timeout = 120_000)
    fun switchOutletFromSettings(): Unit = screenSession().use { s ->
        val second = s.call("POST", "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"K2"}}""").jsonObject["outletId"]!!.jsonPrimitive.content
        val session = s.get<SessionManager>()
        compose.setContent { SettingsArea(app.staff2.UserRole.OWNER, onManageOutlets = {}) }
        compose.await { compose.shown("Outlet Utama") }
        compose.onNodeWithText("Switch Outlet").performClick()
        compose.await { compose.shown("Outlet Kedua (K2)") }
        compose.onNodeWithText("Outlet Kedua (K2)").performClick()
        s.await(session.activeOutlet) { it?.id == second }
        compose.await { compose.shown("Kelola Outlet") && compose.shown("Outlet Kedua") }
        Unit
    }
}

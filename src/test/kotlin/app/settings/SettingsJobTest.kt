package app.settings

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.screenSession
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
        val switch = compose.onNode(isToggleable())
        switch.assertIsOff()
        switch.performClick()
        switch.assertIsOn()
        Unit
    }
}

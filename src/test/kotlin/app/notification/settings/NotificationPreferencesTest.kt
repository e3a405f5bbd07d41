package app.notification.settings

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import org.junit.Rule
import org.junit.Test

/**
 * Settings' Notification Settings (the first commit's ScreenContent5 kind 8) loads the user's preferences, and
 * each of its sections shows and changes the one loaded copy: a category switch toggles, quiet hours and digest show.
 */
class NotificationPreferencesTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun loadsPreferencesAndTogglesACategory(): Unit = screenSession().use { s ->
        s.create("/notification_preferences", """{"userId":"u1","channel":"push","category":"order","isEnabled":false,
            "quietHoursEnabled":true,"quietStart":"21:30","quietEnd":"06:00","frequency":"weekly"}""")
        compose.setContent { NotificationPreferencesArea(onBack = {}) }
        compose.await { compose.onAllNodesWithText("21:30").fetchSemanticsNodes().isNotEmpty() }
        for (label in listOf("New Orders", "KATEGORI NOTIFIKASI", "JAM TENANG", "RINGKASAN", "06:00")) compose.onNodeWithText(label).assertExists()
        compose.onNode(hasText("Mingguan") and isSelected()).assertExists()
        // The category card's first switch, Pesanan (the push channel's "order").
        val orders = compose.onAllNodes(isToggleable() and hasAnySibling(hasText("Pesanan"))).onFirst()
        orders.assertIsOff()
        orders.performClick()
        orders.assertIsOn()
        Unit
    }
}

package app.notification.settings

import app.TestMain
import app.api.NotificationPreferenceClient
import backend.ApiFixture
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** J85: the preferences screen loads the user's settings, and a category switch toggles. */
@OptIn(ExperimentalCoroutinesApi::class)
class NotificationPreferencesTest {
    @Test
    fun loadsPreferencesAndTogglesACategory() = ApiFixture().use { api ->
        TestMain.unconfined()
        try {
            api.create("notification_preferences", mapOf("userId" to "u1", "channel" to "push", "category" to "order",
                "isEnabled" to true, "quietHoursEnabled" to true, "quietStart" to "21:30", "quietEnd" to "06:00", "frequency" to "weekly"))
            val vm = NotificationPreferencesViewModel(NotificationPreferenceClient(api.http, api.baseUrl))

            vm.handleIntent(CameraIntent.Edit)
            val loaded = runBlocking { withTimeout(10_000) { vm.state.first { !(it as NotificationSettingsState).isLoading && it.preferences.isNotEmpty() } } }
                as NotificationSettingsState
            assertEquals(listOf(true), loaded.preferences.map { it.isEnabled })
            assertEquals(Triple(true, "21:30", "06:00"), Triple(loaded.quietHoursEnabled, loaded.quietStart, loaded.quietEnd))
            assertEquals("weekly", loaded.digestFrequency)

            val cell = loaded.preferences.single()
            vm.handleIntent(TogglePreference(cell.channel, cell.category))
            assertEquals(listOf(false), (vm.currentState as NotificationSettingsState).preferences.map { it.isEnabled })
        } finally {
            TestMain.reset()
        }
    }
}

package notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.checkout.ui.FrequencySettings
import app.checkout.ui.NotificationSettings
import app.checkout.ui.quietHoursScreen
import app.notification.settings.CameraIntent
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsViewModel
import org.koin.compose.koinInject

/**
 * The notification settings screen's sections (ScreenContent5 kind 8), lowered as it calls them. The
 * screen hands in its inbox view model, which holds no preferences: each section draws the user's
 * preferences from the preferences view model the app's Koin graph gives (as the settings' own
 * preferences screen does).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object NotificationSections {
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** The push categories' switches; the first section loads the preferences. */
    @JvmStatic
    fun CategorySection(viewModel: NotificationSettingsViewModel, composer: Composer, changed: Int) = run(composer) {
        val preferences = koinInject<NotificationPreferencesViewModel>()
        LaunchedEffect(preferences) { preferences.handleIntent(CameraIntent.Edit) }
        NotificationSettings(preferences)
    }

    /** Quiet hours: on/off, start and end. */
    @JvmStatic
    fun QuietHoursSection(viewModel: NotificationSettingsViewModel, composer: Composer, changed: Int) = run(composer) {
        quietHoursScreen(koinInject<NotificationPreferencesViewModel>())
    }

    /** The digest frequency. */
    @JvmStatic
    fun DigestSection(viewModel: NotificationSettingsViewModel, composer: Composer, changed: Int) = run(composer) {
        FrequencySettings(koinInject<NotificationPreferencesViewModel>())
    }
}

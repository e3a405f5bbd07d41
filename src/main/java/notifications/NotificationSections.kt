package notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import app.checkout.ui.FrequencySettings
import app.checkout.ui.NotificationSettings
import app.checkout.ui.quietHoursScreen
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsViewModel

/** The preferences view model that the notification settings screen holds and loads, for its sections. */
val LocalPreferences = staticCompositionLocalOf<NotificationPreferencesViewModel> { error("no notification preferences") }

/**
 * The notification settings screen's sections (ScreenContent5 kind 8), lowered as it calls them. The
 * screen hands in its inbox view model, which holds no preferences: each section draws the user's
 * preferences from the screen's one preferences view model ([LocalPreferences]).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
object NotificationSections {
    private fun run(composer: Composer, body: @Composable () -> Unit) = (body as (Composer, Int) -> Unit)(composer, 0)

    /** The push categories' switches. */
    @JvmStatic
    fun CategorySection(viewModel: NotificationSettingsViewModel, composer: Composer, changed: Int) = run(composer) {
        NotificationSettings(LocalPreferences.current)
    }

    /** Quiet hours: on/off, start and end. */
    @JvmStatic
    fun QuietHoursSection(viewModel: NotificationSettingsViewModel, composer: Composer, changed: Int) = run(composer) {
        quietHoursScreen(LocalPreferences.current)
    }

    /** The digest frequency. */
    @JvmStatic
    fun DigestSection(viewModel: NotificationSettingsViewModel, composer: Composer, changed: Int) = run(composer) {
        FrequencySettings(LocalPreferences.current)
    }
}

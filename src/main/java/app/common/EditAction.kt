package app.common

import app.cache.ActionDispatcher
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.NotificationSettingsState
import app.notification.settings.PreferenceCell
import app.result.Failure
import app.result.Success
import kotlinx.coroutines.CoroutineScope

/**
 * The notification preferences screen's load (kind 1, sent when the screen opens): the user's
 * preference rows become the screen's cells, and the first row that sets quiet hours or a digest
 * frequency gives those settings.
 */
class EditAction(
    private val viewModel: NotificationPreferencesViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { (this as NotificationSettingsState).copy(isLoading = true, error = null) }
        when (val result = viewModel.preferenceApi.fetchPage(page = 1, limit = 100)) {
            is Success -> {
                val rows = result.value.data
                // The cells and quiet hours are the first commit's load (ActionDispatcher's last kind), the latter from the
                // row that sets them (none: off, 22:00-07:00).
                val cells = ArrayList(rows.map { PreferenceCell(it.channel, it.category, it.isEnabled, it.id) })
                val settings = rows.firstOrNull { it.quietHoursEnabled } ?: rows.firstOrNull { it.quietStart != null || it.quietEnd != null }
                viewModel.setState {
                    (ActionDispatcher(24, cells, settings)(this) as NotificationSettingsState)
                        .copy(digestFrequency = rows.firstNotNullOfOrNull { it.frequency } ?: (this as NotificationSettingsState).digestFrequency)
                }
            }
            is Failure -> viewModel.setState {
                (this as NotificationSettingsState).copy(isLoading = false, error = result.error.message ?: "Gagal memuat preferensi notifikasi")
            }
        }
    }
}

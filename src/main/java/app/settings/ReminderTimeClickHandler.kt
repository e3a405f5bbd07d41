/*
 * Handles a picked time string for the quiet-hours dialog. Kind 0 sends it to the view model as
 * SetQuietStart, and any other kind sends it as SetQuietEnd. In both cases the dialog is then
 * hidden.
 */
package app.settings

import androidx.compose.runtime.MutableState
import app.notification.settings.NotificationPreferencesViewModel
import app.notification.settings.SetQuietEnd
import app.notification.settings.SetQuietStart

internal class ReminderTimeClickHandler  (
    private val viewModel: NotificationPreferencesViewModel,
    private val dialogVisible: MutableState<Boolean>,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(time: String) {
        // Only kind 0 counts as the start; 1 or any other value falls to the end branch.
        when (kind) {
            0 -> run {
                viewModel.handleIntent(
                    SetQuietStart(time)
                )
                dialogVisible.value = false
            }

            else -> run {
                viewModel.handleIntent(
                    SetQuietEnd(time)
                )
                dialogVisible.value = false
            }
        }
    }

}

/*
 * A suspending block that shows a settings effect's text in the snackbar and picks how to read
 * that text by kind.
 */
package settingsui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import notifications.SettingsError
import notifications.SettingsMessage

/** Shows a settings screen's message (kind 0) or error (kind 1) in the snackbar. */
class SettingsSnackbarTask(
    private val snackbar: SnackbarHostState,
    private val effect: Any,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 is read as an error. An effect of the other class makes the cast
        // throw.
        val message = if (kind == 0) (effect as SettingsMessage).message else (effect as SettingsError).message
        snackbar.showSnackbar(message)
    }
}

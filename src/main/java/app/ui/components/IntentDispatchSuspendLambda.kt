/*
 * A suspending callback that shows an inbox effect's message in a snackbar, with kind choosing
 * whether the effect is read as ShowSnackbar or ShowError.
 */
package app.ui.components

import androidx.compose.material3.SnackbarHostState
import app.notification.settings.InboxEffect
import app.notification.settings.ShowError
import app.notification.settings.ShowSnackbar

internal class IntentDispatchSuspendLambda(
    private val kind: Int,
    private val repository: SnackbarHostState,
    private val event: InboxEffect
) {
    suspend operator fun invoke() {
        // The cast must agree with kind: kind 0 with a ShowError effect, or a nonzero kind with a
        // ShowSnackbar effect, throws ClassCastException. showSnackbar suspends until the snackbar
        // is dismissed.
        when (kind) {
            0 -> {
                val snackbarEffect = event as ShowSnackbar
                repository.showSnackbar(snackbarEffect.message)
            }
            else -> {
                val errorEffect = event as ShowError
                repository.showSnackbar(errorEffect.message)
            }
        }
    }
}

package processing

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import presentation.ShowFailure
import presentation.ShowMessage

/** Shows the staff detail's message (kind 0) or failure (kind 1) in the snackbar (a failure with no message shows none). */
class ShowSnackbarTask(
    private val snackbar: SnackbarHostState,
    private val effect: Any,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = (if (kind == 0) (effect as ShowMessage).message else (effect as ShowFailure).message) ?: return
        snackbar.showSnackbar(message)
    }
}

package app.ui.screens

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The suspend block a sheet's buttons launch before their completion handler clears the sheet's
 * flag (StartupTask kinds 2 and 3): it hides the bottom sheet [sheet].
 */
@OptIn(ExperimentalMaterial3Api::class)
class ParseSingleContinuation(
    private val sheet: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (sheet as SheetState).hide()
    }
}

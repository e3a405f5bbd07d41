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
    /** The same block by name (DeleteContinuation, identity 2): [do_a] is the sheet. */
    constructor(_identity: Int, do_a: Any?, do_b: Continuation<*>?) : this(do_a, do_b, _identity)

    override suspend fun invoke(scope: CoroutineScope) {
        (sheet as SheetState).hide()
    }
}

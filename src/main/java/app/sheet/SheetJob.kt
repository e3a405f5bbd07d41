package app.sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * The bottom sheet's close job (ActionLambda2 kind 13 launches it as merged suspend lambda 11): hides
 * [sheetState], then runs [onHidden].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNUSED_PARAMETER")
fun SheetJob(sheetState: SheetState, onHidden: () -> Unit, continuation: Any?, kind: Int): suspend CoroutineScope.() -> Unit = {
    sheetState.hide()
    onHidden()
}

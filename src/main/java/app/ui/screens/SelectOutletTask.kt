@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.runtime.MutableState
import app.auth4.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The outlet sheet's pick (Delivery branch 7): the session switches to [outletId], then the sheet
 * hides and its flag ([visible]) clears.
 */
class SelectOutletTask(
    private val session: SessionManager,
    private val outletId: String,
    private val sheet: q0.c9_2,
    private val visible: MutableState<Any?>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.selectOutlet(outletId)
        sheet.state.hide()
        visible.value = false
    }
}

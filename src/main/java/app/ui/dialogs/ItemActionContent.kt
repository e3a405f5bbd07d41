package app.ui.dialogs

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.maintenance.ui.ListLambdas
import app.notification.settings.InboxLoadCoroutine
import app.notification.settings.NotificationInboxState
import app.notification.settings.NotificationSettingsViewModel
import app.ui.components.TopBarActionsLambda
import kotlinx.coroutines.launch

/**
 * A detail bar's edit action for its [item] (kind 3 a stock transfer, 5 a stock take, 14 a machine), calling
 * [onClick]; run as the bar's actions slot (row scope, composer, changed flags). Kind 20 is the
 * notification inbox's mark-all-read action instead.
 */
class ItemActionContent(private val kind: Int, private val item: Any?, private val onClick: Function0<*>) : Function3<Any?, Any?, Any?, Unit> {
    private var inboxState: u0.p2_2? = null

    /**
     * Kind 20: marks every notification of the inbox [viewModel] read; disabled while [state] (the inbox's) is marking,
     * and a tap while marking stands (isMarkingAllRead, set as it starts) sends nothing more.
     */
    constructor(kind: Int, viewModel: NotificationSettingsViewModel, state: u0.p2_2) :
        this(kind, viewModel, { if (!viewModel.currentState.isMarkingAllRead) viewModel.viewModelScope.launch(block = InboxLoadCoroutine(viewModel, 1)) }) {
        inboxState = state
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        val state = inboxState
        val body: @Composable () -> Unit = if (state != null) {
            { IconButton({ onClick() }, enabled = !(state.value as NotificationInboxState).isMarkingAllRead, content = TopBarActionsLambda.MARK_ALL_READ_ACTION) }
        } else {
            // Kind 14, the equipment detail's, draws that screen's first-commit edit icon.
            { IconButton({ onClick() }) { if (kind == 14) ListLambdas.EXIT_LAMBDA.invoke(currentComposer, 0) else Icon(Icons.Filled.Edit, "Edit") } }
        }
        (body as (Composer, Int) -> Unit)(composer as Composer, (changed as Number).toInt())
    }
}

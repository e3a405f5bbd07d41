package app.ui.screens

import androidx.compose.runtime.MutableState
import app.navigation2.ReducerLambda
import app.notifications.NotificationFilterViewModel

/** A filter menu's option click (kind 7): [viewModel] shows the notifications of filter [key] (ReducerLambda 1), and the menu closes. */
class DropdownOptionSelect(
    val viewModel: NotificationFilterViewModel,
    val key: String,
    val expandedState: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        ReducerLambda<String, Unit>(viewModel, 1)(key)
        expandedState.value = false
    }
}

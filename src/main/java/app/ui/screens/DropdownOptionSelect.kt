package app.ui.screens

import androidx.compose.runtime.MutableState
import app.notification.settings.FilterMode
import app.notification.settings.SelectFilter
import app.notifications.NotificationFilterViewModel

/** A filter menu's option click (kind 7): [viewModel] shows the notifications of filter [key], and the menu closes. */
class DropdownOptionSelect(
    val viewModel: NotificationFilterViewModel,
    val key: String,
    val expandedState: MutableState<Boolean>,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        viewModel.onIntent(SelectFilter(FilterMode.valueOf(key)))
        expandedState.value = false
    }
}

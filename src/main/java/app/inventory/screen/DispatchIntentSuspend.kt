package app.inventory.screen

import app.inventory.InventoryViewModel
import app.inventory.SelectItem

/** Sends a [SelectItem] intent; mode 0 always sends it, other modes skip a null text. */
internal suspend fun dispatchIntentSuspend(
    mode: Int,
    text: String?,
    viewModel: InventoryViewModel,
) {
    when (mode) {
        // In mode 0 a null text throws NullPointerException; other modes send nothing for null.
        0 -> viewModel.handleIntent(SelectItem(text!!))
        else -> if (text != null) viewModel.handleIntent(SelectItem(text))
    }
}

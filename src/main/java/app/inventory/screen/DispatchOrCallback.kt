package app.inventory.screen

import app.inventory.DismissIntent
import app.inventory.InventoryViewModel
import app.inventory.ReloadIntent

/** Runs the given callback, or sends a view-model intent when there is none. */
internal object DispatchOrCallback {
    /**
     * A non-null callback always runs instead of an intent. Without one, modes 0 and 1 send
     * DismissIntent and other modes send ReloadIntent.
     */
    operator fun invoke(onClick: (() -> Unit)?, viewModel: InventoryViewModel, mode: Int): () -> Unit = {
        when (mode) {
            0 -> if (onClick != null) onClick() else viewModel.handleIntent(DismissIntent)
            1 -> if (onClick != null) onClick() else viewModel.handleIntent(DismissIntent)
            else -> if (onClick != null) onClick() else viewModel.handleIntent(ReloadIntent)
        }
    }
}

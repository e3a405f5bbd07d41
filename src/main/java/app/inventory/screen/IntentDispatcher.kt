/*
 * Builds a lambda that, each time it runs, sends one intent chosen by the captured mode: 0, 1 and
 * 2 map to fixed intents, and any other value sends ShowMessageIntent(null).
 */
package app.inventory.screen

import app.inventory.InventoryViewModel
import app.inventory.ToggleFavoriteIntent
import app.inventory.RefreshIntent
import app.inventory.OpenDetailsIntent
import app.inventory.ShowMessageIntent

internal object IntentDispatcher {
    operator fun invoke(viewModel: InventoryViewModel, mode: Int): () -> Unit = {
        when (mode) {
            0 -> viewModel.handleIntent(ToggleFavoriteIntent)
            1 -> viewModel.handleIntent(RefreshIntent)
            2 -> viewModel.handleIntent(OpenDetailsIntent)
            else -> viewModel.handleIntent(ShowMessageIntent(null))
        }
    }
}

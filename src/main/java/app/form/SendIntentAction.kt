/*
 * Wraps product view model intents as no-argument callbacks that UI elements can invoke directly.
 */
package app.form

import app.loader.FilterByType
import app.loader.ProductViewModel
import app.loader.RefreshIntent

/**
 * Each call sends RefreshIntent to the view model.
 */
internal fun refreshAction(viewModel: ProductViewModel): () -> Unit = {
    viewModel.handleIntent(RefreshIntent)
}

// Menghapus filter tipe yang sedang aktif.
internal fun clearFilterAction(viewModel: ProductViewModel): () -> Unit = {
    viewModel.handleIntent(FilterByType(null))
}

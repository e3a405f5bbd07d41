package app.navigation2

import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.catalog.CatalogList
import app.catalog.CatalogRow
import app.loader.ProductViewModel
import app.loader.RefreshIntent
import app.loader.Search
import app.model.Product
import org.koin.compose.koinInject

/**
 * The product area's list page: the products with search; a row hands its product to
 * [onComplete], the add button runs [onClearCurrent] (a new product).
 */
@Composable
fun EnvironmentPickerScreen(onBack: () -> Unit, onComplete: (Product) -> Unit, onClearCurrent: () -> Unit) {
    val viewModel: ProductViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(RefreshIntent) }
    CatalogList("Produk", state.isLoading, state.error, state.searchQuery, { viewModel.handleIntent(Search(it)) }, onBack, onClearCurrent) {
        items(state.products, key = { it.id }) { p ->
            CatalogRow(p.name, "${p.sku} · ${p.productType} · ${p.baseUom} · ${p.status}", { onComplete(p) })
        }
    }
}

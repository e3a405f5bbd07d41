package app.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.CatalogList
import app.catalog.CatalogRow
import app.loader.CreateProduct
import app.loader.FilterByType
import app.loader.IntentEvent
import app.loader.ProductViewModel
import app.loader.Search
import app.loader.UpdateProduct
import app.model.Product
import org.koin.compose.koinInject

/**
 * Settings › Produk (J52): the products with search and the type filter; a row or the add button
 * opens [ProductFormScreen] with the categories the view model loaded, whose save sends
 * UpdateProduct when editing and CreateProduct when new.
 */
@Composable
fun ProductArea(onBack: () -> Unit) {
    val viewModel: ProductViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    var editing by remember { mutableStateOf<Product?>(null) }
    var creating by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) { viewModel.handleIntent(IntentEvent); refreshAction(viewModel)() }
    if (creating || editing != null) {
        val close = { creating = false; editing = null }
        val product = editing
        ProductFormScreen(product, state.categories, state.isSaving, close,
            onCreate = { viewModel.handleIntent(CreateProduct(it)); close() },
            onUpdate = { viewModel.handleIntent(UpdateProduct(product!!.id, it)); close() })
        return
    }
    CatalogList("Produk", state.isLoading, state.error, state.searchQuery, { viewModel.handleIntent(Search(it)) }, onBack, { creating = true }, filters = {
        LazyRow(Modifier.padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item { FilterChip(state.selectedTypeFilter == null, clearFilterAction(viewModel), label = { Text("Semua") }) }
            items(LabelLookup.types) { type ->
                FilterChip(state.selectedTypeFilter == type, { viewModel.handleIntent(FilterByType(type)) }, label = { Text(LabelLookup.typeLabel(type)) })
            }
        }
    }) {
        items(state.products, key = { it.id }) { p ->
            CatalogRow(p.name, "${p.sku} · ${p.productType} · ${p.baseUom} · ${p.status}", { editing = p })
        }
    }
}

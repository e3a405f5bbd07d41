package app.category.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.CreateProductCategoryRequest
import app.api.UpdateProductCategoryRequest
import app.catalog.CatalogTopBar
import app.model.ProductCategory
import app.productcategory.CreateCategory
import app.productcategory.ProductCategoryViewModel
import app.productcategory.ProfileIntent
import app.productcategory.Search
import app.productcategory.UpdateCategory
import org.koin.compose.koinInject

/**
 * Settings › Kategori Produk (J53): the product categories with the list's status chips
 * ([ListItemContent]) and rows ([CardContentLambda]); a row or the add button opens the category
 * form over [CategoryFormState], whose save sends CreateCategory or UpdateCategory.
 */
@Composable
fun ProductCategoryArea(onBack: () -> Unit) {
    val viewModel: ProductCategoryViewModel = koinInject()
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    var editing by remember { mutableStateOf<ProductCategory?>(null) }
    var creating by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel) { viewModel.handleIntent(ProfileIntent.Edit) }
    if (creating || editing != null) {
        ProductCategoryForm(viewModel, editing, state.isSaving) { creating = false; editing = null }
        return
    }
    val chips = remember(viewModel, stateHolder) { (0..2).map { ListItemContent(viewModel, stateHolder, it) } }
    val container = MaterialTheme.colorScheme.primaryContainer.value.toLong()
    val text = MaterialTheme.colorScheme.onPrimaryContainer.value.toLong()
    Column(Modifier.fillMaxSize()) {
        CatalogTopBar("Kategori Produk", onBack) { creating = true }
        OutlinedTextField(state.searchQuery, { viewModel.handleIntent(Search(it)) }, placeholder = { Text("Cari kategori") }, singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        LazyRow(Modifier.padding(16.dp, 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(chips.size) { chips[it](this, u0.q_2.wrap(currentComposer), 0) }
        }
        if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(state.categories, key = { it.id }) { category ->
                val row = remember(category) { CardContentLambda(container, text, category, if (category.isActive) "Aktif" else "Tidak Aktif") }
                Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable { editing = category }) {
                    row(this, u0.q_2.wrap(currentComposer), 0)
                }
            }
        }
    }
}

/** The category form: code and name are needed (as the first commit's save button has it). */
@Composable
private fun ProductCategoryForm(viewModel: ProductCategoryViewModel, category: ProductCategory?, saving: Boolean, close: () -> Unit) {
    val form = remember(category) { CategoryFormState(category) }
    // CategoryFormState keeps the code under name, the name under description, the description
    // under parentId, the unit under imageUrl and the costing method under code.
    val fields = listOf("Kode" to form.name, "Nama" to form.description, "Deskripsi" to form.parentId, "Urutan" to form.sortOrder,
        "Satuan default (pcs, kg, liter, ...)" to form.imageUrl, "Metode biaya (standard, fifo, ...)" to form.code)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        CatalogTopBar(if (category == null) "Tambah Kategori" else "Ubah Kategori", close)
        fields.forEach { (label, state) ->
            @Suppress("UNCHECKED_CAST")
            val s = state as androidx.compose.runtime.MutableState<String?>
            OutlinedTextField(s.value.orEmpty(), { s.value = it }, label = { Text(label) }, singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
        }
        @Suppress("UNCHECKED_CAST")
        val active = form.active as androidx.compose.runtime.MutableState<Boolean>
        Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("Aktif", Modifier.weight(1f)); Switch(active.value, { active.value = it })
        }
        val code = (form.name.value as String).trim()
        val name = (form.description.value as String).trim()
        Button(onClick = {
            val description = (form.parentId.value as String).trim().ifBlank { null }
            val sortOrder = (form.sortOrder.value as String).toIntOrNull() ?: 0
            val uom = (form.imageUrl.value as String?)?.trim()?.ifBlank { null }
            val costing = (form.code.value as String?)?.trim()?.ifBlank { null }
            if (category == null) {
                val providerId = viewModel.sessionContext.getProviderId() ?: ""
                viewModel.handleIntent(CreateCategory(CreateProductCategoryRequest(providerId, code, name, description, sortOrder = sortOrder,
                    defaultUom = uom, defaultCostingMethod = costing, isActive = active.value)))
            } else {
                viewModel.handleIntent(UpdateCategory(category.id, UpdateProductCategoryRequest(code, name, description, sortOrder = sortOrder,
                    defaultUom = uom, defaultCostingMethod = costing, isActive = active.value)))
            }
            close()
        }, enabled = !saving && code.isNotBlank() && name.isNotBlank(), modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Simpan") }
    }
}

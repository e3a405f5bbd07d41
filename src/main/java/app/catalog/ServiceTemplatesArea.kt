package app.catalog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.model.ProviderServiceTemplate
import app.order.SearchIntent
import app.order.ServiceRequestViewModel
import app.outlet.ActionLambda2
import app.ui.screens.ScreenCallback
import app.ui.screens.ServiceItemCardContent
import app.ui.screens.StateActionHandler
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject

/**
 * Services & Pricing › Template Layanan: the service templates of [ServiceRequestViewModel]
 * under the first commit's slots ([AreaMenuKeys]), searched by name, description or category and
 * grouped by service type ([TypeKey]); a card's button opens the template's detail sheet ([SheetContent]), whose
 * Pilih Layanan clones it into the provider's services ([StateActionHandler] 3), which marks it added (the first commit's
 * page holds no services list: only the template picked here is marked). "Minta Layanan Baru" sends a new service of the owner's own through the first
 * commit's request callback ([ScreenCallback] 4).
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ServiceTemplatesArea(viewModel: ServiceRequestViewModel = koinInject(), onBack: () -> Unit) {
    val session: SessionManager = koinInject()
    val state by viewModel.state.collectAsState()
    val selectedId = remember { mutableStateOf<String?>(null) }
    val requesting = remember { mutableStateOf(false) }
    // The template whose detail sheet (the card's detail button) is open.
    val detail = remember { mutableStateOf<ProviderServiceTemplate?>(null) }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel, block = ActionLambda2(15, viewModel, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { AreaMenuKeys.searchTemplate.invoke(currentComposer, 0) }
            Box(Modifier.weight(1f)) { AreaMenuKeys.templateList.invoke(currentComposer, 0) }
        }
        OutlinedTextField(state.searchQuery, { viewModel.handleIntent(SearchIntent(it)) }, singleLine = true, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { AreaMenuKeys.backTemplate.invoke(currentComposer, 0) }, leadingIcon = { AreaMenuKeys.serviceTypeList.invoke(currentComposer, 0) })
        OutlinedButton(onClick = { requesting.value = true }, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) { Text("Minta Layanan Baru") }
        if (state.isLoading || state.isCloning) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        Box(Modifier.padding(16.dp, 8.dp, 16.dp, 4.dp)) { AreaMenuKeys.categoryHeader.invoke(currentComposer, 0) }
        val groups = state.filterTemplates().groupBy { TypeKey(it.serviceType?.id.orEmpty(), it.serviceType?.name ?: "Lainnya", it.serviceType?.displayOrder ?: Int.MAX_VALUE) }
            .entries.sortedWith(compareBy({ it.key.displayOrder }, { it.key.name }))
        LazyColumn(Modifier.fillMaxSize()) {
            for ((type, templates) in groups) {
                item(key = "type_" + type.id + type.name) { Text(type.name, Modifier.padding(16.dp, 8.dp), style = MaterialTheme.typography.labelLarge) }
                items(templates, key = { it.id }) { t ->
                    val added = selectedId.value == t.id
                    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
                        ServiceItemCardContent(t, added, { detail.value = t }, "${receipt.CurrencyFormatter.formatRupiahLong(t.basePrice.toLong())} / ${app.ui.normalizeUnit(t.pricingType)}")
                    }
                }
            }
        }
    }
    detail.value?.let { t ->
        // The first commit's detail sheet (SheetContent): its sections, Pilih Layanan (while the template is not yet picked
        // here) clones it through StateActionHandler 3, and its confirm button closes it.
        val added = selectedId.value == t.id
        val close = { detail.value = null }
        val content = remember(t, added) { SheetContent(t, !added, { picked -> StateActionHandler(picked, selectedId, viewModel, 3)(); close() }, close, 0) }
        androidx.compose.material3.ModalBottomSheet(onDismissRequest = close, sheetState = androidx.compose.material3.rememberModalBottomSheetState(true)) {
            content.sheetContent(this)
        }
    }
    if (requesting.value) ServiceRequestDialog(remember(viewModel) { ScreenCallback(viewModel, session.getProviderId().orEmpty(), u0.b1_2.of(requesting), 4) }) { requesting.value = false }
}

/** The new service's name, code, pricing model, price and hours; Kirim hands its body to [onSubmit] (which closes the dialog). */
@Composable
private fun ServiceRequestDialog(onSubmit: (Any?) -> Any?, onDismiss: () -> Unit) {
    val fields = remember {
        listOf(CatalogField("Nama", "name", ""), CatalogField("Kode", "code", ""), CatalogField("Jenis harga", "pricing_type", "per_kg"),
            CatalogField("Harga dasar", "base_price", "", true), CatalogField("Estimasi (jam)", "estimated_hours", "48", true))
    }
    val values = remember { fields.map { it.value }.toMutableStateList() }
    AlertDialog(onDismissRequest = onDismiss, title = { Text("Minta Layanan Baru") },
        text = {
            Column {
                fields.forEachIndexed { i, f -> OutlinedTextField(values[i], { values[i] = it }, label = { Text(f.label) }, singleLine = true) }
            }
        },
        confirmButton = {
            TextButton(enabled = values[0].isNotBlank() && values[3].toDoubleOrNull() != null, onClick = {
                onSubmit(catalogJson(fields, fields.mapIndexed { i, f -> f.key to values[i].trim() }.toMap(), mapOf("currency" to "IDR", "is_active" to true)))
            }) { Text("Kirim") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Batal") } })
}

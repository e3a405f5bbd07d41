package app.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.order.AddonIntent
import app.order.AddonViewModel
import app.order.CategoryViewModel
import app.order.CreateAddon
import app.order.CreateArea
import app.order.CreateCategory
import app.order.CreateServiceAction
import app.order.CreateType
import app.order.DateRangeEnum
import app.order.FilterIntent
import app.order.LoadCategories
import app.order.LoadServiceTypes
import app.order.ProviderServiceState
import app.order.Search
import app.order.SearchQuery2
import app.order.SearchTerm
import app.order.ServiceAreaViewModel
import app.order.ServiceListViewModel
import app.order.ServiceTypeViewModel
import app.order.ShareIntent
import app.order.UpdateAddon
import app.order.UpdateArea
import app.order.UpdateCategory
import app.order.UpdateService
import app.order.UpdateType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.compose.koinInject

/** A form field: its label, the JSON key it is sent under, its start value, and whether it is a number. */
internal class CatalogField(val label: String, val key: String, val value: String, val number: Boolean = false)

/** The top row of a catalog screen: back, title, and an optional add button. */
@Composable
internal fun CatalogTopBar(title: String, onBack: () -> Unit, onAdd: (() -> Unit)? = null) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
        Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        if (onAdd != null) IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, "Tambah") }
    }
}

/** A searchable catalog list under its top bar; [filters] sits between the search and the rows. */
@Composable
internal fun CatalogList(
    title: String, loading: Boolean, error: String?, query: String, onQuery: (String) -> Unit,
    onBack: () -> Unit, onAdd: () -> Unit, filters: @Composable () -> Unit = {}, rows: LazyListScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        CatalogTopBar(title, onBack, onAdd)
        OutlinedTextField(query, onQuery, placeholder = { Text("Cari") }, singleLine = true, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
        filters()
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        LazyColumn(Modifier.fillMaxSize(), content = rows)
    }
}

/** One catalog row: a card with title and subtitle that opens the item; [trailing] sits at its end. */
@Composable
internal fun CatalogRow(title: String, subtitle: String, onClick: () -> Unit, trailing: @Composable () -> Unit = {}) {
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp).clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title, fontWeight = FontWeight.Bold)
                Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            trailing()
        }
    }
}

/** Status chips: each label with the value it hands to [onSelect]. */
@Composable
internal fun CatalogChips(options: List<Pair<String, String>>, selected: String, onSelect: (String) -> Unit) {
    Row(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        options.forEach { (label, value) -> FilterChip(selected = selected == value, onClick = { onSelect(value) }, label = { Text(label) }) }
    }
}

/** A form of text fields; Simpan hands the typed values, keyed by [CatalogField.key], to [onSave]. */
@Composable
internal fun CatalogForm(title: String, fields: List<CatalogField>, saving: Boolean, onBack: () -> Unit, onSave: (Map<String, String>) -> Unit) {
    val values = remember(fields) { fields.map { it.value }.toMutableStateList() }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        CatalogTopBar(title, onBack)
        fields.forEachIndexed { i, field ->
            OutlinedTextField(values[i], { values[i] = it }, label = { Text(field.label) }, singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp))
        }
        Button(onClick = { onSave(fields.mapIndexed { i, f -> f.key to values[i].trim() }.toMap()) }, enabled = !saving && values.firstOrNull()?.isNotBlank() != false,
            modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Simpan") }
    }
}

/** The typed values as a JSON body: numbers as numbers (whole ones as integers; left out when not a number), blank text left out. */
internal fun catalogJson(fields: List<CatalogField>, values: Map<String, String>, fixed: Map<String, Any> = emptyMap()): JsonObject =
    JsonObject(buildMap {
        fixed.forEach { (k, v) -> put(k, if (v is Number) JsonPrimitive(v) else if (v is Boolean) JsonPrimitive(v) else JsonPrimitive(v.toString())) }
        fields.forEach { f ->
            val v = values[f.key].orEmpty()
            if (f.number) (v.toLongOrNull() ?: v.toDoubleOrNull())?.let { put(f.key, JsonPrimitive(it)) } else if (v.isNotBlank()) put(f.key, JsonPrimitive(v))
        }
    })

/** A list screen whose rows open a form; a null [editing] shows the list, "" a new item, else the item's id. */
@Composable
private fun ListOrForm(list: @Composable (open: (String) -> Unit) -> Unit, form: @Composable (id: String, close: () -> Unit) -> Unit) {
    var editing by remember { mutableStateOf<String?>(null) }
    val id = editing
    if (id == null) list { editing = it } else form(id) { editing = null }
}

/** Settings › Services & Pricing (J45/J46): the provider's services, their status filter, create, edit, activate. */
@Composable
fun ServicesArea(onBack: () -> Unit) {
    val viewModel: ServiceListViewModel = koinInject()
    val state = viewModel.state.collectAsState().value as ProviderServiceState
    // Template Layanan (J50) opens over the list; back reloads the list, which then holds the cloned services.
    var templates by remember { mutableStateOf(false) }
    // Duplikasi Layanan (J15) opens the bulk duplicate screen (DispatchLambda3 kind 3) over the list; back or a done copy reloads it.
    var duplicating by remember { mutableStateOf(false) }
    LaunchedEffect(viewModel, templates, duplicating) { if (!templates && !duplicating) viewModel.handleIntent(DateRangeEnum.ReviewDTO) }
    if (duplicating) {
        val processing: app.order.ProcessingViewModel = koinInject()
        val screen = remember(processing) { app.ui.screens.DispatchLambda3(Modifier, processing, { duplicating = false }, { _: Any? -> duplicating = false }, 0, 3) }
        (screen as (Any?, Any?) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
    } else if (templates) ServiceTemplatesArea(onBack = { templates = false }) else ListOrForm(list = { open ->
        var status by remember { mutableStateOf("") }
        CatalogList("Services & Pricing", state.isLoading, state.error, state.searchQuery, InputIntentDispatcher(viewModel, 0), onBack, { open("") },
            filters = {
                TextButton(onClick = { templates = true }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("Template Layanan") }
                TextButton(onClick = { duplicating = true }) { Text("Duplikasi Layanan") }
                CatalogChips(listOf("Semua" to "", "Aktif" to "active", "Tidak Aktif" to "inactive"), status) { status = it; InputIntentDispatcher(viewModel, 1)(it) }
            }) {
            items(state.filteredServices(), key = { it.id }) { s ->
                CatalogRow(s.name, "${s.pricingType} · Rp ${s.basePrice.toLong()}", { open(s.id) }) {
                    Switch(s.isActive, { active -> viewModel.handleIntent(app.order.ToggleActive(s.id, active)) })
                }
            }
        }
    }, form = { id, close ->
        val s = state.services.firstOrNull { it.id == id }
        val fields = remember(s) {
            listOf(CatalogField("Nama", "name", s?.name.orEmpty()), CatalogField("Kode", "code", s?.code.orEmpty()),
                CatalogField("Jenis harga (per_kg, per_item, flat)", "pricing_type", s?.pricingType ?: "per_kg"),
                CatalogField("Harga dasar", "base_price", s?.basePrice?.toString().orEmpty(), true),
                CatalogField("Estimasi (jam)", "estimated_hours", s?.estimatedHours?.toString() ?: "48", true))
        }
        CatalogForm(if (s == null) "Tambah Layanan" else "Ubah Layanan", fields, state.isSaving, close) { values ->
            if (s == null) viewModel.handleIntent(CreateServiceAction(catalogJson(fields, values, mapOf("currency" to "IDR"))))
            else viewModel.handleIntent(UpdateService(s.id, catalogJson(fields, values)))
            close()
        }
    })
}

/** Settings › Service Categories (J47): list, search, create and rename service categories. */
@Composable
fun ServiceCategoriesArea(onBack: () -> Unit) {
    val viewModel: CategoryViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(LoadCategories) }
    ListOrForm(list = { open ->
        CatalogList("Service Categories", state.isLoading, state.error, state.searchQuery, { viewModel.handleIntent(Search(it)) }, onBack, { open("") }) {
            items(state.filteredCategories, key = { it.id }) { c -> CatalogRow(c.name, listOfNotNull(c.code, c.description).joinToString(" · "), { open(c.id) }) }
        }
    }, form = { id, close ->
        val c = state.categories.firstOrNull { it.id == id }
        val fields = remember(c) {
            listOf(CatalogField("Nama", "name", c?.name.orEmpty()), CatalogField("Kode", "code", c?.code.orEmpty()),
                CatalogField("Deskripsi", "description", c?.description.orEmpty()), CatalogField("Urutan", "sort_order", (c?.sortOrder ?: 0).toString(), true))
        }
        CatalogForm(if (c == null) "Tambah Kategori" else "Ubah Kategori", fields, state.isLoading, close) { values ->
            // The slug follows the code, as the category form of the first commit makes it.
            val json = catalogJson(fields, values, mapOf("slug" to values["code"].orEmpty().lowercase().replace("_", "-")))
            if (c == null) viewModel.handleIntent(CreateCategory(json)) else viewModel.handleIntent(UpdateCategory(c.id, json))
            close()
        }
    })
}

/** Settings › Service Types (J48): list, search, status filter, create and edit service types. */
@Composable
fun ServiceTypesArea(onBack: () -> Unit) {
    val viewModel: ServiceTypeViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(LoadServiceTypes) }
    ListOrForm(list = { open ->
        var status by remember { mutableStateOf("") }
        CatalogList("Service Types", state.isLoading, state.error, state.searchQuery, { viewModel.handleIntent(SearchQuery2(it)) }, onBack, { open("") },
            filters = { CatalogChips(listOf("Semua" to "", "Aktif" to "active", "Tidak Aktif" to "inactive"), status) { status = it; StatusFilterHandler(viewModel, 0)(it); viewModel.handleIntent(FilterIntent.Refresh) } }) {
            items(state.serviceTypes, key = { it.id }) { t -> CatalogRow(t.name, "${t.code} · ${t.pricingModel} · ${t.status}", { open(t.id) }) }
        }
    }, form = { id, close ->
        val t = state.serviceTypes.firstOrNull { it.id == id }
        val fields = remember(t) {
            listOf(CatalogField("Nama", "name", t?.name.orEmpty()), CatalogField("Kode", "code", t?.code.orEmpty()),
                CatalogField("Deskripsi", "description", t?.description.orEmpty()),
                CatalogField("Model harga (per_kg, per_item, per_piece, flat_rate)", "pricing_model", t?.pricingModel?.toString() ?: "per_kg"),
                CatalogField("Status (active, inactive)", "status", t?.status?.toString() ?: "active"),
                CatalogField("Proses minimal (jam)", "min_processing_hours", t?.minProcessingHours?.toString().orEmpty(), true),
                CatalogField("Proses maksimal (jam)", "max_processing_hours", t?.maxProcessingHours?.toString().orEmpty(), true),
                CatalogField("Berat maksimal (kg)", "max_weight_kg", t?.maxWeightKg?.toString().orEmpty(), true))
        }
        CatalogForm(if (t == null) "Tambah Tipe Layanan" else "Detail Tipe Layanan", fields, state.isSaving, close) { values ->
            if (t == null) viewModel.handleIntent(CreateType(catalogJson(fields, values, mapOf("currency" to "IDR"))))
            else viewModel.handleIntent(UpdateType(t.id, catalogJson(fields, values)))
            close()
        }
    })
}

/** Settings › Add-ons (J49): list, search, create and edit add-ons. */
@Composable
fun AddonsArea(onBack: () -> Unit) {
    val viewModel: AddonViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { SendIntentAction(viewModel, 0)() }
    ListOrForm(list = { open ->
        CatalogList("Add-ons", state.isLoading, state.error, state.searchQuery, { viewModel.handleIntent(AddonIntent.Search(it)) }, onBack, { open("") }) {
            items(state.addons, key = { it.id }) { a -> CatalogRow(a.name, "${a.code} · ${a.addonType} · Rp ${a.price.toLong()}", { open(a.id) }) }
        }
    }, form = { id, close ->
        val a = state.addons.firstOrNull { it.id == id }
        val fields = remember(a) {
            listOf(CatalogField("Nama", "name", a?.name.orEmpty()), CatalogField("Kode", "code", a?.code.orEmpty()),
                CatalogField("Deskripsi", "description", a?.description.orEmpty()),
                CatalogField("Jenis (parfum, setrika, express, other, ...)", "addon_type", a?.addonType?.toString() ?: "other"),
                CatalogField("Jenis harga (flat, percentage)", "pricing_type", a?.pricingType?.toString() ?: "flat"),
                CatalogField("Harga", "price", a?.price?.toString().orEmpty(), true))
        }
        CatalogForm(if (a == null) "Tambah Add-on" else "Ubah Add-on", fields, state.isSaving, close) { values ->
            if (a == null) viewModel.handleIntent(CreateAddon(catalogJson(fields, values, mapOf("currency" to "IDR"))))
            else viewModel.handleIntent(UpdateAddon(a.id, catalogJson(fields, values)))
            close()
        }
    })
}

/** Settings › Service Areas (J51): list, create and edit service areas (radius or zone). */
@Composable
fun ServiceAreasArea(onBack: () -> Unit) {
    val viewModel: ServiceAreaViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(ShareIntent.Appl) }
    ListOrForm(list = { open ->
        var query by remember { mutableStateOf("") }
        CatalogList("Service Areas", state.isLoading, state.error, query, { query = it }, onBack, { open("") }) {
            items(state.areas.filter { query.isBlank() || it.name.contains(query, true) || it.code.contains(query, true) }, key = { it.id }) { a ->
                CatalogRow(a.name, "${a.code} · ${a.areaType}" + (a.radiusKm?.let { " · $it km" } ?: ""), { open(a.id) })
            }
        }
    }, form = { id, close ->
        val a = state.areas.firstOrNull { it.id == id }
        val fields = remember(a) {
            listOf(CatalogField("Nama", "name", a?.name.orEmpty()), CatalogField("Kode", "code", a?.code.orEmpty()),
                CatalogField("Jenis area (radius, polygon, postal_codes)", "area_type", a?.areaType?.toString() ?: "radius"),
                CatalogField("Radius (km)", "radius_km", a?.radiusKm?.toString().orEmpty(), true))
        }
        CatalogForm(if (a == null) "Tambah Area Layanan" else "Ubah Area Layanan", fields, state.isSaving, close) { values ->
            // A new area is in Indonesia unless a country is chosen, as the first commit's area form sends it.
            if (a == null) viewModel.handleIntent(CreateArea(catalogJson(fields, values, mapOf("country_id" to "ID"))))
            else viewModel.handleIntent(UpdateArea(a.id, catalogJson(fields, values)))
            close()
        }
    })
}

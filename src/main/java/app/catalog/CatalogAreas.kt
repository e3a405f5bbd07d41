package app.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import app.model.ProviderServiceTemplate
import app.order.LoadMore
import kotlinx.serialization.json.doubleOrNull
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.order.AddonIntent
import app.order.AddonViewModel
import app.order.CategoryViewModel
import app.order.CreateAddon
import app.order.CreateArea
import app.order.CreateServiceAction
import app.order.FilterIntent
import app.order.LoadServiceTypes
import app.order.ProviderServiceState
import app.order.Search
import app.order.SearchQuery2
import app.order.ServiceAreaViewModel
import app.order.ServiceListViewModel
import app.order.ServiceTypeViewModel
import app.order.UpdateAddon
import app.order.UpdateArea
import app.order.SetPricingModelFilter
import app.order.SetCategoryFilter
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.koin.compose.koinInject

/** A form field: its label, the JSON key it is sent under, its start value, whether it is a number, and whether it is picked from the pricing models. */
internal class CatalogField(val label: String, val key: String, val value: String, val number: Boolean = false, val pricing: Boolean = false)

/** A list's fixed slots as the first commit holds them (the `Area*Keys`, [ProfileRepository]): title, back, add, search placeholder and icon. */
internal class CatalogKeys(val title: c1.q_2, val back: c1.q_2, val add: c1.q_2?, val placeholder: c1.q_2, val searchIcon: c1.q_2)

/** The top row of a catalog screen: back, title, and an optional add button. */
@Composable
internal fun CatalogTopBar(title: String, onBack: () -> Unit, onAdd: (() -> Unit)? = null) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Kembali") }
        Text(title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
        if (onAdd != null) IconButton(onClick = onAdd) { Icon(Icons.Filled.Add, "Tambah") }
    }
}

/** A searchable catalog list under its top bar ([keys]' slots when given); [filters] sits between the search and the rows. */
@Composable
internal fun CatalogList(
    title: String, loading: Boolean, error: String?, query: String, onQuery: (String) -> Unit,
    onBack: () -> Unit, onAdd: (() -> Unit)?, filters: @Composable () -> Unit = {}, keys: CatalogKeys? = null,
    listState: LazyListState = rememberLazyListState(), rows: LazyListScope.() -> Unit,
) {
    Column(Modifier.fillMaxSize()) {
        if (keys == null) CatalogTopBar(title, onBack, onAdd) else Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { keys.back.invoke(currentComposer, 0) }
            Box(Modifier.weight(1f)) { keys.title.invoke(currentComposer, 0) }
            keys.add?.let { add -> IconButton(onClick = { onAdd?.invoke() }) { add.invoke(currentComposer, 0) } }
        }
        OutlinedTextField(query, onQuery, singleLine = true, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            placeholder = { if (keys == null) Text("Cari") else keys.placeholder.invoke(currentComposer, 0) },
            leadingIcon = keys?.let { k -> { k.searchIcon.invoke(currentComposer, 0) } })
        filters()
        if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
        error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        LazyColumn(Modifier.fillMaxSize(), listState, content = rows)
    }
}

/** Asks for the next page ([onNearEnd]) once the list's last rows show (the first commit's [NearEndCheck] of [mode]). */
@Composable
private fun PageOnNearEnd(listState: LazyListState, mode: Int, onNearEnd: () -> Unit) {
    val nearEnd by remember(listState) { derivedStateOf { NearEndCheck(listState, mode).invoke() as Boolean } }
    LaunchedEffect(nearEnd) { if (nearEnd) onNearEnd() }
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
    // The host's back (Escape) closes the open form, as its back does.
    if (id != null) app.ui.screens.HostBack { editing = null }
    if (id == null) list { editing = it } else form(id) { editing = null }
}

/**
 * Settings › Services & Pricing: the first commit's services body ([app.outlet.ServicesContent]: search, status
 * chips, the services by category in [SectionListBuilder]'s [ServiceTemplateCard][app.ui.screens3.UiComposables.ServiceTemplateCard]
 * rows, grouped under [CatKey]s in the categories' order), create, and a tapped service's form, whose switch and save go
 * through [ItemSaveHandler].
 */
@Composable
fun ServicesArea(onBack: () -> Unit) {
    val viewModel: ServiceListViewModel = koinInject()
    val state = viewModel.state.collectAsState().value as ProviderServiceState
    // Template Layanan opens over the list; back reloads the list, which then holds the cloned services.
    var templates by remember { mutableStateOf(false) }
    val creatingState = remember { mutableStateOf(false) }
    var creating by creatingState
    // The service a card's tap selects (IntentDispatcher 17 of the first commit's rows); its form opens.
    val selected = remember { mutableStateOf<ProviderServiceTemplate?>(null) }
    // Duplikasi Layanan opens the bulk duplicate screen (DispatchLambda3 kind 3) over the list; back or a done copy reloads it.
    var duplicating by remember { mutableStateOf(false) }
    val refused = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { if (it is provider.ServiceError) refused.value = it.message else if (it === provider.ServiceFormClosed) refused.value = null }
    }
    // The list loads (again) through the first commit's screen-open dispatch (ActionLambda2 kind 12, DateRangeEnum.ReviewDTO),
    // also when the drawer switches the active outlet, whose services it lists.
    val activeOutletId = koinInject<app.auth4.SessionManager>().activeOutlet.collectAsState().value?.id
    LaunchedEffect(viewModel, templates, duplicating, activeOutletId) { if (!templates && !duplicating) (app.outlet.ActionLambda2(12, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
    val service = selected.value
    // The host's back (Escape) leaves the open page (duplicate, templates, the form), as its back does; on the list it does what it did.
    if (duplicating || templates || creating || service != null) app.ui.screens.HostBack { if (duplicating) duplicating = false else if (templates) templates = false else { creating = false; selected.value = null } }
    when {
        duplicating -> {
            val processing: app.order.ProcessingViewModel = koinInject()
            val screen = remember(processing) { app.ui.screens.DispatchLambda3(Modifier, processing, { duplicating = false }, { _: Any? -> duplicating = false }, 0, 3) }
            (screen as (Any?, Any?) -> Any?)(u0.q_2.wrap(androidx.compose.runtime.currentComposer), 0)
        }
        // Template Layanan through the first commit's host (ArgsBlock 8: ComposeScreens.HomeScreen over its view model).
        templates -> app.outlet.Lowered(app.ui.screens.ArgsBlock(Modifier, koinInject<app.order.ServiceRequestViewModel>(), { templates = false }, 0, 8))
        creating || service != null -> {
            // The first commit's service form (ServiceFormContent kind 1: details with its category and type, prices, tiers,
            // times, extras); keyed on the service's id, so that its switch replaces the selected service and the typed values stay.
            val session: app.auth4.SessionManager = koinInject()
            fun text(v: Any?) = mutableStateOf(v?.toString().orEmpty())
            // The service's tier prices, as the first commit's [TierPricing] carries them.
            val tiers = service?.tierPricing?.mapNotNull { (tier, price) -> (price as? JsonPrimitive)?.doubleOrNull?.let { TierPricing(tier, it.toLong()) } }
            fun tier(key: String) = text(tiers?.firstOrNull { it.label == key }?.price)
            val isActive = remember(service?.id) { mutableStateOf(service?.isActive ?: true) }
            // Its save (the form's FormContentActionBarHandler) hands on to the first commit's ProductPayloadBuilder over the form's
            // states (every field of a new service, only the changed ones of an edit, its description among them), whose body
            // goes to CreateServiceAction or, through ItemSaveHandler 1, UpdateService; the builder's id states take the ids the
            // save read from the form.
            val form = remember(service?.id) {
                var built: ServiceFormContent? = null
                built = ServiceFormContent(service == null, service, text(service?.name), text(service?.description), text(service?.currency ?: "IDR"),
                    text(service?.categoryId ?: service?.category?.id), text(service?.typeId ?: service?.serviceType?.id), text(service?.pricingType ?: "per_kg"),
                    text(service?.displayOrder ?: 0), mutableStateOf(service?.basePrice ?: 0.0), mutableStateOf(service?.hppPerUnit ?: 0.0), tier("regular"), tier("express"),
                    tier("kilat"), tier("sihir"), text(service?.estimatedHours ?: 48), text(service?.minHours), text(service?.maxHours), mutableStateOf(service?.minWeightKg ?: 0.0),
                    mutableStateOf(service?.isFeatured ?: false), isActive, { creating = false; selected.value = null }, false,
                    session.getProviderId().orEmpty(), session.getActiveOutletId().orEmpty(), { saved -> with(built!!) {
                        ProductPayloadBuilder(service == null, providerId, outletId, service, { json ->
                            if (service == null) viewModel.handleIntent(CreateServiceAction(json)) else ItemSaveHandler(viewModel, service, selected, 1)(json)
                        }, name, description, currency, mutableStateOf(saved.categoryId), mutableStateOf(saved.typeId), pricingType, displayOrder,
                            basePrice, hppPerUnit, regularPrice, expressPrice, kilatPrice, sihirPrice,
                            estimatedHours, minHours, maxHours, minWeightKg, isFeatured, isActive)()
                    } }, creatingState, mutableStateOf(false), 1)
                built!!
            }
            Column(Modifier.fillMaxSize()) {
                CatalogTopBar("", { creating = false; selected.value = null })
                if (service != null) {
                    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text("Aktif", Modifier.weight(1f))
                        val toggle = remember(service) { ItemSaveHandler(viewModel, service, selected, 0) }
                        Switch(service.isActive, { toggle(it); isActive.value = it })
                    }
                }
                form(Unit)
            }
        }
        else -> {
            // The first commit's services body (ServicesContent, its service-list form) over the view model's state: the search and
            // the status chips (InputIntentDispatcher 0 and 1), the "Services" header, "Belum ada layanan" when no service is left,
            // else the services under their categories (ServiceListContent: SectionListBuilder, whose card's tap selects a service,
            // whose form then opens). Its category selector shows only above a category total of 0, and no first-commit line draws
            // the sheet it opens: the total given is 0.
            val uiState = remember { mutableStateOf<Any?>(viewModel.currentState) }
            LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
            val listed = uiState.value as ProviderServiceState
            val services = listed.filteredServices()
            val sections = remember(services) {
                services.groupBy { CatKey(it.category?.id.orEmpty(), it.category?.name ?: "Lainnya", it.category?.sortOrder ?: Int.MAX_VALUE) }
                    .entries.sortedWith(compareBy({ it.key.sortOrder }, { it.key.name })).map { it.key.name to it.value }
                    // Each outlet holds its own copy of a category: same-named ones share a section (its name keys the header).
                    .groupBy({ it.first }, { it.second }).map { (name, items) -> name to items.flatten() }
            }
            val sheetVisible = remember { mutableStateOf(false) }
            val content = app.outlet.ServicesContent(u0.b1_2.of(uiState), viewModel, listOf("all", "active", "inactive"), listed.statusFilter.name.lowercase(),
                services, sections, 0, u0.b1_2.of(sheetVisible), 0, u0.b1_2.of(selected))
            // The first commit's add button (QuantityRowContent kind 0): no service selected, the form shown.
            @Suppress("UNCHECKED_CAST")
            val add = remember { QuantityRowContent(selected as MutableState<Int>, creatingState as MutableState<Int>, 0) }
            androidx.compose.material3.Scaffold(topBar = {
                Column {
                    // The first commit's outlet-services slots (AreaFieldKeys: back, "Layanan Outlet").
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = onBack) { AreaFieldKeys.backOutlet.invoke(currentComposer, 0) }
                        AreaFieldKeys.outletService.invoke(currentComposer, 0)
                    }
                    Row {
                        TextButton(onClick = { templates = true }, modifier = Modifier.padding(horizontal = 8.dp)) { Text("Template Layanan") }
                        TextButton(onClick = { duplicating = true }) { Text("Duplikasi Layanan") }
                    }
                }
            }, bottomBar = {
                // A refused edit's message, as the first commit's update sends it (ServiceError); a saved one clears it.
                refused.value?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
            }, floatingActionButton = { add() }) { padding -> content(padding, u0.q_2.wrap(currentComposer), 0) }
        }
    }
}

/** Settings › Service Categories: list, search, create and rename service categories, under the first commit's slots ([AreaTabKeys]). */
@Composable
fun ServiceCategoriesArea(onBack: () -> Unit) {
    val viewModel: CategoryViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    // The list's open load: the first commit's screen-open dispatch (ActionLambda2 kind 14, CategoryIntent.Load), again when
    // the drawer switches the active outlet, whose categories it lists.
    LaunchedEffect(viewModel, koinInject<app.auth4.SessionManager>().activeOutlet.collectAsState().value?.id,
        block = app.outlet.ActionLambda2(14, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    ListOrForm(list = { open ->
        CatalogList("Service Categories", state.isLoading, state.error, state.searchQuery, { viewModel.handleIntent(Search(it)) }, onBack, { open("") },
            keys = CatalogKeys(AreaTabKeys.categoryListTitle, AreaTabKeys.backButton, AreaTabKeys.addCategory, AreaTabKeys.searchCategory, AreaTabKeys.categoryList)) {
            items(state.filteredCategories, key = { it.id }) { c ->
                CatalogRow(c.name, listOfNotNull(c.code, c.description).joinToString(" · "), { open(c.id) }) { AreaTabKeys.editButton.invoke(currentComposer, 0) }
            }
        }
    }, form = { id, close ->
        // The first commit's category form (ParentCategoryField through DispatchLambda3 kind 1: name, code, parent,
        // price unit, order, switches; saveCategory). A saved one closes it (its CategoryFormClosed, which the form's own
        // event handler takes) and reloads the list; a refused one shows its message.
        val form = remember(id) { app.ui.screens.DispatchLambda3(id.ifEmpty { null }, Modifier, viewModel, close, 0) }
        Box(Modifier.fillMaxSize()) {
            @Suppress("UNCHECKED_CAST")
            (form as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
            state.error?.let { Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp), color = MaterialTheme.colorScheme.error) }
        }
    })
}

/**
 * Settings › Service Types: the first commit's list body ([PricingContent]: search, the status
 * chips through [StatusFilterHandler], the category and pricing model filters, the loading, error,
 * empty and list states, paging) under the first commit's slots ([AreaScreenSlots] 9-11); a tapped
 * type (ScreenStateUpdater kind 9) or add opens the editor. A status change reloads the list.
 */
@Composable
fun ServiceTypesArea(onBack: () -> Unit) {
    val viewModel: ServiceTypeViewModel = koinInject()
    // PricingContent's holders: the view model's state, the search text, the category and pricing sheets, the tapped type and its editor.
    val uiState = remember { mutableStateOf(viewModel.currentState) }
    LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
    val state = uiState.value
    val search = remember { mutableStateOf(state.searchQuery) }
    val categorySheet = remember { mutableStateOf(false) }
    val pricingSheet = remember { mutableStateOf(false) }
    val selected = remember { mutableStateOf<app.model.ServiceType?>(null) }
    val editing = remember { mutableStateOf(false) }
    // A refused edit's message, as the first commit's update sends it (ServiceTypeError); a saved one clears it.
    val refused = remember { mutableStateOf<String?>(null) }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { if (it is provider.ServiceTypeError) refused.value = it.message else if (it === provider.ServiceTypeFormClosed) refused.value = null }
    }
    // SetStatuses clears the list without a fetch: the list loads on entry and again for each status.
    // The open load is the first commit's screen-open dispatch (ActionLambda2 kind 16, DownloadIntent.Edit).
    LaunchedEffect(viewModel, state.filterStatus) { (app.outlet.ActionLambda2(16, viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this) }
    LaunchedEffect(search.value) { if (search.value != viewModel.currentState.searchQuery) viewModel.handleIntent(SearchQuery2(search.value)) }
    // The category chip: SetCategoryFilter carries no category, so it clears the category filter and reloads.
    LaunchedEffect(categorySheet.value) {
        if (categorySheet.value) { viewModel.handleIntent(SetCategoryFilter()); viewModel.handleIntent(LoadServiceTypes); categorySheet.value = false }
    }
    if (editing.value) {
        // The first commit's service type editor (EditScreen: its top bar, the DetailContent sections, the category
        // tree dialog, and its save bar AreaFormContent, which builds the body); the view model creates or updates it.
        val t = selected.value
        val close = { editing.value = false; selected.value = null }
        app.ui.screens.HostBack(close) // the host's back (Escape) closes the editor, as its back does
        val session: app.auth4.SessionManager = koinInject()
        // The type's outlet's categories (a new type's: the active outlet's), as the category list and the service form keep them.
        val outletId = t?.outletId ?: session.getActiveOutletId()
        val categories = remember(state.categories, outletId) {
            state.categories.filter { outletId == null || it.outletId == outletId }.map { app.model.ProviderServiceTemplateCategory(id = it.id, code = it.code, name = it.name, parentId = it.parentId, level = it.level) }
        }
        // EditScreen's flag is the save in progress; its save bar builds the body, which the first commit's save callback
        // (ScreenCallback 14) sends as CreateType or UpdateType before it closes the editor.
        @Suppress("UNCHECKED_CAST")
        val save = remember(viewModel) { app.ui.screens.ScreenCallback(viewModel, u0.b1_2.of(selected), u0.b1_2.of(editing), 14) as (JsonObject) -> Unit }
        EditScreen(t, categories, session.getProviderId().orEmpty(), session.getActiveOutletId().orEmpty(), state.isSaving, close, save)
        return
    }
    val status = when (state.filterStatus) { "Active" -> "active"; "Inactive" -> "inactive"; else -> "all" }
    val content = PricingContent(listOf("all", "active", "inactive"), status, viewModel, 0, 0, state.serviceTypes,
        state.categories.associate { it.id to it.name }, u0.b1_2.of(search), u0.b1_2.of(uiState), u0.b1_2.of(categorySheet), u0.b1_2.of(pricingSheet),
        u0.b1_2.of(selected), u0.b1_2.of(editing))
    val slots = remember {
        listOf(c1.q_2(AreaScreenSlots.serviceTypeTitleSlot, false, 0x7A09), c1.q_2(AreaScreenSlots.backServiceTypeSlot, false, 0x7A0A),
            c1.q_2(AreaScreenSlots.addServiceTypeSlot, false, 0x7A0B))
    }
    androidx.compose.material3.Scaffold(topBar = {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { slots[1].invoke(currentComposer, 0) }
            Box(Modifier.weight(1f)) { slots[0].invoke(currentComposer, 0) }
            IconButton(onClick = { selected.value = null; editing.value = true }) { slots[2].invoke(currentComposer, 0) }
        }
    }, bottomBar = {
        // A refused save (the view model's error) under a list that PricingContent keeps on screen, where it shows none.
        (refused.value ?: state.error.takeIf { state.filters.isNotEmpty() })?.let { Text(it, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error) }
    }) { padding -> content(padding, u0.q_2.wrap(currentComposer), 0) }
    // The pricing model chip opens the first commit's sheet (PricingSheetContent 0); a pick goes to the view model
    // (StateReducer3), the sheet hides and VisibilityChangeEffect closes it once hidden; the list shows the filtered types.
    if (pricingSheet.value) PricingSheet(state.filterPricingModel, { viewModel.handleIntent(SetPricingModelFilter(it)) }) { pricingSheet.value = false }
}

/** The first commit's pricing model sheet ([PricingSheetContent] 0) over [selected]; a pick runs [onPick], hides it, then [onClosed]. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun PricingSheet(selected: String?, onPick: (String?) -> Unit, onClosed: () -> Unit) {
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState()
    val scope = androidx.compose.runtime.rememberCoroutineScope()
    androidx.compose.material3.ModalBottomSheet(onClosed, sheetState = sheetState) {
        val content = remember(selected) {
            PricingSheetContent(selected.orEmpty(), { value -> onPick(value); scope.launch { sheetState.hide(); VisibilityChangeEffect(sheetState, true, onClosed).run() } }, 0)
        }
        content(this)
    }
}

/** Settings › Add-ons: list, search, paging ([NearEndCheck]), create and edit add-ons, under the first commit's slots ([ProfileRepository] 9-13). */
@Composable
fun AddonsArea(viewModel: AddonViewModel = koinInject(), onBack: () -> Unit) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { SendIntentAction(viewModel, 0)() }
    val keys = remember {
        CatalogKeys(c1.q_2(ProfileRepository.AddOnService, false, 0x7A19), c1.q_2(ProfileRepository.LayananBack, false, 0x7A1A),
            c1.q_2(ProfileRepository.AddAddOn, false, 0x7A1B), c1.q_2(ProfileRepository.SearchAddOn, false, 0x7A1C),
            c1.q_2(ProfileRepository.EmptyIconTitle, false, 0x7A1D))
    }
    // The add-on a row's tap opens and the form's flag, as the first commit's ScreenStateUpdater kind 8 keeps them (Tambah: none).
    val opened = remember { mutableStateOf<app.model.ProviderServiceAddon?>(null) }
    val formShown = remember { mutableStateOf(false) }
    val openRow = remember { app.ui.screens.ScreenStateUpdater(opened, formShown, 8) }
    val close = { formShown.value = false }
    // The host's back (Escape) closes the open form, as its back does.
    if (formShown.value) app.ui.screens.HostBack(close)
    if (!formShown.value) {
        val listState = rememberLazyListState()
        PageOnNearEnd(listState, 1) { viewModel.handleIntent(AddonIntent.LoadNextPage) }
        CatalogList("Add-ons", state.isLoading, state.error, state.searchQuery, { viewModel.handleIntent(AddonIntent.Search(it)) }, onBack,
            { opened.value = null; formShown.value = true }, keys = keys, listState = listState) {
            // The first commit's add-on rows (ListContentBuilder 0: LazyItemContent 3's AddonItem each, a tap opening its form),
            // its footer while the next page loads.
            ListContentBuilder(ArrayList(state.addons), state.isLoadingMore, openRow, 0)(this)
            // No add-ons: the first commit's empty state (its restart ServiceDefinitions2 4).
            if (state.addons.isEmpty() && !state.isLoading) item { app.ui3.EmptyAddOns(currentComposer, 0) }
        }
    } else {
        // The first commit's add-on form (OutletFormScreens.OutletFormContent over ProductFormSections 0). A saved one
        // closes it (AddonFormClosed) and reloads the list; a refused one keeps it and shows its message (a refused edit's
        // comes as the first commit's update sends it, AddonError).
        val a = opened.value
        val session: app.auth4.SessionManager = koinInject()
        val refused = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(viewModel) { viewModel.effects.collect { if (it === provider.AddonFormClosed) close() else if (it is provider.AddonError) refused.value = it.message } }
        // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
        val onSave = remember(a) {
            { body: JsonObject -> if (!viewModel.currentState.isSaving) viewModel.handleIntent(if (a == null) CreateAddon(body) else UpdateAddon(a.id, body)) }
        }
        Box(Modifier.fillMaxSize()) {
            // The first commit's add-on form as its restart lambda draws it (app.ui.screens.ActionLambda kind 3).
            val form = app.ui.screens.ActionLambda(a, session.getProviderId().orEmpty(), session.getActiveOutletId().orEmpty(), state.isSaving, close, onSave, 0, 3)
            (form as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
            (state.error ?: refused.value)?.let { Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp, 0.dp, 16.dp, 80.dp), color = MaterialTheme.colorScheme.error) }
        }
    }
}

/**
 * Settings › Service Areas: the first commit's area list ([WarehouseListContent]: search, the
 * status segments with their counts, the areas grouped by type) under its slots ([AreaRadiusKeys]);
 * create and edit service areas (radius or zone) in a form headed by [AreaFormKeys].
 */
@Composable
fun ServiceAreasArea(onBack: () -> Unit, viewModel: ServiceAreaViewModel = koinInject()) {
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    // The list's open load: the first commit's screen-open dispatch (ActionLambda2 kind 13, ShareIntent.Appl).
    app.report.OpenEffect(13, viewModel)
    ListOrForm(list = { open ->
        val query = remember { mutableStateOf("") }
        val status = remember { mutableStateOf("all") }
        val onOpen = remember { mutableStateOf(open) }
        val shown = state.areas.filter { a ->
            (query.value.isBlank() || a.name.contains(query.value, true) || a.code.contains(query.value, true)) &&
                (status.value == "all" || a.status.toString() == status.value)
        }
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) { AreaRadiusKeys.backArea.invoke(currentComposer, 0) }
                Box(Modifier.weight(1f)) { AreaRadiusKeys.categoryService.invoke(currentComposer, 0) }
                IconButton(onClick = { open("") }) { AreaRadiusKeys.addArea.invoke(currentComposer, 0) }
            }
            WarehouseListContent(state.areas.size, state.areas.count { it.status.toString() == "active" }, state.areas.count { it.status.toString() == "inactive" }, shown, query, status,
                stateHolder, onOpen, onOpen)(PaddingValues(0.dp))
        }
    }, form = { id, close ->
        // The first commit's area form (PricingScreens.OutletEditForm: its bar, the name, code, type, region, centre,
        // radius, level, priority and status sections, and SaveAreaButton, whose AreaSaveAction builds the body: a new
        // area in full, an edit without its code and owner). A save closes it (the view model's ServiceAreaFormClosed);
        // a refused one keeps it and shows its message.
        val a = state.areas.firstOrNull { it.id == id }
        val session: app.auth4.SessionManager = koinInject()
        // A refusal's message comes as the view model's ServiceAreaError (the first commit's update, AsyncActionTask 23, sends it).
        val refusal = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { if (it is provider.ServiceAreaFormClosed) close() else if (it is provider.ServiceAreaError) refusal.value = it.message }
        }
        // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
        val onSave = remember(a) {
            { body: JsonObject -> if (!viewModel.currentState.isSaving) viewModel.handleIntent(if (a == null) CreateArea(body) else UpdateArea(a.id, body)) }
        }
        Box(Modifier.fillMaxSize()) {
            PricingScreens.OutletEditForm(a, session.getProviderId().orEmpty(), session.getActiveOutletId().orEmpty(), state.isSaving, close, onSave,
                u0.q_2.wrap(currentComposer), 0)
            refusal.value?.let { Text(it, Modifier.align(Alignment.BottomCenter).padding(16.dp, 0.dp, 16.dp, 80.dp), color = MaterialTheme.colorScheme.error) }
        }
    })
}

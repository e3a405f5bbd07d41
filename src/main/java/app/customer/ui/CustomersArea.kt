package app.customer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.ApiConfig
import app.api.AuthenticatedMediaApi
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.customer.CloseWizard
import app.customer.CustomerAddressState
import app.customer.CustomerCrmViewModel
import app.customer.CustomerDetailViewModel
import app.customer.CustomerFormViewModel
import app.customer.CustomerFormViewModel2
import app.customer.DeleteAddress
import app.customer.InitAddWizard
import app.customer.LoadCustomer
import app.ui4.EventHandler
import app.customer.LoyaltyViewModel
import app.customer.OpenEditAddress
import app.customer.SegmentDashboardViewModel
import app.customer.SelectSubdistrictAndPostcode
import app.customer.ShowErrorEffect
import app.customer.ShowErrorEffect2
import app.customer.ShowSnackbarEffect
import app.customer.ShowSnackbarEffect2
import app.customer.UpdateCityId
import app.customer.UpdateCountryId
import app.customer.UpdateDistrictId
import app.customer.UpdateLocationIdsIntent
import app.customer.UpdateProvinceId
import app.form.RefreshList
import app.form.SectionListBuilder
import app.http.BaseCrudApiClient
import app.model.Address
import app.model.City
import app.model.Country
import app.model.District
import app.model.Province
import app.model.Subdistrict
import app.mvi.UiIntent
import app.outlet.ContentSwitchLambda
import app.outlet.SwitchableRenderLambda
import app.receipt.textField
import app.ui.screens.ComposeDispatchAction
import app.ui.screens.DispatchLambda2
import app.ui.screens.ScreenContent4
import app.ui.screens.ScreenContent5
import app.ui.screens.ScreenContentLambda2
import app.warehouse.ui.FieldValidatorLambda
import forms.AddressFormViewModel
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import org.koin.compose.koinInject

/** Where the Customers tab stands: the list, its filter screen, the segment dashboard, a profile, its points, the form, the addresses. */
private sealed interface CustomerPage {
    object List : CustomerPage
    object Filter : CustomerPage
    object Segments : CustomerPage
    data class Profile(val id: String) : CustomerPage
    /** A null id adds a customer. */
    data class Form(val id: String?, val from: CustomerPage) : CustomerPage
    data class Addresses(val id: String) : CustomerPage
    data class Points(val id: String) : CustomerPage
}

/**
 * The Customers tab: the customer list (CustomerCrmViewModel) with its filter screen
 * (CustomerFilterScreen) and segment dashboard; a row opens the customer's profile, whose
 * "Ubah" opens the form; a saved form returns to where it was opened from.
 */
@Composable
fun CustomersArea(onBack: () -> Unit) {
    val listViewModel: CustomerCrmViewModel = koinInject()
    var page by remember { mutableStateOf<CustomerPage>(CustomerPage.List) }
    val toList = { page = CustomerPage.List }
    // The host's back (Escape) runs the open page's back, as its arrow does; on the list it does what it did.
    if (page != CustomerPage.List) app.ui.screens.HostBack { when (val p = page) { is CustomerPage.Form -> page = p.from; is CustomerPage.Addresses -> page = CustomerPage.Profile(p.id); is CustomerPage.Points -> page = CustomerPage.Profile(p.id); else -> toList() } }
    when (val p = page) {
        CustomerPage.List -> CustomerList(
            listViewModel,
            onBack = onBack,
            onFilter = { page = CustomerPage.Filter },
            onSegments = { page = CustomerPage.Segments },
            onAdd = { page = CustomerPage.Form(null, CustomerPage.List) },
            onOpen = { page = CustomerPage.Profile(it) },
        )
        CustomerPage.Filter -> CustomerFilterScreen(
            onBack = toList,
            onTierSelected = remember(listViewModel) { FilterNavigationHandler(listViewModel, 0) },
            onApply = toList,
            onReset = remember(listViewModel) { NavigationCallback(listViewModel, 0) },
            viewModel = listViewModel,
        )
        CustomerPage.Segments -> SegmentDashboard(onBack = toList) { segment ->
            listViewModel.setSegmentFilter(segment)
            page = CustomerPage.List
        }
        // The profile as its restart lambda (ComposeDispatchAction's customer-detail branch) draws it.
        is CustomerPage.Profile -> {
            val detailViewModel: CustomerDetailViewModel = koinInject()
            CustomerLowered(remember(p) {
                ComposeDispatchAction(p.id, detailViewModel, toList, { _: String -> page = CustomerPage.Form(p.id, p) },
                    { id: String -> page = CustomerPage.Addresses(id) }, { id: String -> page = CustomerPage.Points(id) }, Modifier, 0, 3)
            })
        }
        // The form as its restart lambda (DispatchLambda2 kind 9, AppScreens.CustomerScreen) draws it; "" adds a customer.
        is CustomerPage.Form -> {
            val formViewModel: CustomerFormViewModel = koinInject()
            CustomerLowered(remember(p) { DispatchLambda2(p.id ?: "", formViewModel, { page = p.from }, { page = p.from }, Modifier, 0) })
        }
        is CustomerPage.Addresses -> CustomerAddresses(p.id, onBack = { page = CustomerPage.Profile(p.id) })
        is CustomerPage.Points -> CustomerPoints(p.id, onBack = { page = CustomerPage.Profile(p.id) })
    }
}

/** A bar with the back button, the page's title and its actions, drawn by the screens' slots. */
@Composable
internal fun CustomerTopBar(title: CustomerScreenLambdas, back: CustomerScreenLambdas, onBack: () -> Unit, actions: @Composable () -> Unit = {}) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { CustomerSlot(back) }
        Row(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            ProvideTextStyle(MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)) { CustomerSlot(title) }
        }
        actions()
    }
}

/** One of the customer screens' slot lambdas (a title, an icon), drawn with this composer. */
@Composable
internal fun CustomerSlot(slot: CustomerScreenLambdas) {
    slot.invoke(u0.q_2.wrap(currentComposer), 0)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun CustomerList(
    viewModel: CustomerCrmViewModel,
    onBack: () -> Unit,
    onFilter: () -> Unit,
    onSegments: () -> Unit,
    onAdd: () -> Unit,
    onOpen: (String) -> Unit,
) {
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val snackbar = remember { SnackbarHostState() }
    // The list's open load: the first commit's screen-open dispatch (ActionLambda2 kind 25, MediaIntent.Order).
    app.report.OpenEffect(25, viewModel)
    LaunchedEffect(viewModel) { viewModel.messages.collect { snackbar.showSnackbar(it) } }
    Scaffold(
        topBar = {
            // The first commit's bar (ContentSwitchLambda mode 8): the menu icon (the tab's back), "Pelanggan", the Segmen
            // icon; the filter (a search icon) and Tambah stand beside it, the bar having no slot for them.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(Modifier.weight(1f)) { CustomerLowered(remember(onBack, onSegments) { ContentSwitchLambda(onBack, onSegments, 8) }) }
                IconButton(onClick = onFilter) { CustomerSlot(CustomerScreenLambdas.emptyListLambda) }
                Button(onClick = onAdd, Modifier.padding(end = 8.dp)) { Text("Tambah") }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            // The search and filters in force, as the filter screen set them.
            val active = listOfNotNull(
                state.searchQuery.takeIf { it.isNotBlank() }?.let { "\"$it\"" },
                state.selectedFlagFilter.takeIf { it != app.customer.CustomerFlagFilter.All }?.label,
                tierLabels.firstOrNull { it.first != null && it.first == state.selectedTierFilter }?.second,
                segmentLabels.firstOrNull { it.first != null && it.first == state.selectedSegmentFilter }?.second,
            )
            if (active.isNotEmpty()) {
                Row(Modifier.padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text("Filter: " + active.joinToString(", "), Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    // The search goes too: the filter screen's field opens empty, so it can't clear a search in force.
                    val clearFilters = remember(viewModel) { NavigationCallback(viewModel, 0) }
                    TextButton(onClick = { if (state.searchQuery.isNotBlank()) viewModel.setSearchQuery(""); clearFilters() }) { Text("Reset") }
                }
            }
            if (state.customers.isEmpty()) {
                Text(
                    if (state.isLoading) "Memuat..." else state.error ?: "Belum ada pelanggan",
                    Modifier.padding(16.dp),
                )
            }
            // The rows are keyed, so a reload that brings a new first row (a customer just added) kept the old first row
            // in view and the new one above it, out of sight; a list at its top stays there, and the rows of a new search or
            // filter (Reset too) show from their top.
            val scroll = rememberLazyListState()
            val filters = listOf(state.searchQuery, state.selectedFlagFilter, state.selectedTierFilter, state.selectedSegmentFilter)
            val rowsFilters = remember { arrayOf(filters) }
            LaunchedEffect(state.customers.firstOrNull()?.id) {
                if (rowsFilters[0] != filters || scroll.firstVisibleItemIndex <= 1) scroll.scrollToItem(0)
                rowsFilters[0] = filters
            }
            // The first commit's body (RefreshContent kind 5): the customer rows (a CustomerCard each; a tap opens the profile)
            // and count line; near the list's end (ScrollNearEndCheck 5) it asks for the next page.
            RefreshList(stateHolder, 5, 5, onOpen as (Any?) -> Unit, { viewModel.handleIntent(app.customer.ContextScope) }, Modifier.fillMaxSize(), scroll)
        }
    }
}

/**
 * The segment dashboard: the first commit's list (SectionListBuilder kind 6: the customer counts, a
 * bar per segment, which filters the list, the tiers).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun SegmentDashboard(onBack: () -> Unit, onSegment: (String?) -> Unit) {
    val viewModel: SegmentDashboardViewModel = koinInject()
    val stateHolder = viewModel.uiState.collectAsState()
    val listState = remember(stateHolder) { u0.p2_2.of(stateHolder) }
    // The dashboard's open load: the first commit's screen-open dispatch (ActionLambda2 kind 26, ItemContentLambda.Appl2).
    app.report.OpenEffect(26, viewModel)
    Column(Modifier.fillMaxSize()) {
        CustomerTopBar(CustomerScreenLambdas.segmentTitleLambda, CustomerScreenLambdas.segmentBackLambda, onBack)
        stateHolder.value.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        LazyColumn(Modifier.fillMaxSize()) {
            SectionListBuilder(listState, { segment: Any? -> onSegment(segment as String?) } as (Any?) -> Any?, 6)(this)
        }
    }
}

/** A lowered content lambda of the first commit (composer, changed) drawn with this composer. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CustomerLowered(content: Any) {
    (content as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
}

/**
 * A customer's profile (CustomerDetailViewModel): the first commit's profile card (contact, badges,
 * Telepon, WhatsApp) and statistics card, its switches card (ScreenContentLambda2 scene 19: VIP,
 * flagged, blacklisted, the notes), addresses, preferences, loyalty (scene 20's tier card, "Lihat
 * Riwayat Poin" opens the points, [onPoints]) and recent orders.
 */
@Composable
internal fun CustomerProfile(
    id: String, viewModel: CustomerDetailViewModel, onBack: () -> Unit, onEdit: () -> Unit, onAddresses: () -> Unit, onPoints: () -> Unit,
) {
    val loyalty: LoyaltyViewModel = koinInject()
    val stateHolder = viewModel.uiState.collectAsState()
    val state by stateHolder
    val loyaltyState by loyalty.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    // The first commit's open callbacks: the profile (EventHandler 15) and its loyalty account (16), once the profile's load
    // has cached the customer it read (the tier card's balance reads the cached customer).
    LaunchedEffect(id) { EventHandler(15, viewModel, id)() }
    LaunchedEffect(state.customer) { if (state.customer != null) EventHandler(16, loyalty, id)() }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect {
            when (it) {
                is ShowSnackbarEffect2 -> snackbar.showSnackbar(it.message)
                is ShowErrorEffect2 -> snackbar.showSnackbar(it.message)
            }
        }
    }
    Scaffold(
        topBar = {
            CustomerTopBar(CustomerScreenLambdas.customerDetailLambda, CustomerScreenLambdas.customerDetailBackLambda, onBack) {
                IconButton(onClick = onEdit) { CustomerSlot(CustomerScreenLambdas.editCustomerButtonLambda) }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        val customer = state.customer
        if (customer == null) {
            Text(if (state.isLoading) "Memuat..." else state.error ?: "", Modifier.padding(padding).padding(16.dp))
            return@Scaffold
        }
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The first commit's profile card (initials, name, contact, badges, Telepon, WhatsApp) and statistics card.
            Card(Modifier.fillMaxWidth()) { remember(customer) { CustomerContentRenderer(customer, 3) }(this, u0.q_2.wrap(currentComposer), 0) }
            Card(Modifier.fillMaxWidth()) { remember(customer) { CustomerContentRenderer(customer, 4) }(this, u0.q_2.wrap(currentComposer), 0) }
            // The switches card (VIP, flagged, blacklisted; disabled while one is saved) and the notes.
            remember(customer, viewModel) { ScreenContentLambda2(19, customer, viewModel, id, stateHolder) }(null, currentComposer, 0)
            HorizontalDivider()
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("ALAMAT", Modifier.weight(1f), style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
                TextButton(onClick = onAddresses) { Text("Kelola Alamat") }
            }
            if (state.addresses.isEmpty()) Text("Belum ada alamat", style = MaterialTheme.typography.bodySmall)
            state.addresses.forEach { Text("${it.label}: ${it.streetAddress}", style = MaterialTheme.typography.bodyMedium) }
            state.preferences?.let { pref ->
                HorizontalDivider()
                Text("PREFERENSI", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
                Text("Layanan: ${pref.preferredServiceType.label}, penjemputan: ${pref.preferredPickupMethod.label}", style = MaterialTheme.typography.bodySmall)
                // What the edit form's Pewangi, Deterjen and Catatan keep in the record's metadata.
                val kept = listOf("Pewangi" to "fragrance", "Deterjen" to "detergent", "Catatan" to "notes").mapNotNull { (label, key) ->
                    (pref.metadata[key] as? kotlinx.serialization.json.JsonPrimitive)?.content?.takeIf { it.isNotBlank() }?.let { "$label: $it" }
                }
                if (kept.isNotEmpty()) Text(kept.joinToString(", "), style = MaterialTheme.typography.bodySmall)
            }
            HorizontalDivider()
            ProvideTextStyle(MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold)) { remember { ScreenContent4("", 19) }() }
            val account = loyaltyState.loyaltyAccount
            if (account == null) {
                Text("Belum terdaftar di program loyalitas", style = MaterialTheme.typography.bodySmall)
            } else {
                // The first commit's tier card: badge, balance, lifetime points, the tiers, what the next one needs.
                Card(Modifier.fillMaxWidth()) {
                    remember(loyaltyState) { ScreenContentLambda2(20, account.currentTier.toString(), account.currentTier.label, loyaltyState, account) }(this, currentComposer, 0)
                }
                OutlinedButton(onClick = onPoints, Modifier.fillMaxWidth()) { PointsScreenItems.historyButton(this) }
            }
            if (state.recentOrders.isNotEmpty()) {
                HorizontalDivider()
                Text("PESANAN TERAKHIR", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
                state.recentOrders.forEach { Text("${it.orderNumber} · ${it.status.code}", style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

/**
 * A customer's loyalty points (LoyaltyViewModel): the first commit's points list (the warehouse
 * StateUpdater's kind 13: the overview card, "RIWAYAT POIN" and each transaction or "Belum ada
 * riwayat poin", the tiers).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun CustomerPoints(id: String, onBack: () -> Unit) {
    val viewModel: LoyaltyViewModel = koinInject()
    val stateHolder = viewModel.uiState.collectAsState()
    LaunchedEffect(id) { EventHandler(16, viewModel, id)() }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { CustomerSlot(CustomerScreenLambdas.customerDetailBackLambda) }
            ProvideTextStyle(MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold)) {
                remember(stateHolder.value.customer) { ScreenContent4(stateHolder.value.customer?.name ?: "", 19) }()
            }
        }
        stateHolder.value.error?.let { Text(it, Modifier.padding(horizontal = 16.dp), color = MaterialTheme.colorScheme.error) }
        val points = remember(stateHolder) { app.warehouse.ui.StateUpdater(stateHolder as MutableState<Any?>, 13) }
        LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) { points(this) }
    }
}

/**
 * The add/edit form (CustomerFormViewModel): a new customer fills CustomerFormContent, an edit
 * CustomerFormContent2 after LoadForEdit; "Simpan" saves, and a saved form calls [onDone].
 */
@Composable
internal fun CustomerForm(id: String?, onDone: () -> Unit, viewModel: CustomerFormViewModel = koinInject()) {
    val state = viewModel.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(id) { if (id != null) EventHandler(17, viewModel, id)() }
    // A save ends the form (CallbackAdapter variant 2 drops the saved id), an error shows in the snackbar (FlowEmitter's customer mode).
    LaunchedEffect(viewModel) { viewModel.effects.collect(@Suppress("UNCHECKED_CAST") app.ui4.FlowEmitter(app.outlet.CallbackAdapter(2, onDone as kotlin.jvm.functions.Function0<*>) as (Any?) -> Any?, snackbar, 1)) }
    Scaffold(
        topBar = {
            if (id == null) CustomerTopBar(CustomerScreenLambdas.newCustomerLambda, CustomerScreenLambdas.newCustomerBackLambda, onDone)
            else CustomerTopBar(CustomerScreenLambdas.editCustomerLambda, CustomerScreenLambdas.editCustomerBackLambda, onDone)
        },
        // The first commit's save button: "Simpan" for a new customer, "Simpan Perubahan" for an edit.
        bottomBar = { CustomerLowered(remember(viewModel, id) { SettingsSwitchContent(viewModel, u0.b1_2.of(state as MutableState<*>), if (id == null) 0 else 1) }) },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        if (id == null) remember(viewModel) { CustomerFormContent(viewModel, state) }(padding)
        else remember(viewModel) { CustomerFormContent2(state, viewModel) }(padding)
    }
}

/**
 * The customer's addresses (CustomerFormViewModel2): the list (the first commit's screen through its
 * restart lambda, SwitchableRenderLambda mode 1), and the address wizard that its add or an
 * address's edit opens ([AddressWizard]).
 */
@Composable
private fun CustomerAddresses(id: String, onBack: () -> Unit) {
    val viewModel: CustomerFormViewModel2 = koinInject()
    val state by viewModel.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(id) { viewModel.handleIntent(LoadCustomer(id)) }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect {
            when (it) {
                is ShowSnackbarEffect -> snackbar.showSnackbar(it.message)
                is ShowErrorEffect -> snackbar.showSnackbar(it.message)
            }
        }
    }
    if (state.showForm) {
        app.ui.screens.HostBack { viewModel.handleIntent(CloseWizard) } // the host's back (Escape) closes the wizard first, as its back does
        AddressWizard(state, viewModel, snackbar)
        return
    }
    val onEdit = remember(viewModel) {
        { address: Address ->
            viewModel.handleIntent(OpenEditAddress(address))
            viewModel.handleIntent(UpdateLocationIdsIntent(address.countryId, address.provinceId, address.cityId, address.districtId, address.subdistrictId))
        }
    }
    CustomerLowered(remember(state) {
        SwitchableRenderLambda(state, snackbar, onBack, { viewModel.handleIntent(InitAddWizard) }, onEdit,
            { address: Address -> viewModel.handleIntent(DeleteAddress(address.id)) }, { viewModel.handleIntent(LoadCustomer(id)) }, 0)
    })
}

/**
 * The address wizard: the first commit's form bar (app.form.ContentLambda variant 11: back, "Tambah Alamat" or
 * "Edit Alamat"), the label, the regions from country down to subdistrict with the postal code and the full
 * address (ScreenContent5 kind 1 over [AddressFormViewModel]; a picked subdistrict fills the postal
 * code), recipient and notes, each field through its FieldValidatorLambda; its save button
 * (SwitchRow) submits.
 */
@Composable
private fun AddressWizard(state: CustomerAddressState, viewModel: CustomerFormViewModel2, snackbar: SnackbarHostState) {
    val countriesApi: AuthenticatedMediaApi = koinInject()
    val provinceClient: ProvinceClient = koinInject()
    val cityApi: CityApi = koinInject()
    val districtApi: DistrictApiClient = koinInject()
    val subdistrictApi: ApiConfig = koinInject()
    val send: (Any) -> Unit = remember(viewModel) { { viewModel.handleIntent(it as UiIntent) } }
    val editing = state.editingAddressId
    val regions = remember(viewModel, editing) {
        AddressFormViewModel(
            { countriesApi.regions(null, null) },
            { provinceClient.regions("country_id", it) },
            { cityApi.regions("province_id", it) },
            { districtApi.regions("city_id", it) },
            { subdistrictApi.regions("district_id", it) },
        ) { level, region -> pickRegion(viewModel, level, region) }
    }
    LaunchedEffect(regions) {
        state.addresses.firstOrNull { it.id == editing }?.let {
            regions.preset(listOf(it.countryId, it.provinceId, it.cityId, it.districtId, it.subdistrictId))
        }
    }
    Scaffold(
        topBar = { CustomerLowered(remember(editing) { app.form.ContentLambda(editing != null, 11) { viewModel.handleIntent(CloseWizard) } }) },
        // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
        bottomBar = { CustomerLowered(remember(state) { SwitchRow(state, { intent: Any? -> if (!(viewModel.currentState() as CustomerAddressState).isSaving) send(intent!!) }, editing != null) }) },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val errors = state.formErrors
            textField(label = "Label", value = state.formLabel, onValueChange = remember(send) { FieldValidatorLambda(13, send) }, placeholder = "Rumah")
            val form = remember(regions, state.formPostalCode, state.formStreetAddress) {
                ScreenContent5(regions, state.formPostalCode, FieldValidatorLambda(14, send), state.formStreetAddress, FieldValidatorLambda(21, send), 1)
            }
            form(this, u0.q_2.wrap(currentComposer), 0)
            listOf("street", "country", "province", "city", "district", "subdistrict").mapNotNull { errors[it] }.forEach {
                Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
            }
            textField(label = "Nama Penerima", value = state.formRecipientName, onValueChange = remember(send) { FieldValidatorLambda(15, send) })
            textField(label = "Telepon Penerima", value = state.formRecipientPhone, onValueChange = remember(send) { FieldValidatorLambda(16, send) })
            textField(label = "Catatan", value = state.formNotes, onValueChange = remember(send) { FieldValidatorLambda(17, send) })
        }
    }
}

/**
 * A region picked at [level] (0 country ... 4 subdistrict) as the wizard's intents: its id, the levels
 * under it cleared; a subdistrict also fills the postal code from its record.
 */
private fun pickRegion(viewModel: CustomerFormViewModel2, level: Int, region: Any?) {
    val intents = listOf<(String?) -> UiIntent>(::UpdateCountryId, ::UpdateProvinceId, ::UpdateCityId, ::UpdateDistrictId)
    if (level < 4) {
        val id = (region as? Country)?.id ?: (region as? Province)?.id ?: (region as? City)?.id ?: (region as? District)?.id
        viewModel.handleIntent(intents[level](id))
        for (below in level + 1 until 4) viewModel.handleIntent(intents[below](null))
        viewModel.handleIntent(SelectSubdistrictAndPostcode(null, null))
    } else {
        val subdistrict = region as Subdistrict?
        viewModel.handleIntent(SelectSubdistrictAndPostcode(subdistrict?.id, subdistrict))
    }
}

/** The regions under [parentId] (every one when [parentKey] is null), as the client's own records. */
private suspend fun <T> BaseCrudApiClient<T>.regions(parentKey: String?, parentId: String?): List<T> =
    parseResponse(httpClient.get(getResourcePath()) {
        if (parentKey != null) parameter(parentKey, parentId)
        parameter("limit", 1000)
    }).toPageResult().data

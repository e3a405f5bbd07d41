package app.customer.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.material3.Card
import app.customer.UpdateLocationIdsIntent
import kotlinx.coroutines.launch
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.customer.CustomerCrmViewModel
import app.customer.CustomerDetailViewModel
import app.customer.CustomerFormViewModel
import app.customer.ItemContentLambda
import app.customer.LoadCustomer2
import app.customer.LoadForCustomer
import app.customer.LoadForEdit
import app.customer.LoyaltyViewModel
import app.customer.SegmentDashboardViewModel
import app.customer.ShowErrorEffect2
import app.customer.ShowSnackbarEffect2
import app.ui.screens.DispatchLambda2
import app.form.SectionListBuilder
import org.koin.compose.koinInject
import androidx.compose.runtime.produceState
import app.api.ApiConfig
import app.api.AuthenticatedMediaApi
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.customer.CloseWizard
import app.customer.CustomerAddressState
import app.customer.CustomerFormViewModel2
import app.customer.DeleteAddress
import app.customer.InitAddWizard
import app.customer.LoadCustomer
import app.customer.OpenEditAddress
import app.customer.SelectSubdistrictAndPostcode
import app.customer.ShowErrorEffect
import app.customer.ShowSnackbarEffect
import app.customer.SubmitAddress
import app.customer.UpdateCityId
import app.customer.UpdateCountryId
import app.customer.UpdateDistrictId
import app.customer.UpdateLabel
import app.customer.UpdateNotes
import app.customer.UpdatePostalCode
import app.customer.UpdateProvinceId
import app.customer.UpdateRecipientName
import app.customer.UpdateRecipientPhone
import app.customer.UpdateStreetAddress
import app.executor2.OrderComponents
import app.mvi.UiIntent
import app.onboarding2.fetchCities
import app.onboarding2.fetchDistricts
import app.onboarding2.fetchLatestSubdistricts
import app.onboarding2.fetchProvinces
import app.pagination.PaginatedApiResponse
import app.receipt.textField
import app.result.Result2
import app.result.Success
import app.ui.AppComponents
import selection.SelectField

/** Where the Customers tab stands: the list, its filter screen, the segment dashboard, a profile, the form. */
private sealed interface CustomerPage {
    object List : CustomerPage
    object Filter : CustomerPage
    object Segments : CustomerPage
    data class Profile(val id: String) : CustomerPage
    /** A null id adds a customer. */
    data class Form(val id: String?, val from: CustomerPage) : CustomerPage
    data class Addresses(val id: String) : CustomerPage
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
        is CustomerPage.Profile -> CustomerProfile(
            p.id,
            onBack = toList,
            onEdit = { page = CustomerPage.Form(p.id, p) },
            onAddresses = { page = CustomerPage.Addresses(p.id) },
        )
        // The form as its restart lambda (DispatchLambda2 kind 9, AppScreens.CustomerScreen) draws it; "" adds a customer.
        is CustomerPage.Form -> {
            val formViewModel: CustomerFormViewModel = koinInject()
            CustomerLowered(remember(p) { DispatchLambda2(p.id ?: "", formViewModel, { page = p.from }, { page = p.from }, Modifier, 0) })
        }
        is CustomerPage.Addresses -> CustomerAddresses(p.id, onBack = { page = CustomerPage.Profile(p.id) })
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
    val listState = remember(stateHolder) { u0.p2_2.of(stateHolder) }
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(Unit) { viewModel.refresh() }
    LaunchedEffect(viewModel) { viewModel.messages.collect { snackbar.showSnackbar(it) } }
    Scaffold(
        topBar = {
            CustomerTopBar(CustomerScreenLambdas.customerTitleLambda, CustomerScreenLambdas.listBackLambda, onBack) {
                IconButton(onClick = onFilter) { CustomerSlot(CustomerScreenLambdas.emptyListLambda) }
                IconButton(onClick = onSegments) { CustomerSlot(CustomerScreenLambdas.segmentLambda) }
                Button(onClick = onAdd) { Text("Tambah") }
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
                    TextButton(onClick = remember(viewModel) { NavigationCallback(viewModel, 0) }) { Text("Reset") }
                }
            }
            if (state.customers.isEmpty()) {
                Text(
                    if (state.isLoading) "Memuat..." else state.error ?: "Belum ada pelanggan",
                    Modifier.padding(16.dp),
                )
            }
            LazyColumn(Modifier.fillMaxSize()) {
                // The first commit's customer rows (a CustomerCard each; a tap opens the profile) and count line.
                SectionListBuilder(listState, onOpen as (Any?) -> Any?, 5)(this)
                if (state.hasNext) item {
                    TextButton(onClick = { viewModel.handleIntent(app.customer.ContextScope) }, Modifier.padding(16.dp)) { Text("Muat lagi") }
                }
            }
        }
    }
}

/** The segment dashboard: totals, then the count of each segment and tier; a segment filters the list. */
@Composable
private fun SegmentDashboard(onBack: () -> Unit, onSegment: (String?) -> Unit) {
    val viewModel: SegmentDashboardViewModel = koinInject()
    val state by viewModel.uiState.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(ItemContentLambda.Appl2) }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        CustomerTopBar(CustomerScreenLambdas.segmentTitleLambda, CustomerScreenLambdas.segmentBackLambda, onBack)
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The first commit's sections: the customer counts, a bar per segment (a tap filters the list), the tiers.
            CustomerLowered(remember(state) { IndexedAction(state, 0, 0) })
            state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Text("SEGMEN", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
            segmentLabels.filter { it.first != null }.forEach { (key, label) ->
                val count = state.segmentCounts[key] ?: 0
                val share = if (state.totalCustomers == 0) 0f else count.toFloat() / state.totalCustomers
                CustomerLowered(remember(state, key) { ParameterizedContent(label, count, share, SEGMENT_BAR_COLOR, { onSegment(key) }, 0) })
            }
            CustomerLowered(remember(state) { IndexedAction(state, 0, 1) })
        }
    }
}

/** The segment bars' colour, packed as Compose keeps a Color. */
private val SEGMENT_BAR_COLOR = Color(0xFF1E88E5).value.toLong()

/** A lowered content lambda of the first commit (composer, changed) drawn with this composer. */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun CustomerLowered(content: Any) {
    (content as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)
}

/**
 * A customer's profile (CustomerDetailViewModel): name, contact and badges, the figures, the
 * VIP/flag/blacklist switches, addresses, loyalty points with their history (LoyaltyViewModel)
 * and recent orders.
 */
@Composable
internal fun CustomerProfile(id: String, onBack: () -> Unit, onEdit: () -> Unit, onAddresses: () -> Unit) {
    val viewModel: CustomerDetailViewModel = koinInject()
    val loyalty: LoyaltyViewModel = koinInject()
    val state by viewModel.uiState.collectAsState()
    val loyaltyState by loyalty.uiState.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(id) {
        viewModel.handleIntent(LoadCustomer2(id))
        loyalty.handleIntent(LoadForCustomer(id))
    }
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
            HorizontalDivider()
            Text("STATUS", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
            StatusSwitch("VIP", customer.isVip, !state.isUpdating, remember(viewModel, id) { ToggleIntentDispatcher(viewModel, id, 0) })
            StatusSwitch("Ditandai", customer.isFlagged, !state.isUpdating, remember(viewModel, id) { ToggleIntentDispatcher(viewModel, id, 1) })
            StatusSwitch("Daftar Hitam", customer.isBlacklisted, !state.isUpdating, remember(viewModel, id) { ToggleIntentDispatcher(viewModel, id, 2) })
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
                Text("Layanan: ${pref.preferredServiceType}, penjemputan: ${pref.preferredPickupMethod}", style = MaterialTheme.typography.bodySmall)
            }
            HorizontalDivider()
            Text("Poin Loyalitas", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
            val account = loyaltyState.loyaltyAccount
            if (account == null) {
                Text("Belum terdaftar di program loyalitas", style = MaterialTheme.typography.bodySmall)
            } else {
                Text("Tingkat ${account.currentTier}", style = MaterialTheme.typography.bodyMedium)
                val next = loyaltyState.nextTier()
                val toNext = loyaltyState.pointsToNextTier()
                if (next != null && toNext != null) Text("$toNext poin lagi menuju $next", style = MaterialTheme.typography.bodySmall)
            }
            PointsScreenItems.pointsHeader(null)
            if (loyaltyState.transactions.isEmpty()) PointsScreenItems.emptyPointsText(null)
            loyaltyState.transactions.forEach { t ->
                Row(Modifier.fillMaxWidth()) {
                    Text(t.description.ifBlank { t.transactionType.toString() }, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    Text(t.points.toString(), fontWeight = FontWeight.SemiBold)
                }
            }
            if (state.recentOrders.isNotEmpty()) {
                HorizontalDivider()
                Text("PESANAN TERAKHIR", style = MaterialTheme.typography.labelMedium, fontWeight = FontWeight.Bold)
                state.recentOrders.forEach { Text("${it.orderNumber} · ${it.status}", style = MaterialTheme.typography.bodySmall) }
            }
        }
    }
}

@Composable
private fun StatusSwitch(label: String, checked: Boolean, enabled: Boolean, onChange: (Any?) -> Any?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = { onChange(it) }, enabled = enabled)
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
    LaunchedEffect(id) { if (id != null) viewModel.handleIntent(LoadForEdit(id)) }
    // A save ends the form, an error shows in the snackbar (FlowEmitter's customer mode).
    LaunchedEffect(viewModel) { viewModel.effects.collect(app.ui4.FlowEmitter({ _: Any? -> onDone() }, snackbar, 1)) }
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
 * The customer's addresses (CustomerFormViewModel2): the list, each with "Ubah" and "Hapus", and
 * the address wizard that "Tambah Alamat" opens: label, street, the regions from country down to
 * subdistrict, recipient, postal code and notes; "Simpan" submits it.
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
    Scaffold(
        topBar = {
            if (state.showForm) CustomerTopBar(CustomerScreenLambdas.addressTitleLambda, CustomerScreenLambdas.deleteBackLambda, { viewModel.handleIntent(CloseWizard) }) {
                Button(onClick = { viewModel.handleIntent(SubmitAddress) }, enabled = !state.isSaving) { Text("Simpan") }
            } else CustomerTopBar(CustomerScreenLambdas.addressTitleLambda, CustomerScreenLambdas.addressBackLambda, onBack) {
                IconButton(onClick = { viewModel.handleIntent(InitAddWizard) }) { CustomerSlot(CustomerScreenLambdas.addAddressLambda) }
            }
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Column(
            Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (state.showForm) AddressForm(state, viewModel::handleIntent)
            else {
                if (state.addresses.isEmpty()) Text(if (state.isLoading) "Memuat..." else "Belum ada alamat")
                state.addresses.forEach { address ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Column(Modifier.weight(1f)) {
                            Text(address.label, fontWeight = FontWeight.SemiBold)
                            Text(address.streetAddress, style = MaterialTheme.typography.bodySmall)
                            address.recipientName?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        }
                        IconButton(onClick = {
                            viewModel.handleIntent(OpenEditAddress(address))
                            viewModel.handleIntent(UpdateLocationIdsIntent(address.countryId, address.provinceId, address.cityId, address.districtId, address.subdistrictId))
                        }) { CustomerSlot(CustomerScreenLambdas.editAddressLambda) }
                        IconButton(onClick = { viewModel.handleIntent(DeleteAddress(address.id)) }) { CustomerSlot(CustomerScreenLambdas.deleteAddressLambda) }
                    }
                    HorizontalDivider()
                }
            }
        }
    }
}

/** The wizard's fields; each region list loads once the region above it is picked. */
@Composable
private fun AddressForm(state: CustomerAddressState, send: (UiIntent) -> Unit) {
    val countriesApi: AuthenticatedMediaApi = koinInject()
    val provinceClient: ProvinceClient = koinInject()
    val cityApi: CityApi = koinInject()
    val districtApi: DistrictApiClient = koinInject()
    val subdistrictApi: ApiConfig = koinInject()
    val countries by produceState(emptyList<DropdownItem>()) {
        value = (countriesApi.fetchPage(limit = 100) as? Success)?.value?.data.orEmpty().map { DropdownItem(it.id, it.name) }
    }
    val provinces by regionItems(state.formCountryId) { OrderComponents.fetchProvinces(provinceClient, it) }
    val cities by regionItems(state.formProvinceId) { cityApi.fetchCities(it) }
    val districts by regionItems(state.formCityId) { districtApi.fetchDistricts(it) }
    val subdistricts by regionItems(state.formDistrictId) { AppComponents.fetchLatestSubdistricts(subdistrictApi, it) }
    val errors = state.formErrors
    textField(label = "Label", value = state.formLabel, onValueChange = { send(UpdateLabel(it)) }, placeholder = "Rumah")
    textField(label = "Alamat", value = state.formStreetAddress, onValueChange = { send(UpdateStreetAddress(it)) }, error = errors["street"])
    RegionField("Negara", state.formCountryId, countries, errors["country"]) { send(UpdateCountryId(it)) }
    RegionField("Provinsi", state.formProvinceId, provinces, errors["province"]) { send(UpdateProvinceId(it)) }
    RegionField("Kota", state.formCityId, cities, errors["city"]) { send(UpdateCityId(it)) }
    RegionField("Kecamatan", state.formDistrictId, districts, errors["district"]) { send(UpdateDistrictId(it)) }
    val scope = rememberCoroutineScope()
    RegionField("Kelurahan", state.formSubdistrictId, subdistricts, errors["subdistrict"]) { id ->
        scope.launch { send(SelectSubdistrictAndPostcode(id, (subdistrictApi.fetchByKey(id) as? Success)?.value)) }
    }
    textField(label = "Kode Pos", value = state.formPostalCode, onValueChange = { send(UpdatePostalCode(it)) })
    textField(label = "Nama Penerima", value = state.formRecipientName, onValueChange = { send(UpdateRecipientName(it)) })
    textField(label = "Telepon Penerima", value = state.formRecipientPhone, onValueChange = { send(UpdateRecipientPhone(it)) })
    textField(label = "Catatan", value = state.formNotes, onValueChange = { send(UpdateNotes(it)) })
}

/** The regions under [parentId] (none while it is unpicked or its load fails). */
@Composable
private fun regionItems(parentId: String?, load: suspend (String) -> Result2<PaginatedApiResponse<DropdownItem>>) =
    produceState(emptyList<DropdownItem>(), parentId) {
        value = parentId?.let { (load(it) as? Success)?.value?.data }.orEmpty()
    }

@Composable
private fun RegionField(label: String, selectedId: String?, items: List<DropdownItem>, error: String?, onSelect: (String) -> Unit) {
    SelectField(label, "Pilih ${label.lowercase()}", items.firstOrNull { it.id == selectedId }, items, { onSelect(it.id) },
        Modifier.fillMaxWidth(), enabled = items.isNotEmpty())
    error?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
}

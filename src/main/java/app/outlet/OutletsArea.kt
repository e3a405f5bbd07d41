package app.outlet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.order.FilterOption
import app.order.OutletViewModel
import app.order.OutletViewModel2
import app.order.ResetSaved
import app.ui.screens.SwitchLambda
import kotlinx.serialization.json.JsonObject
import app.order.SearchQuery
import app.ui.screens.LazyItemContent
import app.ui.screens.ListItemRenderer
import app.ui.screens.SwitchFunction
import app.ui.screens.OutletPickerCard
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * The Outlets tab: the provider's outlets (OutletViewModel2) under the active-outlet card; a tapped
 * outlet opens its detail (OutletViewModel), whose hours and calendar cards open that outlet's hours
 * and calendar, or becomes the active outlet after "Select/Switch Outlet".
 */
@Composable
fun OutletsArea(onAdd: () -> Unit = {}) {
    var detailId by remember { mutableStateOf<String?>(null) }
    var page by remember { mutableStateOf("") }
    val viewModel: OutletViewModel = koinInject()
    // The list's view model outlives an opened detail, so back finds the list's search and filter as they were.
    val listViewModel: OutletViewModel2 = koinInject()
    val state by viewModel.state.collectAsState()
    val info = state.outletInfo
    val id = detailId
    // The host's back (Escape) leaves the detail's page (hours, calendar, edit), then the detail, as their back arrows do.
    if (id != null) app.ui.screens.HostBack { if (page.isEmpty()) detailId = null else page = "" }
    when {
        id == null -> OutletListArea(onOpen = { detailId = it }, listViewModel, onAdd = onAdd)
        page == "hours" -> BusinessHoursArea({ page = "" }, id)
        page == "calendar" -> OutletCalendar(id, viewModel) { page = "" }
        page == "edit" && info != null -> {
            // A saved outlet closes the form (OutletDetailScreen's effect), as in Settings › Outlet Info.
            OutletDetailScreen(viewModel, viewModel.state.collectAsState()) { page = "" }
            OutletEditForm(info, state.isSaving, state.saveError, { page = "" }, remember(viewModel, id) { SwitchLambda(4, viewModel, id) } as (JsonObject) -> Unit)
        }
        else -> OutletDetailArea(id, { detailId = null }, viewModel, { page = "hours" }, { page = "calendar" }) { if (info != null) { viewModel.handleIntent(ResetSaved); page = "edit" } }
    }
}

/** The outlets; [onPicked] given (Settings' Switch Outlet), the list opens picking and a picked outlet ends it. */
@Composable
internal fun OutletListArea(onOpen: (String) -> Unit, viewModel: OutletViewModel2 = koinInject(), onPicked: (() -> Unit)? = null, onAdd: (() -> Unit)? = null) {
    val stateHolder = viewModel.state.collectAsState()
    val state by stateHolder
    val session = viewModel.sessionContext
    val active by session.activeOutlet.collectAsState()
    val scope = rememberCoroutineScope()
    var picking by remember { mutableStateOf(onPicked != null) }
    // The list's open load: the first commit's screen-open dispatch (ActionLambda2 kind 0, RefreshOutlets).
    app.report.OpenEffect(0, viewModel)
    val outlets = ArrayList(state.filteredOutlets)
    // NameDisplayAction hands the row's outlet id to this.
    val onRowClick: (Any) -> Unit = { id ->
        if (picking) scope.launch { if (session.selectOutlet(id as String)) { picking = false; onPicked?.invoke() } } else onOpen(id as String)
    }
    val rows = remember(outlets, picking) { LazyItemContent(1, outlets, onRowClick) }
    Column(Modifier.fillMaxSize()) {
        // Settings' Switch Outlet page stays picking: its card's button does not turn the picking off.
        OutletPickerCard(active?.code ?: "-", active != null, onBrowseClick = { picking = !picking || onPicked != null })
        // The search field through its restart lambda (DeferredActionDispatch variant 0, OutletScreens.searchBar).
        Lowered(remember(state.searchQuery) { DeferredActionDispatch(state.searchQuery, { q: String -> viewModel.handleIntent(SearchQuery(q)) }, 0, 0) })
        // The status chips: the first commit's chip row item (ListItemRenderer kind 2), a tap through SwitchFunction 2 (SetFilter).
        val chips = remember { FilterOption.entries.map { FilterChipData(it, it.name) } }
        val onFilter = remember(viewModel) { SwitchFunction(viewModel, 2) }
        LazyRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(chips.size) { ListItemRenderer(chips, state.filter, onFilter, 2)(this, it, u0.q_2.wrap(currentComposer), 0) }
        }
        if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        // The first commit's heading over the rows: "REGISTERED OUTLETS (n)" (DashboardSectionLambda kind 0).
        remember(stateHolder) { c1.q_2(DashboardSectionLambda(stateHolder, 0), true, 0x5F00) }.invoke(this, currentComposer, 0)
        LazyColumn(Modifier.fillMaxSize()) {
            items(outlets.size) { index -> rows(this, index, currentComposer, 0) }
            // The list's "Tambah Outlet" card (ActionRouter variant 0) opens the add-outlet screen.
            if (onAdd != null) item { Box(Modifier.padding(16.dp)) { Lowered(remember(onAdd) { ActionRouter(onAdd, 0, 0) }) } }
        }
    }
}

/** The lowered restart lambdas of the detail's cards (ListAction, ToggleAction) drawn here. */
@Composable
internal fun Lowered(card: Any) = (card as (Any?, Any?) -> Any?)(u0.q_2.wrap(currentComposer), 0)

@Composable
internal fun OutletDetailArea(outletId: String, onBack: () -> Unit, viewModel: OutletViewModel = koinInject(), onHours: () -> Unit = {}, onCalendar: () -> Unit = {}, onEdit: () -> Unit) {
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    LaunchedEffect(outletId) { IntentLauncherAction(3, outletId, viewModel).invoke(this) }
    // The edit page's save ("Berhasil disimpan", or why not) says so here once the page closes, as the calendar says its own
    // (the first commit's collector, ResultCollector variant 0); else it waited for the calendar to open.
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) { viewModel.effects.collect(ResultCollector(snackbar, 0)) }
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The first commit's bar (ContentSwitchLambda mode 0): "Detail Outlet", back, and the edit icon.
        Lowered(remember(onBack, onEdit) { ContentSwitchLambda(onBack, onEdit, 0) })
        if (state.isLoading) LinearProgressIndicator(Modifier.fillMaxWidth())
        listOfNotNull(state.error, state.capacityError, state.hoursError, state.calendarError).forEach {
            Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp))
        }
        state.outletInfo?.let { LocationHeaderCard(it); LocationInfoCard(it) }
        state.capacitySummary?.let { Lowered(remember(it) { ToggleAction(it, 0, 0) }) }
        Lowered(remember(state.operatingHours, state.isLoadingHours, onHours) { ListAction(state.operatingHours, state.isLoadingHours, onHours, 0, 0) })
        Lowered(remember(state.calendarEvents, state.isLoadingCalendar, onCalendar) { ListAction(state.calendarEvents, state.isLoadingCalendar, onCalendar, 0, 1) })
        // The outlet's calendar and hours ("Outlet Calendar", "Kelola Jam Operasional").
        Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onCalendar, modifier = Modifier.weight(1f)) { FifthComposableSlots.slot(this, currentComposer, 0) }
            OutlinedButton(onClick = onHours, modifier = Modifier.weight(1f)) { SixthComposableSlots.slot(this, currentComposer, 0) }
        }
    }
    SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

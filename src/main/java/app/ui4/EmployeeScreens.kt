/*
 * Renders the staff list screen from a StaffListViewModel. Its state flow drives a search field, a
 * row of role filter chips, and then either a spinner, an empty message or a lazy list of the
 * filtered rows, while user input goes back to the view model as intents. On entry the view model
 * is asked once for staff and dropdown data, and its event flow feeds a snackbar. NextStaffPage
 * watches the same state and sends LoadMore when the loaded rows fill every page read so far and
 * the server reports more. Smaller pieces supply a row card with a role-coloured dot, the
 * role-to-colour mapping, a form text field and an entry point that takes untyped callbacks and a
 * composer.
 */
@file:JvmName("EmployeeScreens")

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.laundry.CashierRole
import app.laundry.CleanerRole
import app.laundry.DriverRole
import app.laundry.EmployeeStatus
import app.laundry.EmployeeStatusDefault
import app.laundry.IronerRole
import app.laundry.ManagerRole
import app.laundry.OtherRole
import app.laundry.OwnerRole
import app.laundry.PackerRole
import app.laundry.WasherRole
import app.model.ProviderStaff
import app.staff.StaffFilterUpdater
import app.staff.StaffListViewModel
import app.staff.StaffSearchUpdater
import app.ui.screens2.getPeopleIcon
import app.ui.screens2.searchIcon

/**
 * Chip values are compared as-is with the state's roleFilter, so they must match the view model's
 * role keys. The null entry stands for no filter and is selected when roleFilter is null.
 */
val roleFilters = listOf(
    RoleFilterOption(null, "Semua"),
    RoleFilterOption("manager", "Manajer"),
    RoleFilterOption("cashier", "Kasir"),
    RoleFilterOption("washer", "Pencuci"),
    RoleFilterOption("ironer", "Penyetrika"),
    RoleFilterOption("packer", "Pengepak"),
    RoleFilterOption("driver", "Pengemudi"),
    RoleFilterOption("cleaner", "Kebersihan"),
    RoleFilterOption("other", "Lainnya")
)
/**
 * Everything shown is read from viewModel.state. The callbacks only report taps, so navigation,
 * adding and deleting are left to the caller.
 */
@Composable public fun EmployeeListScreen(viewModel: StaffListViewModel, modifier: Modifier, onBack: ()->Unit, onStaffClick: (ProviderStaff)->Unit, onAddStaffClick: ()->Unit, onDeleteStaffClick: (ProviderStaff)->Unit) {
    // collectAsState makes this composable recompose on every new state value.
    val state = viewModel.state.collectAsState()
    // The key is the State holder, which stays the same object, so the derived copy is built once
    // and recomputes whenever state.value changes. It swaps staff for filteredStaffs so that the
    // list body below sees only the rows that pass the search and role filter.
    val shown = remember(state) { derivedStateOf { state.value.copy(staff = state.value.filteredStaffs) } }
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on Unit, so the initial load and the dropdown fetch run once when the screen enters
    // composition, not on each recomposition. Leaving and re-entering the screen runs them again.
    LaunchedEffect(Unit) {
        viewModel.loadStaffs()
        viewModel.getDropdownData()
    }
    // Shows one-off messages from the view model
    LaunchedEffect(viewModel.events) {
        // showSnackbar suspends until the snackbar leaves, so collection pauses while one is
        // showing and messages are shown one at a time.
        viewModel.events.collect { message -> snackbarHostState.showSnackbar(message) }
    }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                IconButton(onClick = onBack) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                IconButton(onClick = onAddStaffClick) {
                    Icon(Icons.Filled.Add, contentDescription = "Tambah")
                }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = Color.White
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The field shows only state.searchQuery. Each keystroke goes to the view model, and
            // the text changes only once the new state comes back.
            SearchBar(
                key = state.value.searchQuery,
                onValueChange = { viewModel.handleIntent(StaffSearchUpdater(it)) }
            )
            // Passing the current roleFilter marks the matching chip. A tap sends that chip's
            // value, which is null for all roles.
            InputField(
                label = state.value.roleFilter,
                onValueChange = { viewModel.handleIntent(StaffFilterUpdater(it)) }
            )
            // Loading is checked first, so a list that is empty mid-load shows the spinner rather
            // than the empty message.
            if (state.value.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // The spinner fills the space under the search bar and chips and is centred in
                    // it.
                    CircularProgressIndicator(color = AccentPalette.color01)
                }
            } else if (state.value.filteredStaffs.isEmpty()) {
                EmptyEmployeeState()
                // Mounted here as well so that a search or filter matching no loaded row can still
                // pull further pages.
                NextStaffPage(viewModel)
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(12.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The first commit's list body (Delivery kind 9: StaffCard rows, a load-more row, the error row) under
                    // its count line (DashboardSectionLambda kind 7), over the rows that the search and role filter leave.
                    item { remember(shown) { c1.q_2(app.outlet.DashboardSectionLambda(shown, 7), true, 0x6607) }.invoke(this, currentComposer, 0) }
                    // The row callbacks receive untyped values and cast them to ProviderStaff; any
                    // other value throws ClassCastException.
                    app.ui.screens.Delivery(9, shown, viewModel, { s: Any? -> onStaffClick(s as ProviderStaff) }, { s: Any? -> onDeleteStaffClick(s as ProviderStaff) })(this)
                    // As the last lazy item, this is composed only once the list reaches its end,
                    // and that is what starts the paging watch.
                    item { NextStaffPage(viewModel) }
                }
            }
        }
    }
}
/**
 * While the list's end (or an empty search) shows, the next page is asked for whenever the loaded rows fill the pages read and the
 * server holds more: the rows, search and role filter read the loaded pages, and a first page read again (a filter) drops the rest.
 */
@Composable private fun NextStaffPage(viewModel: StaffListViewModel) {
    // Example with pageSize 20: at currentPage 2 with 40 loaded rows, the next page is requested;
    // with 35 rows the last page came back short and nothing is sent. The isLoading check keeps
    // further emissions during that load from repeating the request. The size test uses staff, the
    // loaded rows, not the filtered ones.
    LaunchedEffect(viewModel) {
        viewModel.state.collect { if (it.hasNext && !it.isLoading && it.staff.size >= it.currentPage * it.pageSize) viewModel.handleIntent(app.staff.LoadMore) }
    }
}
/**
 * The field is controlled: key is the only source of its text, so a caller that ignores
 * onValueChange leaves it unchanged.
 */
@Composable fun SearchBar(key: String, onValueChange: (String)->Unit) {
    val accent10 = SolidColor(AccentPalette.color01)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(AccentPalette.color16)
                .border(1.dp, AccentPalette.color19, RoundedCornerShape(24.dp))
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = searchIcon(),
                contentDescription = null,
                tint = AccentPalette.color13,
                modifier = Modifier.size(20.dp)
            )
            // weight(1f) gives the field all the width left after the icon and spacing.
            Box(modifier = Modifier.weight(1f)) {
                // Placeholder shown while the query is empty
                if (key.isEmpty()) {
                    Text(
                        "Cari nama atau telepon...",
                        color = AccentPalette.color13,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
                BasicTextField(
                    value = key,
                    onValueChange = onValueChange,
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = MaterialTheme.typography.bodyMedium.copy(color = AccentPalette.color12),
                    singleLine = true,
                    cursorBrush = accent10
                )
            }
        }
    }
}
/**
 * Shows a fixed message with no action; the add button lives in the list screen's top bar.
 */
@Composable fun EmptyEmployeeState() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(48.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Box(
            modifier = Modifier
                .size(120.dp)
                .clip(RoundedCornerShape(24.dp))
                .background(AccentPalette.color16),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = getPeopleIcon(),
                contentDescription = null,
                tint = AccentPalette.color20,
                modifier = Modifier.size(56.dp)
            )
        }
        Text(
            "Belum Ada Karyawan",
            style = MaterialTheme.typography.titleMedium,
            color = AccentPalette.color12
        )
        Text(
            "Tambahkan karyawan untuk mulai mengelola",
            style = MaterialTheme.typography.bodyMedium,
            color = AccentPalette.color13
        )
    }
}
@Composable fun EmployeeCard(staff: ProviderStaff, onClick: ()->Unit, onDelete: ()->Unit) {
    val roleColor = roleColor(staff)
    // Only EmployeeStatusDefault keeps the name in the stronger colour; any other status dims it.
    val eventAttendedUpdate = staff.status is EmployeeStatusDefault
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        // clickable comes before padding, so the padded area is tappable too. The delete button
        // handles its own taps and does not trigger onClick.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Box(
                modifier = Modifier
                    .size(12.dp)
                    .background(roleColor, CircleShape)
            )
            Text(
                staff.fullName,
                modifier = Modifier.weight(1f),
                color = if (eventAttendedUpdate) AccentPalette.color12 else AccentPalette.color13
            )
            IconButton(onClick = onDelete) {
                Icon(Icons.Filled.Delete, contentDescription = null, tint = AccentPalette.color20)
            }
        }
    }
}
/** A staff member's role colour (the list's row dot, the card's role badge). */
fun roleColor(staff: ProviderStaff): Color =
    // Every role is listed here; a role without a colour throws NoWhenBranchMatchedException.
    when (staff.role) {
        is OwnerRole -> AccentPalette.color11
        is ManagerRole -> AccentPalette.color01
        is CashierRole -> AccentPalette.color04
        is PackerRole -> AccentPalette.color06
        is DriverRole -> AccentPalette.color08
        is IronerRole -> Color(0xFFFFC107)
        is WasherRole -> Color(0xFF009688)
        is CleanerRole, is OtherRole -> AccentPalette.color20
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Draws one chip per roleFilters entry. Tapping the selected chip sends its value again rather
 * than clearing it, so returning to all roles goes through the first chip.
 */
@Composable fun InputField(label: String?, onValueChange: (String?)->Unit) {
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items(roleFilters) { roleFilter ->
            FilterChip(
                selected = label == roleFilter.value,
                onClick = { onValueChange(roleFilter.value) },
                label = { Text(roleFilter.label) },
                colors = FilterChipDefaults.filterChipColors(
                    selectedContainerColor = AccentPalette.color01,
                    selectedLabelColor = Color.White
                )
            )
        }
    }
}

/** A one-line text field of the staff form over [value]; edits go to [onValueChange]. */
@Composable fun InputRow(value: String, onValueChange: (String) -> Unit) =
    androidx.compose.material3.OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp), singleLine = true)

/** [EmployeeListScreen] under the name promo.ui.DeferredComposeLambda (kind 2) restarts it by, lowered. */
fun EmployeeDetailScreen(
    viewModel: StaffListViewModel, modifier: Modifier?, onBack: () -> Any?, onStaffClick: (Any?) -> Any?, onAddStaffClick: () -> Any?,
    onDeleteStaffClick: (Any?) -> Any?, composer: u0.n_2, changed: Int,
) = app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
    // Adapts the untyped callbacks to the Unit-returning ones that EmployeeListScreen takes,
    // discarding their results, and substitutes Modifier when modifier is null.
    EmployeeListScreen(viewModel, modifier ?: Modifier, { onBack() }, { onStaffClick(it) }, { onAddStaffClick() }, { onDeleteStaffClick(it) })
}

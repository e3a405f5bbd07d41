package app.equipment

import androidx.compose.runtime.MutableState
import app.cache.ActionDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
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
import app.form.RefreshList
import app.form.ComposableLambda
import app.inventory.Lowered
import app.inventory.cards.EventDispatcher
import app.maintenance.ui.DeleteLambdas
import app.maintenance.ui.EquipmentDetailContent
import app.maintenance.ui.EquipmentForm
import app.maintenance.ui.EquipmentLabels
import app.maintenance.ui.FilterRowContent
import app.maintenance.ui.FormLambdas
import app.maintenance.ui.IntentClickLambda
import app.maintenance.ui.IntentSuspendLambda
import app.maintenance.ui.LaunchIntentLambda
import app.maintenance.ui.MaintenanceButtonContent
import app.maintenance.ui.MaintenanceFormSheet
import app.maintenance.ui.SearchLambdas
import app.maintenance.ui.StatusChangeSheet
import app.maintenance.ui.SwitchContentLambda
import app.maintenance.ui.ToolbarLambdas
import app.maintenance.ui.TransactionSaveLambda
import app.model.ProviderEquipment
import app.navigation2.AddEditSelectAction
import app.navigation2.CartScreen
import app.navigation2.ScreenSelectionAction
import app.outlet.ContentSwitchLambda
import app.outlet.DashboardSectionLambda
import app.staff.DataLoadLambda
import app.ui.screens.ScreenIntentLambda
import app.ui.screens.ScreenStateUpdater
import app.ui.screens.ValueEmitAction
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import org.koin.compose.koinInject

/**
 * Settings' "Peralatan", over the Koin graph's [EquipmentViewModel]: the list (the first
 * commit's header slots of [FormLambdas], search, the type and status chips of [FilterRowContent],
 * [RefreshList] of the equipment kind: machines grouped by type), the capacity view, one machine's
 * detail ([EquipmentDetailContent]) whose "Ubah Status" and "Catat Pemeliharaan" open the view
 * model's sheets ([IntentClickLambda]: [StatusChangeSheet], [MaintenanceFormSheet] saving through
 * [TransactionSaveLambda]) and the first commit's [EquipmentForm]. Its effects go to the snackbar
 * ([EventDispatcher] kind 1, [SwitchContentLambda]); a save returns to the list, an edit's to its detail (DataLoadLambda 4).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EquipmentArea(onBack: () -> Unit) {
    val vm: EquipmentViewModel = koinInject()
    val stateHolder = vm.state.collectAsState()
    val state = stateHolder.value
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    // The area's page (CartScreen), the machine the form edits (false: a new one) and the tapped machine's id, as the
    // first commit's page actions keep them: ScreenStateUpdater 21 shows a page and clears the edited machine,
    // AddEditSelectAction 0 opens the form for a new one, ScreenSelectionAction 2 a row's detail, ValueEmitAction 23 the list.
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(CartScreen.List)) }
    val edited = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val openedId = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) }
    val showPage = remember { ScreenStateUpdater(edited, page, 21) }
    val toList = remember { ValueEmitAction(23, showPage) }
    val openRow = remember { ScreenSelectionAction(openedId, page, 2) }
    val addNew = remember { AddEditSelectAction({ openedId.value = null }, showPage, 0) }
    // The capacity view, a page the enum lacks, stands over the list.
    var capacity by remember { mutableStateOf(false) }
    val onEffect = remember(vm) { EventDispatcher(snackbar, object : kotlin.jvm.functions.Function0<Unit> { override fun invoke() {} }, 1) }
    LaunchedEffect(vm) { vm.effects.collect { onEffect(it) } }
    LaunchedEffect(vm) { LaunchIntentLambda(vm).invoke(this) }
    val selected = state.selectedEquipment
    val opened = selected?.takeIf { it.id == openedId.value }
    // The form's saves through the first commit's callbacks: a new machine's CreateEquipment (CacheRowMapper 22), an edit's
    // UpdateEquipment of the selected machine (ActionDispatcher 13).
    val create = remember(vm) { app.cache.CacheRowMapper<app.api.CreateEquipmentRequest, Unit>(vm, 22) }
    val update = remember(vm, stateHolder) { ActionDispatcher(13, vm, u0.b1_2.of(stateHolder as MutableState<*>)) }
    // The host's back (Escape) runs the open page's back, as its arrow does; on the area's list it does what it did.
    if (page.value == CartScreen.AddEdit || page.value == CartScreen.Detail && opened != null || capacity) app.ui.screens.HostBack { when { page.value == CartScreen.AddEdit -> showPage(if (edited.value == false) CartScreen.List else CartScreen.Detail); page.value == CartScreen.Detail -> { IntentClickLambda(vm, 0)(); toList() }; else -> capacity = false } }
    Box(Modifier.fillMaxSize()) {
        when {
            // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
            page.value == CartScreen.AddEdit -> {
                // A save goes back (the first commit's DataLoadLambda 4 on EquipmentUpdated): an edit to its detail, a new one to the list.
                LaunchedEffect(edited.value) { DataLoadLambda(vm, edited.value != false, showPage, 4)(this) }
                EquipmentForm(edited.value as? ProviderEquipment, state.isSaving,
                { showPage(if (edited.value == false) CartScreen.List else CartScreen.Detail) },
                onCreate = { if (!vm.currentState.isSaving) create(it) },
                onUpdate = { if (!vm.currentState.isSaving) update(it) })
            }
            page.value == CartScreen.Detail && opened != null -> EquipmentDetail(vm, state, opened, { edited.value = opened; page.value = CartScreen.AddEdit }) { IntentClickLambda(vm, 0)(); toList() }
            // The first commit's capacity view (DashboardSectionLambda's equipment kind): capacity per
            // machine type, the support equipment and the machines that need attention.
            capacity -> Column(Modifier.fillMaxSize()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { capacity = false }) { ToolbarLambdas.EXIT_LAMBDA.invoke(currentComposer, 0) }
                    ToolbarLambdas.ENTER_LAMBDA.invoke(currentComposer, 0)
                }
                val capacityView = remember(stateHolder) { c1.q_2(DashboardSectionLambda(stateHolder, 17), true, 0x45A1) }
                capacityView.invoke(PaddingValues(0.dp), currentComposer, 0)
            }
            else -> Column(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The first commit's bar (ContentSwitchLambda mode 10): back, "Peralatan", and the add icon ("Tambah Peralatan").
                Lowered(remember(onBack) { ContentSwitchLambda(onBack, { addNew() }, 10) })
                if (state.isLoading) MaintenanceButtonContent.visibility(null)
                state.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                OutlinedButton(onClick = { capacity = true }) { ToolbarLambdas.ENTER_LAMBDA.invoke(currentComposer, 0) }
                var query by remember { mutableStateOf(state.searchQuery) }
                OutlinedTextField(query, { query = it; vm.handleIntent(Search(it)) }, Modifier.fillMaxWidth(), singleLine = true,
                    placeholder = { FormLambdas.SAVE_LAMBDA.invoke(currentComposer, 0) },
                    leadingIcon = { FormLambdas.CANCEL_LAMBDA.invoke(currentComposer, 0) },
                    trailingIcon = {
                        if (query.isNotEmpty()) IconButton(onClick = { query = ""; vm.handleIntent(Search("")) }) { FormLambdas.DELETE_LAMBDA.invoke(currentComposer, 0) }
                    })
                val typeChips = remember(vm, stateHolder) { FilterRowContent(vm, stateHolder, 0) }
                val statusChips = remember(vm, stateHolder) { FilterRowContent(vm, stateHolder, 1) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = typeChips)
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = statusChips)
                RefreshList(stateHolder, 6, 6, { id -> scope.launch { IntentSuspendLambda(vm, id as String).invoke(this) }; openRow(id) },
                    { vm.handleIntent(LoadMoreIntent) }, Modifier.weight(1f))
            }
        }
        Box(Modifier.align(Alignment.BottomCenter)) { Lowered(SwitchContentLambda(snackbar, 0)) }
    }
}

/** One machine: the first commit's detail sections, its status sheet and its maintenance form. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EquipmentDetail(vm: EquipmentViewModel, state: EquipmentState, selected: ProviderEquipment, onEdit: () -> Unit, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The first commit's bar (ComposableLambda kind 15): back, the machine's title (EquipmentDetailContent 0) and the edit icon.
        Lowered(remember(selected, onBack, onEdit) { ComposableLambda(primary = selected, secondary = onBack, tertiary = onEdit, kind = 15) })
        // The first commit's small spinners: the detail loading, a change being saved.
        if (state.isDetailLoading) SearchLambdas.SEARCH_LAMBDA.invoke(currentComposer, 0)
        if (state.isSaving) DeleteLambdas.DELETE_LAMBDA.invoke(currentComposer, 0)
        // The first commit's detail sections: info, maintenance, purchase and value, usage.
        for (kind in 1..4) EquipmentDetailContent(selected, kind)()
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = IntentClickLambda(vm, 2), enabled = !state.isSaving) { MaintenanceButtonContent.outlinedButton(this) }
            Button(onClick = IntentClickLambda(vm, 3), enabled = !state.isSaving) { MaintenanceButtonContent.button(this) }
        }
    }
    if (state.showStatusSheet) ModalBottomSheet(onDismissRequest = IntentClickLambda(vm, 1), sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        val status = remember(selected.id) { mutableStateOf(selected.status) }
        val reason = remember(selected.id) { mutableStateOf("") }
        // The sheet's column scrolls, so its save button is reached on a short window.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
            StatusChangeSheet(selected, EquipmentLabels.statusList, true, state.isSaving, { picked, notes, _ ->
                // The change through the first commit's status save (ScreenIntentLambda 2: UpdateStatus of the machine, no date).
                if (!vm.currentState.isSaving) ScreenIntentLambda(2, vm, selected)(picked, notes.ifBlank { null }, null)
            }, status.value != selected.status, status, reason)(this)
        }
    }
    if (state.showMaintenanceSheet) ModalBottomSheet(onDismissRequest = IntentClickLambda(vm, 1), sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        val description = remember(selected.id) { mutableStateOf("") }
        val cost = remember(selected.id) { mutableStateOf(0.0) }
        val technician = remember(selected.id) { mutableStateOf("") }
        val save = remember(vm, selected) { TransactionSaveLambda(vm, selected, 0) }
        // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
        Column(Modifier.verticalScroll(rememberScrollState())) {
            MaintenanceFormSheet(Clock.System.todayIn(TimeZone.currentSystemDefault()), description.value.isNotBlank(), state.isSaving, selected,
                description, cost, technician) { date, text, amount, who -> if (!vm.currentState.isSaving) save(date, text, amount ?: 0.0, who.ifBlank { null }) }
        }
    }
}

package app.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.config.OutboxEntry
import app.mvi.BaseViewModel
import app.ui.components.LabelValueRow
import app.ui.screens.LazyItemRenderer
import app.ui.screens.SwitchFunction
import app.ui.screens.SwitchLambda
import androidx.compose.foundation.lazy.LazyRow
import app.ui.screens.FormSectionContent
import app.ui.screens.PendingItemCardContent
import app.ui5.ButtonContent
import app.ui5.DispatchAction
import app.ui5.IntentDispatchAction
import app.ui5.OpenDetailAction
import org.koin.compose.koinInject

/** A sync screen: title and back, the view model's snackbar messages, a loading bar, a list. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SyncScreen(
    title: String, onBack: () -> Unit, viewModel: BaseViewModel<*, *, *>, loading: Boolean,
    onLeave: () -> Unit = {}, bottom: @Composable () -> Unit = {}, bar: (@Composable () -> Unit)? = null, content: LazyListScope.() -> Unit,
) {
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(viewModel) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is PendingItemsSnackbar -> snackbar.showSnackbar(effect.message)
                is ShowSnackbar -> snackbar.showSnackbar(effect.message)
                is ConflictEffect.NavigateBack -> onLeave()
            }
        }
    }
    Scaffold(
        topBar = bar ?: {
            TopAppBar(title = { Text(title) }, navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Kembali") }
            })
        },
        bottomBar = bottom,
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            if (loading) LinearProgressIndicator(Modifier.fillMaxWidth())
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp), content = content)
        }
    }
}

/** Two bulk actions side by side under a list. */
@Composable
private fun BulkActions(first: () -> Unit, firstLabel: ButtonContent, second: () -> Unit, secondLabel: ButtonContent) {
    Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        // A narrow inner margin: on a phone's width the labels ("Gunakan Semua Server") show whole.
        OutlinedButton(onClick = first, modifier = Modifier.weight(1f), contentPadding = PaddingValues(8.dp)) { firstLabel.Content() }
        OutlinedButton(onClick = second, modifier = Modifier.weight(1f), contentPadding = PaddingValues(8.dp)) { secondLabel.Content() }
    }
}

/** Settings' "Item Menunggu": the outbox's waiting and failed changes ([PendingItemsViewModel]). */
@Composable
fun PendingItemsArea(onBack: () -> Unit) {
    val viewModel: PendingItemsViewModel = koinInject()
    val state = viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(CustomerViewState) }
    val s = state.value
    SyncScreen("Item Menunggu", onBack, viewModel, s.isLoading, bottom = {
        if (s.failedEntries.isNotEmpty()) {
            BulkActions(DispatchAction(viewModel, 0), ButtonContent.retryAllButton, DispatchAction(viewModel, 1), ButtonContent.deleteAllButton)
        }
    }) {
        if (!s.isLoading && s.pendingEntries.isEmpty() && s.failedEntries.isEmpty()) item { ButtonContent.emptyPendingItem.Content() }
        // The first commit's heading of the waiting changes: "MENUNGGU (n)" (DashboardSectionLambda kind 8).
        if (s.pendingEntries.isNotEmpty()) item { remember(state) { c1.q_2(app.outlet.DashboardSectionLambda(state, 8), true, 0x4D31) }.invoke(this, currentComposer, 0) }
        // Each change in the first commit's card (PendingItemCardContent): a failed one with its retry and discard icons.
        items(s.pendingEntries, key = { it.id }) { Card(Modifier.fillMaxWidth()) { PendingItemCardContent(it, false, null, null) } }
        // A failed one is the first commit's outbox row (LazyItemRenderer kind 2: retry and discard through OutboxEntryAction).
        itemsIndexed(s.failedEntries, key = { _, it -> it.id }) { index, _ -> LazyItemRenderer(s.failedEntries, viewModel, 2)(this, index) }
    }
    val target = s.recordToDelete
    if (s.showDiscardDialog && target != null) {
        AlertDialog(
            onDismissRequest = { viewModel.handleIntent(DismissDialog) },
            title = { Text("Buang perubahan?") },
            // The first commit's dialog text: the warning, then the record's kind and operation (ContentLambda kind 11).
            text = { app.ui.screens.ContentLambda(remember(s) { mutableStateOf(s) }, 11)(currentComposer, 0) },
            // The first commit's red confirm button (FormSectionContent case 9: EventHandler 8, ConfirmDiscard), over the
            // state the dialog is drawn from (a second quick tap found the live state's target already cleared).
            confirmButton = { FormSectionContent(9, viewModel, remember(s) { mutableStateOf(s) }).invoke(currentComposer, 0) },
            dismissButton = { TextButton(onClick = { viewModel.handleIntent(DismissDialog) }) { ButtonContent.cancelButton.Content() } },
        )
    }
}


/** Settings' "Konflik Sinkronisasi": conflicts, a conflict's field diff, keep mine or the server's ([ConflictViewModel]). */
@Composable
fun ConflictArea(onBack: () -> Unit) {
    val viewModel: ConflictViewModel = koinInject()
    val state = viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(Load) }
    val s = state.value
    val selected = s.selectedConflict
    if (selected != null) app.ui.screens.HostBack { viewModel.handleIntent(ClearDiff) } // the host's back (Escape) leaves the diff, as its arrow does
    // The list and a conflict's diff are one screen, so a choice's message (its snackbar) outlives the diff it was made in.
    SyncScreen(
        selected?.let { "${it.entityType} ${it.entityId}" } ?: "Konflik Sinkronisasi",
        if (selected != null) { { viewModel.handleIntent(ClearDiff) } } else onBack, viewModel, s.isLoading, onLeave = onBack,
        // The first commit's bar: "Konflik Sinkronisasi (n)" and the back arrow (FormSectionContent case 8).
        bar = if (selected != null) null else { { FormSectionContent(8, state, onBack).invoke(currentComposer, 0) } },
        bottom = {
            if (selected != null) {
                // A choice resolves the conflict, then the diff leaves for the conflicts left (ClearDiff).
                val choose = { kind: Int -> { OpenDetailAction(viewModel, state, kind)(); viewModel.handleIntent(ClearDiff) } }
                BulkActions(choose(0), ButtonContent.useLocalButton, choose(1), ButtonContent.useServerButton)
            } else if (s.conflicts.isNotEmpty()) {
                BulkActions(IntentDispatchAction(viewModel, 1), ButtonContent.useAllLocalButton, IntentDispatchAction(viewModel, 0), ButtonContent.useAllServerButton)
            }
        },
    ) {
        if (selected != null) {
            items((s.localFields.keys + s.serverFields.keys).toList()) { field ->
                val changed = field in s.diffFields
                Card(Modifier.fillMaxWidth()) {
                    Column(Modifier.padding(12.dp)) {
                        Text(field, fontWeight = FontWeight.SemiBold, color = if (changed) Color(0xFFF59E0B) else Color.Unspecified)
                        LabelValueRow("Milik Saya", s.localFields[field] ?: "-")
                        LabelValueRow("Server", s.serverFields[field] ?: "-")
                    }
                }
            }
            return@SyncScreen
        }
        s.error?.let { item { Text(it, color = MaterialTheme.colorScheme.error) } }
        if (!s.isLoading && s.conflicts.isEmpty()) item { ButtonContent.noConflictItem.Content() }
        // Each conflict is the first commit's row (LazyItemRenderer kind 1: a tap opens its diff through IntentDispatcher 20).
        itemsIndexed(s.conflicts, key = { _, it -> it.id }) { index, _ -> LazyItemRenderer(s.conflicts, viewModel, 1)(this, index) }
    }
}

/** Settings' "Riwayat Sinkronisasi": the sync runs, filtered by trigger ([SyncHistoryViewModel]). */
@Composable
fun SyncHistoryArea(onBack: () -> Unit) {
    val viewModel: SyncHistoryViewModel = koinInject()
    val state = viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(EquipmentLabels) }
    val s = state.value
    SyncScreen("Riwayat Sinkronisasi", onBack, viewModel, s.isLoading) {
        // The first commit's trigger chips (SwitchLambda kind 28: Semua, Otomatis, Manual, Saat Terhubung).
        item {
            val chips = remember(viewModel, state) { SwitchLambda(28, viewModel, u0.p2_2.of(state)) }
            LazyRow { chips(this) }
        }
        // The first commit's list (SwitchFunction kind 28): the entries keyed by id, each its card (app.report.LazyItemContent 2),
        // and the empty row once loaded with none.
        SwitchFunction(state, 28)(this)
    }
}

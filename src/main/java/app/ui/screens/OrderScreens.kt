package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.order.ItemProcessingState
import app.order.processing.ItemStatusFlow
import app.order.OrderItemViewModel
import app.order.ProcessingItem

/**
 * Keys are the raw status strings of an item. A status missing here still renders: the badge and
 * the advance button fall back to the raw string in grey.
 */
val statusStyles = mapOf(
    "pending" to StatusInfo("Menunggu", Color(0xFF9E9E9E), Color(0xFFEEEEEE)),
    "washing" to StatusInfo("Dicuci", Color(0xFF2196F3), Color(0xFFE3F2FD)),
    "drying" to StatusInfo("Dikeringkan", Color(0xFFFFC107), Color(0xFFFFF8E1)),
    "ironing" to StatusInfo("Disetrika", Color(0xFFFF9800), Color(0xFFFFF3E0)),
    "folding" to StatusInfo("Dilipat", Color(0xFF009688), Color(0xFFE0F2F1)),
    "quality_check" to StatusInfo("Dicek QC", Color(0xFF9C27B0), Color(0xFFF3E5F5)),
    "ready" to StatusInfo("Siap", AccentPalette.Color01, Color(0xFFE8F5E9)),
    "delivered" to StatusInfo("Diserahkan", AccentPalette.Color04, Color(0xFFE3F2FD)),
    "problem" to StatusInfo("Bermasalah", AccentPalette.Color08, Color(0xFFFFEBEE)),
)

@Composable
fun OrderItemsSection(
    state: ItemProcessingState,
    contentPadding: PaddingValues,
    onStartItem: (String, String) -> Unit,
    onCompleteItem: (String) -> Unit,
    onFailItem: (String) -> Unit,
) {
    // Loading is checked before emptiness, so the empty message never flashes while items are
    // still being fetched.
    if (state.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = AccentPalette.Color04)
        }
        return
    }

    // Reached only once loading is done. An empty list then means there is genuinely nothing to
    // process.
    if (state.items.isEmpty()) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Tidak ada item untuk diproses",
                color = AccentPalette.TextSecondary,
                textAlign = TextAlign.Center
            )
        }
        return
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding)
            .background(AccentPalette.Background),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // Only the card whose id matches updatingItemId is disabled. Other items stay usable while
        // one update is in flight.
        items(state.items) { item ->
            StatusStepper(
                item = item,
                isUpdating = state.updatingItemId == item.id,
                onAdvance = { next -> onStartItem(item.id, next) },
                onComplete = { onCompleteItem(item.id) },
                onReportProblem = { onFailItem(item.id) }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailContent(
    orderId: String,
    modifier: Modifier = Modifier,
    viewModel: OrderItemViewModel,
    onBack: () -> Unit,
) {
    val uiState by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    var showCompleteDialog by remember { mutableStateOf(false) }
    var completeItemId by remember { mutableStateOf("") }
    var completeNotes by remember { mutableStateOf("") }
    var showProblemDialog by remember { mutableStateOf(false) }
    var problemItemId by remember { mutableStateOf("") }
    var problemReason by remember { mutableStateOf("") }

    // Keyed on orderId, so items reload when the screen is reused for another order but not on
    // every recomposition.
    LaunchedEffect(orderId) {
        viewModel.loadItems(orderId)
    }

    // showSnackbar suspends until the snackbar is dismissed or times out, and only then is the
    // message cleared. Keying on the text means the same unchanged message is not shown twice.
    uiState.message?.let { message ->
        LaunchedEffect(message) {
            snackbarHostState.showSnackbar(message)
            viewModel.clearMessage()
        }
    }

    // Errors follow the same show-then-clear path as messages, through their own clear call.
    uiState.error?.let { error ->
        LaunchedEffect(error) {
            snackbarHostState.showSnackbar(error)
            viewModel.clearError()
        }
    }

    // Blank notes are sent as null rather than as an empty or whitespace string. Notes are reset
    // on both confirm and dismiss, so the next item starts with an empty field.
    if (showCompleteDialog) {
        ActionCard(
            notes = completeNotes,
            onNotesChange = { completeNotes = it },
            onConfirm = {
                viewModel.completeItem(completeItemId, completeNotes.ifBlank { null })
                showCompleteDialog = false
                completeNotes = ""
            },
            onDismiss = {
                showCompleteDialog = false
                completeNotes = ""
            }
        )
    }

    // The reason is passed exactly as typed, untrimmed. Blank input cannot reach this call because
    // WarningCard disables its confirm button.
    if (showProblemDialog) {
        WarningCard(
            reason = problemReason,
            onReasonChange = { problemReason = it },
            onConfirm = {
                viewModel.reportProblem(problemItemId, problemReason)
                showProblemDialog = false
                problemReason = ""
            },
            onDismiss = {
                showProblemDialog = false
                problemReason = ""
            }
        )
    }

    // The Scaffold's inner padding is forwarded so the list and placeholders are not drawn under
    // the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = { Text("Proses Item") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Filled.ArrowBack, contentDescription = "Kembali")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        OrderItemsSection(
            state = uiState,
            contentPadding = padding,
            onStartItem = { itemId, status -> viewModel.updateItemStatus(itemId, status) },
            onCompleteItem = { itemId ->
                completeItemId = itemId
                showCompleteDialog = true
            },
            onFailItem = { itemId ->
                problemItemId = itemId
                showProblemDialog = true
            }
        )
    }
}

@Composable
fun ActionCard(
    notes: String,
    onNotesChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirm is always enabled because notes are optional. Tapping outside behaves like Batal.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) { Text("Simpan") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Batal") }
        },
        title = { Text("Selesaikan item") },
        text = {
            OutlinedTextField(
                value = notes,
                onValueChange = onNotesChange,
                label = { Text("Catatan") }
            )
        }
    )
}

@Composable
fun StatusStepper(
    item: ProcessingItem,
    isUpdating: Boolean,
    onAdvance: (String) -> Unit,
    onComplete: () -> Unit,
    onReportProblem: () -> Unit,
) {
    val current = item.status
    val info = statusStyles[current] ?: StatusInfo(current, Color(0xFF9E9E9E), Color(0xFFEEEEEE))
    // The next status is the one after the current status in the processing flow, none after the last.
    val statuses = ItemStatusFlow.statuses
    // indexOf gives -1 for a status not in the flow, so such an item gets no advance button. For
    // example, with four statuses, index 3 is the last and also yields null.
    val index = statuses.indexOf(current)
    val nextStatus = if (index >= 0 && index < statuses.lastIndex) statuses[index + 1] else null

    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = info.label,
                color = info.color,
                modifier = Modifier
                    .background(info.backgroundColor, RoundedCornerShape(8.dp))
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            )
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                nextStatus?.let { next ->
                    Button(onClick = { onAdvance(next) }, enabled = !isUpdating) {
                        Text(statusStyles[next]?.label ?: next)
                    }
                }
                // All three actions are disabled together while this item is updating, so no
                // second request is started for it.
                OutlinedButton(onClick = onComplete, enabled = !isUpdating) {
                    Text("Selesai")
                }
                TextButton(onClick = onReportProblem, enabled = !isUpdating) {
                    Text("Masalah")
                }
            }
        }
    }
}

@Composable
fun WarningCard(
    reason: String,
    onReasonChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Confirm stays disabled until the reason has a non-whitespace character; spaces alone count
    // as blank.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm, enabled = reason.isNotBlank()) { Text("Kirim") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Batal") }
        },
        title = { Text("Laporkan masalah") },
        text = {
            OutlinedTextField(
                value = reason,
                onValueChange = onReasonChange,
                label = { Text("Alasan") }
            )
        }
    )
}

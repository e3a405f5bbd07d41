package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.ItemConditionUpdateDto
import app.cache.ActionDispatcher
import app.laundry.ItemConditionSerializer
import app.order.AssignAgent
import app.order.DismissItemConditions
import app.order.UpdateItemConditions
import app.order.UploadPhoto
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import app.order.DismissSuccess
import app.order.LoadOrder
import app.order.OrderDetailViewModel
import app.order.OrderStatus
import app.order.RecordPayment
import app.order.TransitionStatus
import app.share.PlatformContext
import app.share.ShareHelper
import kotlinx.coroutines.launch
import printing.Receipts
import org.koin.compose.koinInject

/** The Orders tab: the order list, and the detail of the order tapped in it until back is pressed. */
@Composable
fun OrdersTab(onBack: () -> Unit) {
    var openOrderId by remember { mutableStateOf<String?>(null) }
    val orderId = openOrderId
    if (orderId == null) OrderListScreen(onBack = onBack, onOrderClick = { openOrderId = it.id })
    else OrderDetailScreen(orderId, onBack = { openOrderId = null })
}

/** "Detail Pesanan": the order detail (OrderDetailViewModel) drawn by [OrderDetailListBuilder]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderDetailScreen(orderId: String, onBack: () -> Unit) {
    val viewModel: OrderDetailViewModel = koinInject()
    val state by viewModel.uiState.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    var agentTaskType by remember { mutableStateOf<String?>(null) }
    var showCancel by remember { mutableStateOf(false) }
    var cancelReason by remember { mutableStateOf<String?>(null) }
    var cancelNotes by remember { mutableStateOf("") }
    var showReceipt by remember { mutableStateOf(false) }
    val printStatus = remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    var page by remember { mutableStateOf("") }
    var showPhotoSource by remember { mutableStateOf(false) }
    var showConditions by remember { mutableStateOf(false) }
    val conditions = remember(state.items) {
        mutableStateListOf<Any?>().apply {
            addAll(state.items.map { OrderItemConditionState(it.id, it.itemName ?: "-", null, Json.decodeFromJsonElement(ItemConditionSerializer, JsonPrimitive(it.conditionOnReceipt)), it.conditionNotes ?: "") })
        }
    }
    // The host's picker hands the picture's bytes (ActionDispatcher kind 7) to the upload, as a photo taken before processing.
    val photoPicker = remember(orderId) { launcher.photoPicker { uri -> ActionDispatcher(7, PlatformContext.applicationContext, { bytes: ByteArray -> viewModel.handleIntent(UploadPhoto(orderId, "before", bytes)) })(uri) } }

    LaunchedEffect(orderId) { viewModel.handleIntent(LoadOrder(orderId)) }
    state.successMessage?.let { message ->
        LaunchedEffect(message) {
            snackbarHostState.showSnackbar(message)
            viewModel.handleIntent(DismissSuccess(orderId))
        }
    }
    state.error?.takeIf { state.order != null }?.let { error ->
        LaunchedEffect(error) {
            snackbarHostState.showSnackbar(error)
            IntentDispatchCallback(viewModel, 2)()
        }
    }
    LaunchedEffect(printStatus.value) { if (printStatus.value.isNotEmpty()) snackbarHostState.showSnackbar(printStatus.value) }

    // The order's edit (OrderViewModel) and the operator's item processing (OrderItemViewModel) open over the detail.
    when (page) {
        "edit" -> return EditOrderScreen(orderId, onBack = { page = ""; viewModel.handleIntent(LoadOrder(orderId)) })
        "process" -> return OrderDetailContent(orderId, viewModel = koinInject(), onBack = { page = ""; viewModel.handleIntent(LoadOrder(orderId)) })
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Detail Pesanan") },
                navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.Filled.ArrowBack, contentDescription = "Kembali") } },
                actions = { if (state.order != null) TextButton(onClick = { showReceipt = true }, content = OrderScreenSlots.PrintButton) },
            )
        },
        bottomBar = {
            if (state.order != null) Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton(onClick = { page = "edit" }) { Text("Ubah") }
                TextButton(onClick = { showConditions = true }) { Text("Kondisi Barang") }
                TextButton(onClick = { page = "process" }) { Text("Proses Item") }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val order = state.order
        when {
            state.isLoading && order == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            order == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(state.error ?: "-")
            }
            else -> {
                val status = order.status.toString()
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    content = OrderDetailListBuilder(
                        header = state.customer,
                        items = state.items,
                        order = state,
                        transaction = order,
                        canCancel = status != OrderStatus.CANCELLED && status != "completed",
                        status = status,
                        courier = state.deliveryTier,
                        onBack = { showPhotoSource = true },
                        paddingStart = state.photos.count { it.fieldName != "after" },
                        paddingEnd = state.photos.count { it.fieldName == "after" },
                        isLoading = false,
                        onOpenMap = {},
                        onCallDriver = {},
                        labels = state.itemTierNames,
                        onAddressClick = { agentTaskType = "pickup"; IntentDispatchCallback(viewModel, 3)() },
                        onDriverClick = { agentTaskType = "delivery"; IntentDispatchCallback(viewModel, 4)() },
                        onPaymentClick = {
                            val rest = (order.grandTotal - order.paidAmount).toLong()
                            viewModel.handleIntent(RecordPayment(orderId, rest, "cash", orderId))
                        },
                        onStatusChange = { to, role -> viewModel.handleIntent(TransitionStatus(orderId, to, role ?: "cashier")) },
                        onCancel = { showCancel = true },
                        onConfirm = { viewModel.handleIntent(TransitionStatus(orderId, "confirmed", "cashier")) },
                        onReject = { showCancel = true },
                    ),
                )
            }
        }
    }

    agentTaskType?.let { taskType ->
        val close = { agentTaskType = null; IntentDispatchCallback(viewModel, 1)() }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = {},
            dismissButton = { TextButton(onClick = close) { Text("Batal") } },
            title = { Text(if (taskType == "pickup") "Assign Driver Penjemputan" else "Assign Driver Pengiriman") },
            text = {
                Column {
                    if (state.isLoadingAgents) CircularProgressIndicator()
                    else if (state.availableAgents.isEmpty()) Text("Tidak ada driver online")
                    state.availableAgents.forEach { agent ->
                        Text(agent.fullName, modifier = Modifier.fillMaxWidth().clickable {
                            viewModel.handleIntent(AssignAgent(orderId, agent, taskType))
                            close()
                        }.padding(vertical = 8.dp))
                    }
                }
            },
        )
    }

    if (showReceipt) {
        ModalBottomSheet(onDismissRequest = { showReceipt = false }) {
            ReceiptActions(
                onShareWhatsApp = {
                    showReceipt = false
                    val customer = state.customer
                    val context = PlatformContext.applicationContext
                    if (customer != null && customer.phone.isNotBlank() && context != null) ShareHelper.openWhatsApp(context, customer.phone, "Halo ${customer.name}")
                },
                onPrintReceipt = {
                    showReceipt = false
                    // The host's paired receipt printer takes the job; the status shows while it runs.
                    Receipts.fromOrder(state)?.let { receipt ->
                        printStatus.value = "Mencetak..."
                        scope.launch { PrinterTask(receipt, printStatus, android.bluetooth.BluetoothAdapter.getDefaultAdapter().bondedDevices.first(), 3)(this) }
                    }
                },
            )
        }
    }

    if (showPhotoSource) {
        ModalBottomSheet(onDismissRequest = { showPhotoSource = false }) {
            PhotoSourcePicker(
                onTakePhoto = { showPhotoSource = false; photoPicker.launch("image/jpeg") },
                onSelectFromGallery = { showPhotoSource = false; photoPicker.launch("image/*") },
            )
        }
    }

    if (showConditions) {
        ModalBottomSheet(onDismissRequest = { showConditions = false; viewModel.handleIntent(DismissItemConditions) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            ConditionContent(conditions, { updates ->
                @Suppress("UNCHECKED_CAST")
                viewModel.handleIntent(UpdateItemConditions(orderId, updates as List<ItemConditionUpdateDto>))
                showConditions = false
            }, state.isUpdatingConditions, 1)(this, currentComposer, 0)
        }
    }

    if (showCancel) {
        ModalBottomSheet(onDismissRequest = { showCancel = false }) {
            CancelOrderSheet(
                selectedReason = cancelReason,
                onReasonSelected = { cancelReason = it },
                notes = cancelNotes,
                onNotesChanged = { cancelNotes = it },
                onConfirm = {
                    val reason = listOfNotNull(cancelReason, cancelNotes.ifBlank { null }).joinToString(": ")
                    viewModel.handleIntent(TransitionStatus(orderId, OrderStatus.CANCELLED, "cashier", reason))
                    showCancel = false
                    cancelReason = null
                    cancelNotes = ""
                },
                isLoading = state.isTransitioning,
            )
        }
    }
}

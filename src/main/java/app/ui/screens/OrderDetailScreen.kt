package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import app.cache.ActionDispatcher
import app.laundry.ItemConditionSerializer
import app.order.DismissItemConditions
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
import app.order.OrderViewModel
import app.order.OrderStatus
import app.order.Refresh
import app.order.placeOrder
import app.order.TransitionStatus
import app.share.PlatformContext
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.rememberUpdatedState
import app.order.FormSheetState
import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackHandler
import kotlinx.datetime.atStartOfDayIn

/** The host's back handler (the main component's) that [HostBack] registers with; none outside the Orders tab, Home (its order detail and the new-order flow), the Outlets, Customers and Reports tabs, and the Settings and Staff areas. */
val LocalHostBack = staticCompositionLocalOf<BackHandler?> { null }

/**
 * The Orders tab: the order list, and the detail of the order tapped in it (showCartTotals, through its
 * restart lambda ListContent kind 0) until back (or the host's back) is pressed, which shows the list as it was left.
 */
@Composable
fun OrdersTab(onBack: () -> Unit, backHandler: BackHandler) = CompositionLocalProvider(LocalHostBack provides backHandler) {
    var openOrderId by remember { mutableStateOf<String?>(null) }
    val orderId = openOrderId
    // The list's tab, search, range and sort are kept while an order's detail shows.
    val list = androidx.compose.runtime.saveable.rememberSaveableStateHolder()
    if (orderId == null) list.SaveableStateProvider("orders") { ToolbarAction(Modifier, onBack, { order: Any? -> openOrderId = (order as OrderItem2).id }, 0)(u0.q_2.wrap(currentComposer), 0) }
    else key(orderId) { ListContent(orderId, Modifier, koinInject<OrderDetailViewModel>(), { openOrderId = null }, { _: Any? -> }, { _: Any? -> },
        { _: Any? -> }, { _: Any?, _: Any? -> }, { _: Any? -> }, 0)(u0.q_2.wrap(currentComposer), 0) }
}

/** The host's back (Escape on the desktop) runs [onBack] while this is composed; the innermost screen's wins. */
@Composable
fun HostBack(onBack: () -> Unit) {
    val backHandler = LocalHostBack.current ?: return
    val current by rememberUpdatedState(onBack)
    DisposableEffect(backHandler) {
        val callback = BackCallback { current() }
        backHandler.register(callback)
        onDispose { backHandler.unregister(callback) }
    }
}

/** "Detail Pesanan": the order detail (OrderDetailViewModel) drawn by [OrderDetailListBuilder]. */
@OptIn(ExperimentalMaterial3Api::class, androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@Composable
fun OrderDetailScreen(orderId: String, onBack: () -> Unit, viewModel: OrderDetailViewModel = koinInject()) {
    val state by viewModel.uiState.collectAsState()
    // The top bar (ScreenContentLambda3) reads the state and its print action opens the receipt sheet through these holders.
    val stateHolder = remember(state) { u0.b1_2.of(mutableStateOf<Any?>(state)) }
    val showReceipt = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val snackbarHostState = remember { SnackbarHostState() }
    var agentTaskType by remember { mutableStateOf<String?>(null) }
    val showCancel = remember { mutableStateOf(false) }
    val cancelReason = remember { mutableStateOf<String?>(null) }
    val cancelNotes = remember { mutableStateOf("") }
    val printStatus = remember { u0.b1_2.of(mutableStateOf("")) }
    var showReschedule by remember { mutableStateOf(false) }
    var rescheduleDate by remember { mutableStateOf("") }
    var rescheduleReason by remember { mutableStateOf("") }
    val scope = rememberCoroutineScope()
    var page by remember { mutableStateOf("") }
    var showPhotoSource by remember { mutableStateOf(false) }
    var showConditions by remember { mutableStateOf(false) }
    val conditions = remember(state.items) {
        mutableStateListOf<Any?>().apply {
            addAll(state.items.map { OrderItemConditionState(it.id, it.itemName ?: "-", null, Json.decodeFromJsonElement(ItemConditionSerializer, JsonPrimitive(it.conditionOnReceipt)), it.conditionNotes ?: "") })
        }
    }
    // The photo box's camera and gallery (LaunchCallbacks): the camera (PhotoCaptureTask step 6) makes a file in the cache,
    // asks the host for the camera permission, then has the host's camera take the picture into it; the gallery
    // (DispatchLambda kind 26) opens the host's picker. Either picture's bytes (ActionDispatcher kind 7) go to the upload,
    // as a photo taken before processing.
    val upload = { uri: Any? -> ActionDispatcher(7, PlatformContext.applicationContext, ScreenCallback(viewModel, orderId, "before", 1))(uri); Unit }
    val photoFile = remember { mutableStateOf<java.io.File?>(null) }
    val photoUri = remember { mutableStateOf<android.net.Uri?>(null) }
    val photoCallbacks = remember(orderId) {
        val camera = launcher.pictureTaker { taken -> if (taken) upload(photoUri.value) }
        // The permission's answer: granted, the camera takes the picture into the file's uri (the first commit's ActionDispatcher 6).
        @Suppress("UNCHECKED_CAST")
        val cameraPermission = launcher.permissionRequester(ActionDispatcher(6, u0.b1_2.of(photoUri), camera) as (Boolean) -> Unit)
        receipt.LaunchCallbacks(PhotoCaptureTask(PlatformContext.applicationContext!!, photoFile, photoUri, cameraPermission), DispatchLambda(launcher.photoPicker(upload), 26))
    }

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
    // placeOrder's outcome (its success, or its error as FailureReducer kind 9 keeps it) shows, and the order is read again.
    (state.transitionSuccess ?: state.transitionError)?.let { message ->
        LaunchedEffect(message) {
            scope.launch { snackbarHostState.showSnackbar(message) }
            viewModel.handleIntent(Refresh(orderId))
        }
    }
    LaunchedEffect(printStatus.value) { (printStatus.value as String).let { if (it.isNotEmpty()) snackbarHostState.showSnackbar(it) } }
    HostBack(onBack)

    // The order's edit (showOrderDetail through its restart lambda, DispatchLambda2 kind 2, on OrderViewModel) and the
    // operator's item processing (OrderItemViewModel) open over the detail.
    val closePage = { page = ""; viewModel.handleIntent(LoadOrder(orderId)) }
    if (page.isNotEmpty()) HostBack(closePage)
    when (page) {
        "edit" -> { DispatchLambda2(orderId, koinInject<OrderViewModel>(), Modifier, closePage, {}, 0, 2)(u0.q_2.wrap(currentComposer), 0); return }
        "process" -> return OrderDetailContent(orderId, viewModel = koinInject(), onBack = closePage)
    }
    Scaffold(
        topBar = { ScreenContentLambda3(onBack, stateHolder, showReceipt, 0)(u0.q_2.wrap(currentComposer), 0) },
        bottomBar = {
            if (state.order != null) androidx.compose.foundation.layout.FlowRow(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                TextButton(onClick = { page = "edit" }) { CacheKeys.iconSpec(this, u0.q_2.wrap(currentComposer), 0) }
                TextButton(onClick = { showConditions = true }) { Text("Kondisi Barang") }
                TextButton(onClick = { page = "process" }) { CacheKeys.footerSpec(this, u0.q_2.wrap(currentComposer), 0) }
                if (state.delivery != null) TextButton(onClick = { showReschedule = true }) { Text("Jadwal Ulang") }
            }
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        val order = state.order
        when {
            state.isLoading && order == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            // A failed load shows its error, with Coba Lagi (the detail's retry) and Kembali (ShapeTokens' slots).
            order == null -> Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error ?: "-")
                    Row {
                        TextButton(onClick = { viewModel.retry(orderId) }) { ShapeTokens.primaryColorStyle(this, u0.q_2.wrap(currentComposer), 0) }
                        TextButton(onClick = onBack) { ShapeTokens.accentStyle(this, u0.q_2.wrap(currentComposer), 0) }
                    }
                }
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
                        // The rest is paid in cash through the first commit's placeOrder: the payment, then the order's paid amount;
                        // a tap while its PaymentEvent.Loading stands pays nothing more.
                        onPaymentClick = { if (!viewModel.currentState().isTransitioning) viewModel.placeOrder(orderId, (order.grandTotal - order.paidAmount).toLong(), "cash") },
                        onStatusChange = ActionLambda3(viewModel, orderId, 3) as (String, String?) -> Unit,
                        onCancel = { showCancel.value = true },
                        onConfirm = { viewModel.handleIntent(TransitionStatus(orderId, "confirmed", "cashier")) },
                        onReject = { showCancel.value = true },
                    ),
                )
            }
        }
    }

    // The driver picker (the picked driver to the task it was opened for, ScreenCallback kind 2), the receipt (Print Struk
    // prints it on the host's paired printer), the photo source and the cancel sheet: DashboardUi.showOrderActionSheets.
    val closeAgents = { agentTaskType = null; IntentDispatchCallback(viewModel, 1)(); Unit }
    app.notifications.DashboardUi.showOrderActionSheets(state, agentTaskType, showReceipt.value == true, { showReceipt.value = false }, showPhotoSource,
        { showPhotoSource = false }, showCancel.value, { showCancel.value = false }, DeleteContinuation(viewModel, orderId, cancelReason, cancelNotes, showCancel, 1),
        state.isTransitioning, closeAgents, cancelReason.value, { reason: String -> cancelReason.value = reason }, cancelNotes.value,
        { notes: String -> cancelNotes.value = notes }, {}, { ScreenCallback(state, scope, printStatus, 0)(null) },
        { showPhotoSource = false; PairCallbackAction(photoCallbacks, 0)() }, { showPhotoSource = false; PairCallbackAction(photoCallbacks, 1)() }, {}, {},
        { agent: Any? -> ScreenCallback(viewModel, orderId, stateHolder, 2)(agent); closeAgents() }, currentComposer, 0)

    // Moving the order's delivery to another day, with the reason (TransitionStatus RESCHEDULED).
    if (showReschedule) {
        ModalBottomSheet(onDismissRequest = { showReschedule = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            SheetContentLambda3(rescheduleDate, { rescheduleDate = it }, rescheduleReason, { rescheduleReason = it }, {
                val day = runCatching { kotlinx.datetime.LocalDate.parse(rescheduleDate.trim()) }.getOrNull()
                // A day that does not parse closes the sheet on the error (its entries stay for the next try).
                if (day == null) { showReschedule = false; scope.launch { snackbarHostState.showSnackbar("Tanggal tidak valid (YYYY-MM-DD)") } }
                else {
                    viewModel.handleIntent(TransitionStatus(orderId, OrderStatus.RESCHEDULED, "cashier", rescheduleReason.ifBlank { null },
                        day.atStartOfDayIn(kotlinx.datetime.TimeZone.currentSystemDefault())))
                    showReschedule = false
                }
            }, FormSheetState(state.isTransitioning), 1)(this, currentComposer, 0)
        }
    }

    if (showConditions) {
        ModalBottomSheet(onDismissRequest = { showConditions = false; viewModel.handleIntent(DismissItemConditions) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            // The first commit's save of the conditions (SwitchLambda kind 1: UpdateItemConditions), then the sheet closes.
            val saveConditions = remember(viewModel, orderId) { SwitchLambda(1, viewModel, orderId) }
            ConditionContent(conditions, { updates ->
                saveConditions(updates)
                showConditions = false
            }, state.isUpdatingConditions, 1)(this, currentComposer, 0)
        }
    }
}

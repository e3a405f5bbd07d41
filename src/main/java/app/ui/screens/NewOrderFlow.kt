package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.api.CheckoutViewModel
import app.api.CustomerApiClient
import app.api.OrderDeliveryApi
import app.api.OrderPickupApi
import app.api.OutletApi
import app.auth4.CategoryRepository
import app.auth4.SessionManager
import app.auth4.getDeliveryTiers
import app.cache2.CustomerRepository
import app.cache2.DeliveryTierRepository
import app.cache2.OrdersCache
import app.cache2.ServiceCache
import app.common.model.ServiceTemplateItem
import app.model.DeliveryTier
import app.model.ProviderService
import app.model.ProviderServiceTemplate
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import app.navigation2.FulfillmentUpdater
import app.navigation2.ItemsLoadedHandler
import app.navigation2.MainTabsComponent
import app.navigation2.NavigationCallbacks
import app.navigation2.OrderFlowSnapshot
import app.navigation2.ServiceFormState
import app.navigation2.SetVisibilityAction
import app.result.Success
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import receipt.CurrencyFormatter.formatRupiahLong
import receipt.ReceiptData
import receipt.ReceiptItem
import printing.Receipts
import app.share.PlatformContext
import app.share.ShareHelper

/**
 * The Home tab with the order flow over it: "New Order" opens the flow on the order in progress
 * (MainTabsComponent's snapshot, read and cleared through NavigationCallbacks kinds 0 and 2), whose
 * steps are the flags of ServiceFormState: customer and services, fulfillment, payment, confirmation
 * and the placed order. [onDone] runs once the placed order is closed (to the Orders tab).
 */
@Composable
fun NewOrderHost(component: MainTabsComponent, onDone: () -> Unit, dashboard: @Composable (onNewOrder: () -> Unit) -> Unit) {
    var state by remember(component) { mutableStateOf(ServiceFormState(NavigationCallbacks(component, 0)() as OrderFlowSnapshot?)) }
    val s = state
    val close = { NavigationCallbacks(component, 2)(); state = ServiceFormState(null) }
    if (!s.isOpen) return dashboard(SetVisibilityAction(s, 0)::invoke)
    // The order in progress is kept on the component, so it outlives this screen; a placed order clears it.
    SideEffect { if (s.archivedField.value == true) NavigationCallbacks(component, 2)() else { component.orderFlowSnapshot = s.snapshot() } }
    // A step's own changes (the customer, the cart) are kept too when the user leaves for another tab.
    DisposableEffect(component) { onDispose { state.takeIf { it.isOpen && it.archivedField.value != true }?.let { component.orderFlowSnapshot = it.snapshot() } } }
    // The host's back (Escape) goes back a step, as the step's arrow does; on the first step (whose arrow drops the order) and the placed order it does what it did.
    val stepBack = when { s.nameField.value == true -> null; s.activeField.value == true -> 2; s.descriptionField.value == true -> 1; s.featuredField.value == true -> 5; else -> null }
    if (stepBack != null) HostBack(SetVisibilityAction(s, stepBack)::invoke)
    when {
        s.nameField.value == true -> CartStep(s, onClose = { SetVisibilityAction(s, 4)(); close() })
        s.activeField.value == true -> FulfillmentStep(s)
        s.descriptionField.value == true -> PaymentStep(s)
        s.featuredField.value == true -> ConfirmStep(s)
        else -> @Suppress("UNCHECKED_CAST") PlacedStep(s, onDone = CallbackChain(close, onDone, 0) as () -> Unit)
    }
}

private val ServiceFormState.isOpen: Boolean get() = nameField.value == true || activeField.value == true ||
    descriptionField.value == true || featuredField.value == true || archivedField.value == true

@Suppress("UNCHECKED_CAST")
private val ServiceFormState.cart: List<OrderServiceItem> get() = tagsField.value as List<OrderServiceItem>
private val ServiceFormState.customer: CreateOrderCustomer? get() = imageField.value as CreateOrderCustomer?
private val ServiceFormState.grandTotal: Int get() = priceField.value as Int
private val ServiceFormState.deliveryFee: Int get() = durationField.value as Int
private val ServiceFormState.paymentAmount: Long get() = capacityField.value as Long

private fun ServiceFormState.snapshot() = OrderFlowSnapshot(
    cart, customer, grandTotal, deliveryFee, paymentAmount, locationField.value as String, visibleField.value as Boolean,
    statusField.value as String, categoryField.value as PickupAddress?, typeField.value as PickupSchedule?,
)

/** A button label as the plain (RowScope, Composer, Int) function that lowered callers take. */
private class ButtonLabel(val content: @Composable RowScope.() -> Unit) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val body: @Composable () -> Unit = { (scope as RowScope).content() }
        @Suppress("UNCHECKED_CAST")
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer as androidx.compose.runtime.Composer, 0)
        return Unit
    }
}

/**
 * A step's frame: the bar, the content and a bottom button (none without [action]). Without a title, the bar is the first
 * commit's whole step bar, OrderStepLambda [back] (1, 10, 12: the bar and the step's numbered name); with one (the first
 * commit's title piece, or a text), its back arrow is the first commit's piece [back] (ScreenComposables).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Step(title: Any?, back: Any, onBack: () -> Unit, action: String?, enabled: Boolean, onAction: () -> Unit, scroll: Boolean = true, count: Int = 0,
                 actionContent: @Composable RowScope.() -> Unit = { Text(action.orEmpty()) }, content: @Composable ColumnScope.() -> Unit) {
    Scaffold(
        topBar = {
            if (title == null) OrderStepLambda(back as Int, onBack)(u0.q_2.wrap(currentComposer), 0)
            else TopAppBar(title = { if (title is String) Text(title) else app.stock.Lowered(title) }, navigationIcon = { IconButton(onBack) { app.stock.Lowered(back) } })
        },
        // The bottom button (PaymentScreen through its restart lambda ContentWrapperLambda), the [count] of items over it.
        bottomBar = { if (action != null) ContentWrapperLambda(0, count, enabled, onAction, ButtonLabel(actionContent), Modifier, 0, 0)(u0.q_2.wrap(currentComposer), 0) },
    ) { padding ->
        val body = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)
        Column(if (scroll) body.verticalScroll(rememberScrollState()) else body, verticalArrangement = Arrangement.spacedBy(8.dp), content = content)
    }
}

/** A provider service as the cart line's service: its price in rupiah and its pricing unit. */
private fun ProviderService.asCartService(categoryName: String) =
    ServiceTemplateItem(id, name, formatRupiahLong(basePrice.toLong()), app.ui.normalizeUnit(pricingType.toString()), "", categoryName, isFeatured)

/**
 * Step 1: pick (CustomerPickerDialog in its sheet, SheetContentRenderer) or quick-add the customer, then the
 * services: the list is OrderListContent (the service search, the cart's "Detail Pesanan", the outlet's services
 * by category, the totals); a tapped service or cart line opens its quantity sheet (ServiceSheets.serviceOrderSheet
 * through FormSectionLambda2 kind 1: its steps ScaleStepAction, Simpan MultiActionFunction2, a cart line's Hapus ClearFormAction).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CartStep(s: ServiceFormState, onClose: () -> Unit) {
    val session: SessionManager = koinInject()
    val customers: CustomerRepository = koinInject()
    val customerApi: CustomerApiClient = koinInject()
    val services: ServiceCache = koinInject()
    val categories: CategoryRepository = koinInject()
    val scope = rememberCoroutineScope()
    val selected = remember { u0.b1_2.of(mutableStateOf(s.customer)) }
    val found = remember { u0.b1_2.of(mutableStateOf(emptyList<CreateOrderCustomer>())) }
    val newName = remember { u0.b1_2.of(mutableStateOf("")) }
    val newPhone = remember { u0.b1_2.of(mutableStateOf("")) }
    val showAdd = remember { u0.b1_2.of(mutableStateOf(false)) }
    val saving = remember { u0.b1_2.of(mutableStateOf(false)) }
    val addError = remember { mutableStateOf<String?>(null) }
    val showPicker = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    // The list's holders: the search, loading, the service and the cart line in the quantity sheet, the services by id.
    val query = remember { u0.b1_2.of(mutableStateOf("")) }
    val loading = remember { u0.b1_2.of(mutableStateOf(true)) }
    val sheetService = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) }
    val sheetLine = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) }
    val byId = remember { u0.b1_2.of(mutableStateOf(emptyMap<String, ServiceTemplateItem>())) }
    var catalog by remember { mutableStateOf(emptyList<ProviderServiceTemplate>()) }
    // The customer picked or quick-added becomes the order's (the first commit's CacheRowMapper 25), kept by the tab's snapshot.
    selected.value?.let { app.cache.CacheRowMapper<Any, Unit>(s, 25)(it) }
    // Read again when the active outlet changes (a switch from the drawer while the order is open).
    val outletId = session.activeOutlet.collectAsState().value?.id
    LaunchedEffect(outletId) {
        val tree = (categories.loadCategories(1) as? Success)?.value?.items.orEmpty().associateBy { it.id }
        // A sub-category is headed by its parent's name too.
        val names = tree.mapValues { (_, c) -> listOfNotNull(c.parentId?.let(tree::get)?.name, c.name).joinToString(" › ") }
        // The active outlet's services as they stand now (the stored copy only when the fetch fails), as the first commit's loader reads them.
        val list = (services.fetchAndStore(services.listKey(1, 100, "created_at"), 1, 100, "created_at", true) as? Success)?.value?.items.orEmpty()
            .filter { it.isActive && it.outletId == outletId }
        byId.value = list.associate { it.id to it.asCartService(it.categoryId?.let(names::get) ?: "Lainnya") }
        catalog = list.map { ProviderServiceTemplate(it.id, categoryId = it.categoryId, name = it.name, pricingType = it.pricingType.toString(), basePrice = it.basePrice, currency = "IDR") }
        loading.value = false
    }
    val cart = s.cart
    val subtotal = cart.sumOf { it.totalPrice }
    // With the service fee of 5000 that FulfillmentUpdater adds and the cart's summary (SummaryBlock variant 1) shows.
    val total = subtotal + 5000
    @Suppress("UNCHECKED_CAST") val items = byId.value as Map<String, ServiceTemplateItem>
    val shown = catalog.filter { it.name.contains(query.value as String, ignoreCase = true) }
    val sections = shown.groupBy { items[it.id]?.categoryName ?: "Lainnya" }.toSortedMap().toList()
    val list = OrderListContent(sections, query, loading, u0.b1_2.of(s.tagsField), sheetService, sheetLine, cart.size, u0.b1_2.of(mutableStateOf("Item")),
        u0.b1_2.of(mutableStateOf(formatRupiahLong(subtotal.toLong()))), byId, u0.b1_2.of(mutableStateOf(shown)), subtotal, 0, total)
    Step(null, 1, onClose, "Lanjut · ${formatRupiahLong(total.toLong())}", selected.value != null && cart.isNotEmpty(),
        { ItemsLoadedHandler(0, s)(cart, selected.value) }, scroll = false) {
        Text("Pelanggan", style = MaterialTheme.typography.titleMedium)
        val customer = selected.value as CreateOrderCustomer?
        // The customer's card, or the row that asks for one (CardContentLambda kinds 0 and 1); a tap opens the picker.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Card({ showPicker.value = true }, Modifier.weight(1f)) { CardContentLambda(customer, if (customer != null) 0 else 1)(this, currentComposer, 0) }
            if (customer != null) TextButton({ showPicker.value = true }) { ButtonStyleTokens.captionStyle(this, u0.q_2.wrap(currentComposer), 0) }
            else TextButton({ showAdd.value = true }) { Text("+ Baru") }
        }
        LazyColumn(Modifier.weight(1f), content = list)
    }
    if (showPicker.value == true) ModalBottomSheet(onDismissRequest = { showPicker.value = false }) {
        // A picked customer becomes the order's and the sheet closes (the first commit's ScreenStateUpdater 1).
        SheetContentRenderer(remember { ScreenStateUpdater(selected, showPicker, 1) }, showPicker, 1)(this, currentComposer, 0)
    }
    // The quantity sheet of a tapped service (a new line) or of a cart line (with Hapus), FormSectionLambda2 kind 1.
    if (sheetService.value != null) ModalBottomSheet(onDismissRequest = { sheetService.value = null; sheetLine.value = null }) {
        FormSectionLambda2(sheetService, sheetLine, s.tagsField, 1)(this, u0.q_2.wrap(currentComposer), 0)
    }
    if (showAdd.value == true) AlertDialog(
        onDismissRequest = { showAdd.value = false },
        title = { Text("Pelanggan Baru") },
        text = {
            Column {
                OutlinedTextField(newName.value as String, { newName.value = it }, label = { Text("Nama") }, singleLine = true)
                OutlinedTextField(newPhone.value as String, { ValueSetter(newPhone, 4)(it) }, label = { Text("Telepon") },
                    // The "+62" the number is typed after (the first commit's ForgotPasswordResponseDto.PhonePrefixField).
                    leadingIcon = { app.stock.Lowered(ForgotPasswordResponseDto.PhonePrefixField) }, singleLine = true)
                addError.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
        confirmButton = {
            TextButton(enabled = saving.value != true && (newName.value as String).isNotBlank() && (newPhone.value as String).isNotBlank(), onClick = {
                // A tap while the customer is being saved (saving, set as it starts) adds nothing more.
                if (saving.value == true) return@TextButton
                saving.value = true
                addError.value = null
                val quickAdd = LoadOrdersCoroutine(newName, newPhone, session.getProviderId().orEmpty(), session.getActiveOutletId().orEmpty(),
                    customerApi, customers, selected, found, showAdd, saving)
                // A refusal (a phone already registered) shows the backend's message under the fields, and Simpan works again.
                scope.launch { try { quickAdd(this) } catch (e: app.result.ChainedException) { addError.value = e.message; saving.value = false } }
            }) { Text("Simpan") }
        },
        dismissButton = { TextButton({ showAdd.value = false }) { Text("Batal") } },
    )
}

private val methods = listOf("drop_off" to "Antar Sendiri", "pickup_only" to "Jemput", "delivery_only" to "Antar ke Pelanggan", "pickup_delivery" to "Jemput & Antar")

/** The fulfilment method's code (the order's fulfillment_method) of each choice of the step's sheet. */
private val methodCodes = mapOf(Customer.StorePickup to "drop_off", Customer.Pickup to "pickup_only", Customer.Delivery to "delivery_only",
    Customer.PickupAndDelivery to "pickup_delivery")

/**
 * The fulfilment step's "Lanjut" as DeferredArgsAction kind 0 hands it on (the method, and the address and schedule unless
 * the laundry is brought to the outlet): the order's fee, method, address and schedule (FulfillmentUpdater).
 */
internal fun fulfilmentChosen(s: ServiceFormState, fee: Int): (Any?, Any?, Any?) -> Unit = { method, address, schedule ->
    FulfillmentUpdater(s, s.cart.sumOf { it.totalPrice })(if (method == Customer.StorePickup) 0 else fee, methodCodes.getValue(method as Customer),
        address as PickupAddress?, schedule as PickupSchedule?)
}

/**
 * Step 2: the chosen fulfilment on its card (DeliveryCardContent; a tap opens the choice, ScreenContent3 kind 0: drop-off,
 * pickup, delivery or both, with Ubah for the address and schedule), the pickup sheet (ServiceFormContent kind 1: the
 * address, the day and the time slot), the fee, and the regular tier's estimate; Lanjut goes through DeferredArgsAction kind 0.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun FulfillmentStep(s: ServiceFormState) {
    val tiers: DeliveryTierRepository = koinInject()
    val method = remember { u0.b1_2.of(mutableStateOf(methodCodes.entries.first { it.value == s.statusField.value }.key)) }
    val address = remember { u0.b1_2.of(mutableStateOf(s.categoryField.value as PickupAddress?)) }
    val schedule = remember { u0.b1_2.of(mutableStateOf(s.typeField.value as PickupSchedule?)) }
    val pickupSheet = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    var choosing by remember { mutableStateOf(false) }
    var fee by remember { mutableStateOf(s.deliveryFee.takeIf { it > 0 }?.toString() ?: "10000") } // the option cards' fixed fee
    var tier by remember { mutableStateOf<DeliveryTier?>(null) }
    LaunchedEffect(Unit) { tiers.getDeliveryTiers(page = 0, pageSize = 10).onSuccess { page -> tier = page.data.firstOrNull { it.code == "regular" } ?: page.data.firstOrNull() } }
    val chosen = method.value as Customer
    val away = chosen != Customer.StorePickup
    val ready = !away || ((address.value as PickupAddress?)?.addressLine?.isNotBlank() == true && schedule.value != null)
    Step(null, 10, SetVisibilityAction(s, 2)::invoke, "Lanjut ke Pembayaran", ready,
        DeferredArgsAction(fulfilmentChosen(s, fee.toIntOrNull() ?: 0), method, address, schedule, 0)::invoke) {
        Card(onClick = { choosing = true }, modifier = Modifier.fillMaxWidth()) {
            DeliveryCardContent(address.value as PickupAddress?, schedule.value as PickupSchedule?, away, chosen)
        }
        if (away) OutlinedTextField(fee, { fee = it.filter(Char::isDigit) }, Modifier.fillMaxWidth(), label = { Text("Ongkos Kirim") }, singleLine = true)
        tier?.let { t ->
            val done = kotlinx.datetime.Clock.System.now() + t.durationHours.hours
            estimatedCompletion(done, t.name)
        }
    }
    if (choosing) ScreenContent3(chosen, address.value as PickupAddress?, schedule.value as PickupSchedule?, { m: Any? -> method.value = m },
        { choosing = false; pickupSheet.value = true }, { choosing = false }, { choosing = false }, Modifier, 0)(u0.q_2.wrap(currentComposer), 0)
    if (pickupSheet.value == true) ModalBottomSheet(onDismissRequest = { pickupSheet.value = false }, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        ServiceFormContent(method, address, schedule, pickupSheet, 1)(this, u0.q_2.wrap(currentComposer), 0)
    }
}

/**
 * Step 3: the bill's total (HeaderLabel through its restart lambda OverlayLambda kind 1), pay in full (the change is
 * shown) or in part (at least half; the rest stays billed); "Bayar Sekarang" (OrderScreenSlots.PayButton) goes on.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PaymentStep(s: ServiceFormState) {
    val total = s.grandTotal.toLong()
    // The payment type as PaymentTypeSelector picks it.
    val type = remember { mutableStateOf<Any?>(if (s.visibleField.value == true) PaymentType.PartialPayment else PaymentType.FullPayment) }
    val partial = type.value == PaymentType.PartialPayment
    // The received amount, the long state that Bayar Sekarang (PhotoCaptureTask step 1) reads.
    val received = remember { androidx.compose.runtime.mutableLongStateOf(s.paymentAmount.coerceAtLeast(0L)) }
    val amount = received.longValue
    val minimum = (total + 1) / 2
    val valid = if (partial) amount in minimum until total else amount >= total
    val picked = remember { u0.b1_2.of(mutableStateOf<Long?>(null)) }
    // A quick amount is both the one picked and the amount received (the first commit's SwitchLambda kind 3).
    val pick = remember { SwitchLambda(3, picked, received) }
    var keypad by remember { mutableStateOf(false) }
    var notes by remember { mutableStateOf("") }
    // Bayar Sekarang (PhotoCaptureTask step 1) hands on the received amount, the notes and whether the payment is partial.
    val pay = { paid: Any?, _: String, isPartial: Boolean ->
        s.capacityField.value = if (isPartial) paid as Long else total
        s.visibleField.value = isPartial
        if ((s.locationField.value as String).isBlank()) s.locationField.value = "INV-" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
        s.descriptionField.value = false
        s.featuredField.value = true
    }
    Step(null, 12, SetVisibilityAction(s, 1)::invoke, "Bayar Sekarang", valid, {
        PhotoCaptureTask(pay, notes, received, type)()
    }, count = s.cart.size, actionContent = { TextStyles2.defaultStyle(this, u0.q_2.wrap(currentComposer), 0) }) {
        OverlayLambda(s.grandTotal, 0, 1, Modifier)(u0.q_2.wrap(currentComposer), 0)
        OrderDetailLambda(s.cart, 0) {}(null, null, null)
        val subtotal = s.cart.sumOf { it.totalPrice }.toLong()
        // The price breakdown: subtotal, service fee, delivery fee and total (OrderSummaryCard variant 0).
        Column { OrderSummaryCard(0, formatRupiahLong(subtotal), formatRupiahLong(total - subtotal - s.deliveryFee), formatRupiahLong(s.deliveryFee.toLong()),
            formatRupiahLong(total))(this) }
        // In full or in part, with the minimum for a partial payment (PaymentTypeSelector).
        // A switch of the payment type empties the amount received and the quick amount picked (the first commit's ScreenCallback 3).
        @Suppress("UNCHECKED_CAST")
        val switchType = remember { ScreenCallback(received, u0.b1_2.of(type), picked, 3) as (PaymentType) -> Unit }
        PaymentTypeSelector(type.value as PaymentType, switchType, "${formatRupiahLong(minimum)} (50%)")
        // The received amount, its quick amounts and the notes (QuickAmountSelector through its restart lambda
        // ActionContentLambda); Kalkulator opens the cash keypad (UiComposables.NumericKeypad), the amount's only entry.
        ActionContentLambda(total.toInt(), amount, picked.value as Long?, if (partial) PaymentType.PartialPayment else PaymentType.FullPayment,
            pick, { picked.value = null; keypad = true }, notes, { v: Any? -> notes = v as String },
            Modifier, 0)(u0.q_2.wrap(currentComposer), 0)
        if (keypad) ModalBottomSheet(onDismissRequest = { keypad = false }) {
            app.ui.screens3.UiComposables.NumericKeypad(app.compose.theme.AppColors.color01.value.toLong(), { d -> received.longValue = "${received.longValue}$d".toLongOrNull() ?: 0L },
                { received.longValue /= 10 }, { keypad = false }, Modifier.padding(16.dp))
        }
    }
}

/** Step 4: the order as it will be placed; placing it submits the order with its pickup/delivery records. */
@Composable
private fun ConfirmStep(s: ServiceFormState) {
    val outlets = OutletApi
    val session: SessionManager = koinInject()
    val checkout: CheckoutViewModel = koinInject()
    val pickups: OrderPickupApi = koinInject()
    val deliveries: OrderDeliveryApi = koinInject()
    val tiers: DeliveryTierRepository = koinInject()
    val orders: OrdersCache = koinInject()
    val submitting = remember { u0.b1_2.of(mutableStateOf(false)) }
    val error = remember { u0.b1_2.of(mutableStateOf<String?>(null)) }
    val scope = rememberCoroutineScope()
    val customer = s.customer!!
    val submit = {
        scope.launch {
            // A tap while the order is being placed (submitting, set as it starts) places nothing more.
            if (submitting.value == true) return@launch
            submitOrderWithProvider(outlets, session, s.cart, customer, s.locationField.value as String, s.grandTotal, s.deliveryFee,
                s.paymentAmount, s.visibleField.value as Boolean, s.statusField.value as String, s.categoryField.value as PickupAddress?,
                s.typeField.value as PickupSchedule?, checkout, pickups, deliveries, tiers, orders, submitting, error, ItemsLoadedHandler(1, s))
        }
        Unit
    }
    // The order as it will be placed (OrderSubmitScreen through its restart lambda ActionBinding): "Buat Pesanan" submits it, Batal goes back;
    // its bar the first commit's "Order Summary" and Back (ScreenComposables cases 1 and 2).
    Step(ScreenComposables.ORDER_SUMMARY_TITLE, ScreenComposables.BACK_ICON, SetVisibilityAction(s, 5)::invoke, null, true, {}) {
        ActionBinding(s.cart, customer, s.cart.sumOf { it.totalPrice }, s.deliveryFee, s.grandTotal.toLong(), submitting.value == true,
            s.locationField.value as String, methods.first { it.first == s.statusField.value }.second, s.categoryField.value as PickupAddress?,
            s.typeField.value as PickupSchedule?, { _: Any?, _: Any? -> submit() }, SetVisibilityAction(s, 5)::invoke, Modifier, 0)(u0.q_2.wrap(currentComposer), 0)
        // The amount received, as the detail's payment card shows it.
        app.ui.components.AmountInfoRow("Dibayar", formatRupiahLong(s.paymentAmount))
        (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * The placed order's invoice (invoiceContent through its restart lambda ScreenInvoker, drawing OrderScreenContent2): the
 * outlet, the invoice head, the tier, the lines and totals; Cetak prints the receipt on the host's paired printer, Bagikan sends it to the customer's
 * WhatsApp, Selesai closes the flow to the Orders tab.
 */
@Composable
private fun PlacedStep(s: ServiceFormState, onDone: () -> Unit) {
    val outlet = s.errorsField.value as OutletInfo
    val placedAt = remember { System.currentTimeMillis() }
    val scope = rememberCoroutineScope()
    val status = remember { mutableStateOf("") }
    val receipt = s.receipt(outlet)
    val print = { scope.launch { val device = android.bluetooth.BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.firstOrNull(); if (device == null) { status.value = "Printer tidak ditemukan"; return@launch }; status.value = "Mencetak..."; PrinterTask(receipt, status, device, 3)(this) }; Unit }
    val share = { PlatformContext.applicationContext?.let { ShareHelper.openWhatsApp(it, s.customer!!.phone, Receipts.text(receipt)) }; Unit }
    // Its bar's arrow the first commit's (ScreenComposables case 6).
    Step("Pesanan Dibuat", ScreenComposables.BACK_ICON_THIRD, onDone, null, true, onDone, scroll = false) {
        ScreenInvoker(s.cart, s.customer, s.grandTotal, placedAt, s.deliveryFee, s.locationField.value as String, s.paymentAmount >= s.grandTotal,
            outlet, "cash", s.categoryField.value as PickupAddress?, s.typeField.value as PickupSchedule?, print, share, onDone, Modifier.weight(1f), 0)(u0.q_2.wrap(currentComposer), 0)
        if (status.value.isNotEmpty()) Text(status.value)
    }
}

/** The placed order's receipt from the flow's own values: each line at its quantity (its label too) and total; a fractional quantity as one line. */
internal fun ServiceFormState.receipt(outlet: OutletInfo) = ReceiptData(
    orderNumber = locationField.value as String, outletName = outlet.name, outletAddress = outlet.formattedAddress.ifBlank { outlet.addressLine },
    customerName = customer?.name ?: "-", orderDate = LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")),
    items = cart.mapTo(ArrayList()) { val q = it.quantity.toInt().takeIf { n -> n > 0 && n.toFloat() == it.quantity } ?: 1; ReceiptItem(it.service.name, it.quantityLabel, q, it.totalPrice.toDouble() / q, it.totalPrice.toDouble()) },
    subtotal = cart.sumOf { it.totalPrice }.toDouble(), deliveryFee = deliveryFee.toDouble(),
    platformFee = (grandTotal - cart.sumOf { it.totalPrice } - deliveryFee).toDouble(), taxAmount = 0.0, discountAmount = 0.0,
    grandTotal = grandTotal.toDouble(), paidAmount = paymentAmount.toDouble(), paymentMethod = "cash", estimatedReady = null,
)

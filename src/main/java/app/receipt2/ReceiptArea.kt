package app.receipt2

import androidx.compose.foundation.lazy.LazyRow
import app.cache.ActionDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.platform.LocalFocusManager
import app.common.model.DropdownItem
import app.outlet.ContentSwitchLambda
import app.form.RefreshList
import app.form.unitItems
import androidx.compose.ui.Modifier
import app.intents.CompositeIntentLambda
import app.intents.IntentPairLambda
import app.intents.ReceiveRequestHandler
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch
import app.intents.ReceivingFormSheet
import app.navigation2.OrderDetailScreen
import app.navigation2.ReducerLambda
import app.navigation2.ScreenSelectAction
import app.navigation2.ScreenSelectionAction
import app.ui.screens.ScreenStateUpdater
import app.stocktake.ui.SaveButtonContent
import app.stocktake.ui.StockFormContent
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.intents.ActionButtons
import app.intents.StatusIntentSender
import app.model.GoodsReceipt
import app.model.Product
import app.model.Warehouse
import app.stock.AreaScreen
import app.stock.EffectMessages
import app.inventory.cards.ActionCollectorLambda
import app.inventory.screen.AsyncActionTask
import app.stock.InfoLine
import app.stock.Lowered
import app.transfer.ui.ItemListContent
import app.stock.SearchField
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import app.form.ComposableLambda
import app.intents.ReceivingDetailContent
import org.koin.compose.koinInject

/**
 * Settings' "Penerimaan Barang": goods receipts (search, status chips, paging) -> one
 * receipt with its items, "+ Tambah Item" ([ReceivingFormSheet]) and its status buttons
 * ([StatusIntentSender]) -> the create/edit form ([ReceiptForm]; a new receipt is saved through
 * [ReducerLambda] kind 0, an edit through [ReceiveRequestHandler] kind 1), over the Koin graph's
 * [ReceiptViewModel].
 */
@Composable
fun ReceiptArea(onBack: () -> Unit) {
    val vm: ReceiptViewModel = koinInject()
    val holder = vm.state.collectAsState()
    val state by holder
    // The area's page (OrderDetailScreen) and the receipt it shows or edits (false: none, a new one in the form), as the
    // first commit's page actions keep them: ScreenStateUpdater 11 opens a row's detail, ScreenSelectAction 11 the list and
    // 10 the form for a new one (both clearing the receipt), 12 the opened one's form. ScreenSelectionAction 12 opens the
    // add-item sheet (its flag) for a receipt (its id).
    val page = remember { u0.b1_2.of(mutableStateOf<Any?>(OrderDetailScreen.List)) }
    val opened = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val openRow = remember { ScreenStateUpdater(opened, page, 11) }
    val showPage: (Any?) -> Unit = remember { { screen -> opened.value = false; page.value = screen } }
    val toList = remember { ScreenSelectAction(11, showPage) }
    val addNew = remember { ScreenSelectAction(10, showPage) }
    val editOpened = remember { ScreenSelectAction(12) { page.value = it } }
    val toOpened = { (opened.value as? String)?.let(openRow) ?: toList() }
    val adding = remember { u0.b1_2.of(mutableStateOf<Any?>(false)) }
    val addingTo = remember { u0.b1_2.of(mutableStateOf<Any?>(null)) }
    val openAddItem = remember { ScreenSelectionAction(adding, addingTo, 12) }
    val scope = rememberCoroutineScope()
    // The list opens refreshed through the first commit's IntentPairLambda (kind 0; kind 1 loads the next page).
    LaunchedEffect(Unit) { IntentPairLambda(vm, 0)(this); for (i in listOf(ReloadWarehouses, ReloadProducts)) vm.handleIntent(i) }
    val products = state.products.associateBy { it.id }
    val warehouses = state.warehouses.associateBy { it.id }
    val receipt = state.selectedReceipt?.takeIf { it.id == opened.value }
    // The host's back (Escape) runs the open page's back, as its arrow does; on the area's list it does what it did.
    if (page.value == OrderDetailScreen.AddEdit || page.value == OrderDetailScreen.Detail && receipt != null) app.ui.screens.HostBack { if (page.value == OrderDetailScreen.AddEdit) toOpened() else toList() }
    Box(Modifier.fillMaxSize()) {
        when {
            page.value == OrderDetailScreen.AddEdit -> {
                val create = remember(vm) { ReducerLambda<Any?, Unit>(vm, 0) }
                val update = remember(vm) { ReceiveRequestHandler(vm, holder as MutableState<Any?>, 1) }
                // A save goes back (the first commit's AsyncActionTask 12 on ReceiptFormClosed): an edit to its detail, a new one to the list.
                LaunchedEffect(opened.value) { AsyncActionTask(opened.value as? String, vm, { p: Any? -> page.value = p }, 12)(this) }
                // A save tapped while one stands (isSaving, set as it starts) sends nothing more.
                ReceiptForm(receipt, state.warehouses, state.isSaving, { toOpened() }, { r -> if (!vm.currentState.isSaving) create(r) }, { r -> if (!vm.currentState.isSaving) update(r!!) })
            }
            page.value == OrderDetailScreen.Detail && receipt != null -> AreaScreen("Penerimaan ${receipt.receiptNumber}", onBack = { toList() },
                loading = state.isDetailLoading || state.isItemsLoading || state.isSaving, error = state.error,
                bar = ComposableLambda(primary = receipt, secondary = { toList() }, tertiary = { editOpened() }, kind = 16)) {
                Text("INFORMASI PENERIMAAN", fontWeight = FontWeight.SemiBold)
                // The first commit's detail rows (ReceivingDetailContent 1): number, supplier, date, status, QC and delivery note.
                Lowered(remember(receipt) { ReceivingDetailContent(receipt, 1) })
                InfoLine("Gudang", warehouses[receipt.warehouseId]?.name ?: receipt.warehouseId)
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedButton(onClick = StatusIntentSender(vm, receipt, 0), enabled = !state.isSaving) { ActionButtons(2)(this, u0.q_2.wrap(currentComposer), 0) }
                    OutlinedButton(onClick = StatusIntentSender(vm, receipt, 1), enabled = !state.isSaving) { ActionButtons(3)(this, u0.q_2.wrap(currentComposer), 0) }
                    Button(onClick = StatusIntentSender(vm, receipt, 2), enabled = !state.isSaving) { ActionButtons(4)(this, u0.q_2.wrap(currentComposer), 0) }
                }
                Text("Item", fontWeight = FontWeight.SemiBold)
                Lowered(remember(holder, products) { ItemListContent(u0.b1_2.of(holder as MutableState<*>), products.mapValues { it.value.name }, 1) })
                OutlinedButton(onClick = { openAddItem(receipt.id) }, enabled = !state.isSaving) { ActionButtons(1)(this, u0.q_2.wrap(currentComposer), 0) }
                if (adding.value == true) ItemSheet(vm, adding, addingTo.value as String, state.products, state.isSaving)
            }
            // The first commit's bar (ContentSwitchLambda's last mode): back, "Penerimaan Barang", and the add icon ("Tambah").
            else -> AreaScreen("Penerimaan Barang", onBack, state.isLoading, state.error, scroll = false, bar = remember(onBack) { ContentSwitchLambda(onBack, { addNew() }, 11) }) {
                SearchField("Cari penerimaan", state.searchQuery) { vm.handleIntent(Search(it)) }
                // The first commit's chip row (ActionDispatcher 8): "Semua", then a chip per status (ListItemRenderer 15).
                val chips = remember(vm, holder) { ActionDispatcher(8, vm, u0.p2_2.of(holder)) }
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { chips(this) }
                // The first commit's list (RefreshContent kind 7, its rows SectionListBuilder kind 8); a row hands on its
                // receipt's id, selected through CompositeIntentLambda (kind 1).
                val open: (Any?) -> Unit = remember(vm) { { id -> scope.launch { CompositeIntentLambda(vm, id as String, 1)(this) }; openRow(id) } }
                RefreshList(holder, 7, 7, open, { scope.launch { IntentPairLambda(vm, 1)(this) } }, Modifier.weight(1f))
            }
        }
        // The view model's messages over every page (a refusal leaves the form open with what was typed).
        Box(Modifier.align(Alignment.BottomCenter)) { Messages(vm) }
    }
}

/** "+ Tambah Item": the first commit's item sheet [ReceivingFormSheet]; its save ([ReceiveRequestHandler] kind 0, nothing while a save stands) adds the item and closes it. */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
private fun ItemSheet(vm: ReceiptViewModel, adding: MutableState<Any?>, receiptId: String, products: List<Product>, saving: Boolean) {
    val productId = remember { mutableStateOf<Any?>(null) }
    val unit = remember { mutableStateOf<Any?>("") }
    val texts = remember { List(6) { mutableStateOf("") } }
    val options = products.map { DropdownItem(it.id, it.name) }
    val none = DropdownItem("", "")
    val close = { adding.value = false }
    // The unit state holds the product's unit (UnitOfMeasure) once one is picked; the sheet declares it a text state.
    val unitSelection = unitItems.firstOrNull { it.id == unit.value.toString() } ?: none
    val ready = productId.value != null && unit.value != "" && (texts[2].value.toDoubleOrNull() ?: 0.0) > 0 && !saving
    val sheet = ReceivingFormSheet(options.firstOrNull { it.id == (productId.value as Product?)?.id } ?: none, options, products, productId, unit as MutableState<String>,
        texts[0], texts[1], texts[2], unitSelection, unitItems, texts[3], texts[4], texts[5], close,
        remember(vm) { ReceiveRequestHandler(vm, adding, 0).let { add -> { r: Any? -> if (!vm.currentState.isSaving) add(r!!) } } }, receiptId, ready, saving)
    ModalBottomSheet(onDismissRequest = close, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) { sheet(this, u0.q_2.wrap(currentComposer), 0) }
}

/**
 * The receipt header form, the first commit's [StockFormContent] in its receipt layout saved through
 * [SaveButtonContent]: a new receipt when [existing] is null (saved through [onCreate]), else its
 * edit ([onUpdate]), whose warehouse stays.
 */
@Composable
internal fun ReceiptForm(existing: GoodsReceipt?, warehouses: List<Warehouse>, saving: Boolean, onBack: () -> Unit, onCreate: (Any?) -> Unit,
                         onUpdate: (Any?) -> Unit) {
    val session: SessionManager = koinInject()
    val items = warehouses.map { DropdownItem(it.id, it.name) }
    val supplier = remember { mutableStateOf<Any?>(existing?.supplierName ?: "") }
    val warehouseId = remember { mutableStateOf<Any?>(existing?.warehouseId ?: "") }
    val date = remember { mutableStateOf<Any?>(existing?.receiptDate ?: Clock.System.todayIn(TimeZone.currentSystemDefault())) }
    val deliveryNote = remember { mutableStateOf<Any?>(existing?.deliveryNote ?: "") }
    val requiresQc = remember { mutableStateOf<Any?>(existing?.requiresQc ?: false) }
    val notes = remember { mutableStateOf<Any?>(existing?.notes ?: "") }
    val form = StockFormContent(LocalFocusManager.current, rememberScrollState(), supplier, items.firstOrNull { it.id == warehouseId.value }, items,
        warehouseId, existing != null, date, deliveryNote, requiresQc, notes)
    val save = SaveButtonContent(saving, u0.b1_2.of(date), existing != null, onUpdate, u0.b1_2.of(supplier), u0.b1_2.of(deliveryNote),
        u0.b1_2.of(requiresQc), u0.b1_2.of(notes), onCreate, session, u0.b1_2.of(warehouseId),
        (supplier.value as String).isNotBlank() && warehouseId.value != "" && date.value != null)
    // The first commit's form bar (app.form.ContentLambda variant 13): back, "Buat Penerimaan" or "Edit Penerimaan".
    Scaffold(topBar = { Lowered(remember(existing) { app.form.ContentLambda(existing != null, 13, onBack) }) },
        bottomBar = { Lowered(save) }) { padding -> form(padding) }
}

/** The view model's messages (its refusals and saves) on a snackbar, through the first commit's ActionCollectorLambda. */
@Composable
private fun Messages(vm: ReceiptViewModel) = EffectMessages(vm.effects) { host ->
    ActionCollectorLambda(host, {}, 2)
}

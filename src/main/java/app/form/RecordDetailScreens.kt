/*
 * Each detail screen follows the same steps. It gets its view model through Koin's koinInject and
 * collects the view model's state flow. It sends a select intent for the id once per id. It then
 * turns the selected record into label and value pairs for RecordDetail, which draws them inside
 * AreaScreen. Product is the exception: it matches the selected product against the id and hands
 * it to ProductDetailPage instead. ConfirmDialog stands apart from the detail screens and only
 * wraps a Material AlertDialog.
 */
package app.form

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.adjustment.AdjustmentViewModel
import app.adjustment.SelectAdjustment
import app.equipment.EquipmentViewModel
import app.equipment.SelectEquipment
import app.intents.AdjustmentStatusLabels
import app.loader.ProductViewModel
import app.loader.SelectProduct
import app.maintenance.ui.EquipmentLabels
import app.productcategory.ProductCategoryViewModel
import app.productcategory.SelectCategory
import app.receipt2.ReceiptViewModel
import app.receipt2.SelectReceipt
import app.stock.AreaScreen
import app.stock.InfoLine
import app.stocktake.ui.StockLabels
import app.transfer.SelectTransfer
import app.transfer.TransferViewModel
import app.transfer.ui.MenuItems
import org.koin.compose.koinInject

/*
 * The detail screens that ProductActionContent opens with (id, back, edit, modifier): each selects
 * its record by id through its list's view model and shows the record's fields (a product: the product area's
 * detail page, [ProductDetailPage]), with an edit
 * action. The hubs (ComposeScreens, AppComponents, AppScreens, ComposeScreensKt2, ComposeScreensKt,
 * AppIcons) hand on to these.
 */

/** A record's detail: a loading bar or error, its fields as label and value, "Edit" calling [onEdit]. */
@Composable
private fun RecordDetail(title: String, loading: Boolean, error: String?, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier, fields: List<Pair<String, Any?>>?) {
    // The caller's modifier goes on this Box and not on AreaScreen, so it sizes and places the
    // whole area.
    Box(modifier) {
        // A null field list draws no lines in the area. A null value in a pair is passed to
        // InfoLine as it is.
        AreaScreen(title, onBack, loading, error, "Edit", onEdit) { fields?.forEach { (label, value) -> InfoLine(label, value) } }
    }
}

/**
 * The product screen does not use RecordDetail or its label list; it draws the product area's own
 * page.
 */
@Composable
internal fun ProductDetail(id: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    val vm: ProductViewModel = koinInject()
    val state by vm.state.collectAsState()
    // The LaunchedEffect is keyed on id, so the select is sent when the screen enters composition
    // and again only when the id changes, not on every recomposition.
    LaunchedEffect(id) { vm.handleIntent(SelectProduct(id)) }
    // The product area's detail page, once the product is read; the first commit's small spinner till then.
    val product = state.selectedProduct?.takeIf { it.id == id }
    // takeIf drops a product still selected for an earlier id, so the page never shows another
    // product's data while the new select is loading.
    if (product != null) ProductDetailPage(product, vm, onBack, modifier, onEdit)
    else BackAndSpacerLambdas.spacerLambda.invoke(androidx.compose.runtime.currentComposer, 0)
}

@Composable
internal fun ProductCategoryDetail(id: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    val vm: ProductCategoryViewModel = koinInject()
    val state by vm.state.collectAsState()
    LaunchedEffect(id) { vm.handleIntent(SelectCategory(id)) }
    // Loading and error are passed straight from the view model's state. The field list exists
    // only once a category is selected, and sortOrder is shown as its raw value.
    RecordDetail("Detail Kategori", state.isDetailLoading, state.error, onBack, onEdit, modifier, state.selectedCategory?.let {
        listOf("Kode" to it.code, "Nama" to it.name, "Deskripsi" to it.description, "Urutan" to it.sortOrder)
    })
}

@Composable
internal fun TransferDetail(id: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    val vm: TransferViewModel = koinInject()
    val state by vm.state.collectAsState()
    LaunchedEffect(id) { vm.handleIntent(SelectTransfer(id)) }
    RecordDetail("Detail Transfer", state.isDetailLoading, state.error, onBack, onEdit, modifier, state.selectedTransfer?.let {
        // Type and status codes go through MenuItems' label functions; the number, date and notes
        // are shown as they are stored.
        listOf("Nomor" to it.transferNumber, "Tipe" to MenuItems.typeLabel(it.transferType), "Tanggal" to it.transferDate,
            "Status" to MenuItems.statusLabel(it.status), "Catatan" to it.notes)
    })
}

@Composable
internal fun AdjustmentDetail(id: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    val vm: AdjustmentViewModel = koinInject()
    val state by vm.state.collectAsState()
    LaunchedEffect(id) { vm.handleIntent(SelectAdjustment(id)) }
    RecordDetail("Detail Opname", state.isDetailLoading, state.error, onBack, onEdit, modifier, state.selectedAdjustment?.let {
        // Adjustments are titled "Detail Opname", and their type and status are named through
        // StockLabels.
        listOf("Nomor" to it.adjustmentNumber, "Tipe" to StockLabels.typeLabel(it.adjustmentType), "Tanggal" to it.adjustmentDate,
            "Status" to StockLabels.statusLabel(it.status), "Catatan" to it.notes)
    })
}

@Composable
internal fun EquipmentDetail(id: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    val vm: EquipmentViewModel = koinInject()
    val state by vm.state.collectAsState()
    LaunchedEffect(id) { vm.handleIntent(SelectEquipment(id)) }
    RecordDetail("Detail Peralatan", state.isDetailLoading, state.error, onBack, onEdit, modifier, state.selectedEquipment?.let {
        // Equipment shows five lines and has no notes line. Type and status come from
        // EquipmentLabels.
        listOf("Nama" to it.equipmentName, "Tipe" to EquipmentLabels.typeLabel(it.equipmentType), "Merek" to it.brand,
            "No. Seri" to it.serialNumber, "Status" to EquipmentLabels.statusLabel(it.status))
    })
}

@Composable
internal fun ReceiptDetail(id: String, onBack: () -> Unit, onEdit: () -> Unit, modifier: Modifier) {
    val vm: ReceiptViewModel = koinInject()
    val state by vm.state.collectAsState()
    // The receipt view model takes its intent through onIntent, where the other view models use
    // handleIntent.
    LaunchedEffect(id) { vm.onIntent(SelectReceipt(id)) }
    RecordDetail("Detail Penerimaan", state.isDetailLoading, state.error, onBack, onEdit, modifier, state.selectedReceipt?.let {
        // Receipt status is named through AdjustmentStatusLabels, and the supplier appears by
        // name.
        listOf("Nomor" to it.receiptNumber, "Pemasok" to it.supplierName, "Tanggal" to it.receiptDate,
            "Status" to AdjustmentStatusLabels.statusLabel(it.status), "Catatan" to it.notes)
    })
}

/** A confirmation: [message], "Ya" calling [onConfirm], "Batal" calling [onCancel]. */
@Composable
internal fun ConfirmDialog(message: String, onConfirm: () -> Unit, onCancel: () -> Unit, modifier: Modifier) {
    // onDismissRequest is onCancel, so tapping outside the dialog or pressing back has the same
    // effect as "Batal".
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(onConfirm) { Text("Ya") } },
        dismissButton = { TextButton(onCancel) { Text("Batal") } },
        text = { Text(message) },
        modifier = modifier,
    )
}

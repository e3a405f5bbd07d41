/*
 * Builds the bottom-sheet form for adding one counted item to a stock adjustment and turns its
 * input into a CreateOrderItemRequest. adjustmentDialog owns all form state in remembered
 * variables and passes values and change callbacks down to productStockPickers, quantityFields,
 * reasonFields and buttonRow, which keep no form state of their own. Picking a product or stock
 * flows back up through callbacks that reset both quantity texts together. The save button submits
 * only when the derived validity check passes, and options supplies the unit list for the unit
 * dropdown.
 */
package app.stocktake.ui

import app.ui.screens.InputFilterCallback
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem
import app.compose.theme.BrandPrimary
import app.laundry.BottleUnit
import app.laundry.BoxUnit
import app.laundry.GallonUnit
import app.laundry.GramUnit
import app.laundry.KilogramUnit
import app.laundry.LiterUnit
import app.laundry.MlUnit
import app.laundry.PackUnit
import app.laundry.PcsUnit
import app.laundry.RollUnit
import app.laundry.SheetUnit
import app.laundry.UnitOfMeasure
import app.model.Product
import app.model.Stock
import app.api.CreateStockAdjustmentItemRequest as CreateOrderItemRequest
import app.ui.dropdown.dropdown
import app.receipt.textField
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import runtime.RestartGroups
import app.ui.screens.ComposeDispatchAction
import androidx.compose.runtime.ExplicitGroupsComposable

/**
 * The unchecked casts are the ones in quantityFields, where typed change callbacks are cast to
 * (Any?) -> Unit and the InputFilterCallback back to a typed callback.
 */
@Suppress("UNCHECKED_CAST")
object AdjustmentForms {
/** Unit choices offered in the "Satuan" dropdown. */
@JvmField
val options: List<UnitOfMeasure> = listOf(
    PcsUnit.PCS, KilogramUnit.INSTANCE, GramUnit.INSTANCE, LiterUnit.LITER, MlUnit.ML,
    PackUnit.PACK, SheetUnit.SHEET, BottleUnit.BOTTLE, GallonUnit.INSTANCE,
    RollUnit.ROLL, BoxUnit.BOX
)

/**
 * Each field's value lives here as remembered state, so it survives recomposition but not the
 * dialog leaving composition. adjustmentId and providerId go straight into the request, and
 * isSaving both blocks saving and swaps the button label for a spinner.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmStatic
fun adjustmentDialog(
    adjustmentId: String,
    providerId: String,
    products: List<Product>,
    stocks: List<Stock>,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onCreate: (CreateOrderItemRequest) -> Unit
) {
    // skipPartiallyExpanded opens the sheet fully expanded instead of stopping at half height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var selectedProduct by remember { mutableStateOf<Product?>(null) }
    var selectedStock by remember { mutableStateOf<Stock?>(null) }
    // Picking a product keeps whatever unit is current rather than deriving one from the product.
    var unit by remember { mutableStateOf<UnitOfMeasure>(PcsUnit.PCS) }
    // Quantities stay raw text so partial input such as "3." can be shown while typing; they are
    // parsed only for validation and submission.
    var countedQty by remember { mutableStateOf("") }
    var systemQty by remember { mutableStateOf("") }
    var location by remember { mutableStateOf("") }
    var reason by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }

    // Recomputed on every recomposition. Counted qty must parse to at least zero, so "0" passes
    // but "-1" or "abc" fail, while system qty only needs to be non-blank. Including !isSaving
    // keeps save disabled while a request is in flight.
    val validForm = selectedProduct != null && selectedStock != null &&
        countedQty.toDoubleOrNull()?.let { it >= 0 } == true &&
        systemQty.isNotBlank() &&
        !isSaving

    // Dismissing by swipe or outside tap calls the same onDismiss as the Batal button.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Buat Adjustment")

            // Both callbacks replace the quantity texts along with the selection, so quantities
            // typed for a previous product or stock never carry over.
            productStockPickers(
                products = products,
                stocks = stocks,
                selectedProduct = selectedProduct,
                selectedStock = selectedStock,
                unit = unit,
                onProductSelected = { product, stock, newUnit, newSystemQty, newCountedQty ->
                    selectedProduct = product
                    selectedStock = stock
                    unit = newUnit
                    systemQty = newSystemQty
                    countedQty = newCountedQty
                },
                onStockSelected = { stock, newSystemQty, newCountedQty ->
                    selectedStock = stock
                    systemQty = newSystemQty
                    countedQty = newCountedQty
                }
            )

            quantityFields(
                systemQty = systemQty,
                onSystemQtyChange = { systemQty = it },
                countedQty = countedQty,
                onCountedQtyChange = { countedQty = it },
                unit = unit,
                onUnitChange = { unit = it },
                location = location,
                onLocationChange = { location = it }
            )

            reasonFields(
                reason = reason,
                onReasonChange = { reason = it },
                note = note,
                onNoteChange = { note = it }
            )

            buttonRow(
                isSaveEnabled = validForm,
                isSaving = isSaving,
                onDismiss = onDismiss,
                onConfirm = {
                    val product = selectedProduct
                    val stock = selectedStock
                    if (validForm && product != null && stock != null) {
                        val request = CreateOrderItemRequest(
                            adjustmentId = adjustmentId,
                            providerId = providerId,
                            productId = product.id,
                            stockId = stock.id,
                            systemQuantity = systemQty.toDoubleOrNull() ?: 0.0,
                            countedQuantity = countedQty.toDouble(),
                            uom = unit.toString(),
                            binLocation = location.ifBlank { null },
                            varianceReason = reason.ifBlank { null },
                            notes = note.ifBlank { null }
                        )
                        // The form neither closes nor resets after calling onCreate; its state
                        // stays as entered.
                        onCreate(request)
                    }
                }
            )
        }
    }
}

/**
 * Shows the product dropdown and a stock dropdown limited to that product's stocks. The current
 * product, stock and unit come in as parameters, and changes go out through onProductSelected and
 * onStockSelected together with prefilled system and counted quantity texts.
 */
@Composable
@JvmStatic
@NonRestartableComposable
@ExplicitGroupsComposable
fun productStockPickers(
    products: List<Product>,
    stocks: List<Stock>,
    selectedProduct: Product?,
    selectedStock: Stock?,
    unit: UnitOfMeasure,
    onProductSelected: (Product?, Stock?, UnitOfMeasure, String, String) -> Unit,
    onStockSelected: (Stock?, String, String) -> Unit
) {
    val restart = RestartGroups.start(currentComposer, ComposeDispatchAction(products, stocks, selectedProduct, selectedStock, unit, onProductSelected, onStockSelected, 0))
    // Labels combine name and SKU, e.g. name Soap with SKU S-01 shows as "Soap (S-01)"; rebuilt
    // only when products changes.
    val productItems = remember(products) {
        products.map { DropdownItem(it.id, "${it.name} (${it.sku})") }
    }
    val selectedProductItem = remember(selectedProduct) {
        selectedProduct?.let {
            DropdownItem(it.id, "${it.name} (${it.sku})")
        }
    }
    // Product id -> product name, used to label the stock entries
    val productNames = remember(products) {
        products.associate { it.id to it.name }
    }
    // Empty until a product is chosen. A label falls back to the raw product id when the name
    // lookup misses, and toInt truncates, so 12.7 on hand shows "Qty: 12" while the prefilled
    // system qty keeps 12.7.
    val filteredProducts = remember(selectedProduct, stocks) {
        if (selectedProduct == null) emptyList()
        else stocks.filter { it.productId == selectedProduct.id }.map { s ->
            DropdownItem(s.id, "${productNames[s.productId] ?: s.productId} — Qty: ${s.quantityOnHand.toInt()}")
        }
    }
    // Uses the same label format as the stock options so the selection reads as it does in the
    // list.
    val selectedStockItem = remember(selectedStock) {
        selectedStock?.let {
            DropdownItem(it.id, "${productNames[it.productId] ?: it.productId} — Qty: ${it.quantityOnHand.toInt()}")
        }
    }
    val onProductItemSelected = remember(products, unit, stocks) {
        { item: DropdownItem ->
            val product = products.firstOrNull { it.id == item.id }
            // Only the first stock with a matching productId is taken; other stocks of that
            // product can then be picked in the stock dropdown.
            val stock = product?.let { p -> stocks.firstOrNull { it.productId == p.id } }
            // Picks the product's first stock and prefills system qty with its full on-hand qty,
            // so 12.7 stays "12.7" and 12.0 reads "12". Counted qty is cleared and the unit stays as it
            // was. With no stock, both are "" and the stock is null.
            onProductSelected(product, stock, unit, stock?.quantityOnHand?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "", "")
        }
    }

    dropdown(
        label = "Produk *",
        placeholder = "Pilih produk",
        selected = selectedProductItem,
        options = productItems,
        onSelected = onProductItemSelected,
        modifier = Modifier.fillMaxWidth()
    )

    // An unknown id gives a null stock and empty quantity texts. toPlainString keeps whole values
    // readable after stripTrailingZeros, so 100.0 becomes "100" rather than "1E+2".
    val onStockItemSelected = remember(stocks) {
        { item: DropdownItem ->
            val stock = stocks.firstOrNull { it.id == item.id }
            // Switching stock resets system qty to that stock's full on-hand qty and clears
            // counted qty.
            onStockSelected(stock, stock?.quantityOnHand?.toBigDecimal()?.stripTrailingZeros()?.toPlainString() ?: "", "")
        }
    }

    // The placeholder covers three states: no product, a product with no stocks, or stocks to
    // pick; the dropdown is enabled only in the last.
    dropdown(
        label = "Stok *",
        placeholder = if (selectedProduct == null) "Pilih produk terlebih dahulu"
                               else if (filteredProducts.isEmpty()) "Tidak ada stok untuk produk ini" else "Pilih stok",
        selected = selectedStockItem,
        options = filteredProducts,
        onSelected = onStockItemSelected,
        modifier = Modifier.fillMaxWidth(),
        enabled = selectedProduct != null && filteredProducts.isNotEmpty()
    )
    // Passes back the value obtained from RestartGroups.start, bracketing everything this function
    // emits.
    RestartGroups.end(currentComposer, restart)
}

/**
 * Lays out system and counted quantities side by side, then the unit dropdown beside the bin
 * location. The quantity and unit edits pass through InputFilterCallback wrappers, while location
 * goes to its callback directly.
 */
@Composable
@JvmStatic
fun quantityFields(
    systemQty: String,
    onSystemQtyChange: (String) -> Unit,
    countedQty: String,
    onCountedQtyChange: (String) -> Unit,
    unit: UnitOfMeasure,
    onUnitChange: (UnitOfMeasure) -> Unit,
    location: String,
    onLocationChange: (String) -> Unit
) {
    // Each item's id is the unit's toString, the same text adjustmentDialog sends as uom, and its
    // label is the symbol. No key is needed because options is fixed.
    val unitItems = remember { options.map { DropdownItem(it.toString(), it.symbol) } }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each wrapper is remembered per callback, so a new one is made only when the caller
        // passes a different lambda.
        textField(
            value = systemQty,
            // The first commit's input filters: a quantity takes a number (or nothing), the unit an option's item.
            onValueChange = remember(onSystemQtyChange) { InputFilterCallback(24, onSystemQtyChange as (Any?) -> Unit) as (String) -> Unit },
            modifier = Modifier.weight(1f),
            label = "Qty Sistem",
            placeholder = "0",
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            required = true
        )

        textField(
            value = countedQty,
            onValueChange = remember(onCountedQtyChange) { InputFilterCallback(25, onCountedQtyChange as (Any?) -> Unit) as (String) -> Unit },
            modifier = Modifier.weight(1f),
            label = "Qty Terhitung",
            placeholder = "0",
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            required = true
        )
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // If no option's id matches the current unit, nothing shows as selected.
        val selectedUnitItem = unitItems.find { it.id == unit.toString() }

        dropdown(
            label = "Satuan *",
            placeholder = "Pilih satuan",
            selected = selectedUnitItem,
            options = unitItems,
            onSelected = remember(onUnitChange) { InputFilterCallback(26, onUnitChange as (Any?) -> Unit) as (DropdownItem) -> Unit },
            modifier = Modifier.weight(1f)
        )

        textField(
            value = location,
            onValueChange = onLocationChange,
            modifier = Modifier.weight(1f),
            label = "Lokasi Rak",
            placeholder = "Opsional",
            singleLine = true
        )
    }
}

/**
 * Both fields are optional; blank values are sent as null, and the note grows from two to three
 * lines.
 */
@Composable
@JvmStatic
fun reasonFields(
    reason: String,
    onReasonChange: (String) -> Unit,
    note: String,
    onNoteChange: (String) -> Unit
) {
    textField(
        value = reason,
        onValueChange = onReasonChange,
        modifier = Modifier.fillMaxWidth(),
        label = "Alasan Variansi",
        placeholder = "Alasan jika ada selisih (opsional)",
        singleLine = true
    )

    textField(
        value = note,
        onValueChange = onNoteChange,
        modifier = Modifier.fillMaxWidth(),
        label = "Catatan",
        placeholder = "Catatan item (opsional)",
        singleLine = false,
        minLines = 2,
        maxLines = 3
    )
}

/**
 * Batal stays enabled even mid-save so the sheet can always be closed; Simpan follows
 * isSaveEnabled.
 */
@Composable
@JvmStatic
fun buttonRow(
    isSaveEnabled: Boolean,
    isSaving: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        TextButton(
            onClick = onDismiss,
            modifier = Modifier.weight(1f).height(48.dp),
            shape = RoundedCornerShape(8.dp)
        ) {
            Text("Batal")
        }
        Button(
            onClick = onConfirm,
            modifier = Modifier.weight(1f).height(48.dp),
            enabled = isSaveEnabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = BrandPrimary)
        ) {
            // adjustmentDialog folds !isSaving into isSaveEnabled, so the button is disabled
            // whenever the spinner shows.
            if (isSaving) {
                CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
            } else {
                Text("Simpan")
            }
        }
    }
}
}

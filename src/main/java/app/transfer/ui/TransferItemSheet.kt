/*
 * Renders the add-item form for a stock transfer, reading and writing every field's text through
 * MutableState holders that the caller supplies and keeps. Picking a product in the searchable
 * dropdown stores its id and prefills unit and price from the matching entry in the product list.
 * Pressing save parses the held strings into a CreateStockTransferItemRequest and hands it to
 * onSubmit, while cancel only calls onDismiss. Whether save is enabled and whether it shows a
 * spinner come entirely from the isSubmitEnabled and isLoading flags, so the caller decides when
 * saving is allowed.
 */
package app.transfer.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.api.CreateStockTransferItemRequest
import app.receipt.textField
import app.ui3.ComposeScreens
import app.compose.theme.AppColors
import app.common.model.DropdownItem
import app.model.Product
import app.ui.screens2.showSearchableDropdown

/**
 * The request reads productIdState, not selectedProduct, which only feeds the dropdown's shown
 * selection; transferId is copied into every request built here.
 */
class TransferItemSheet(
    private val selectedProduct: DropdownItem?,
    private val products: List<DropdownItem>,
    private val items: List<Product>,
    private val productIdState: MutableState<String>,
    private val itemUnit: MutableState<String>,
    private val itemPrice: MutableState<String>,
    private val qtyState: MutableState<String>,
    private val originRack: MutableState<String>,
    private val destinationRack: MutableState<String>,
    private val noteState: MutableState<String>,
    private val onDismiss: () -> Unit,
    private val onSubmit: (CreateStockTransferItemRequest) -> Unit,
    private val transferId: String,
    private val isSubmitEnabled: Boolean,
    private val isLoading: Boolean
) {
    /**
     * Needs a ColumnScope receiver, so callers must invoke it from within a column layout.
     */
    @Composable
    fun ColumnScope.Content() {
        // The padding comes after verticalScroll, so it sits inside the scrolled content and
        // scrolls with the fields.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp)
                .padding(bottom = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Tambah Item Transfer",
                modifier = Modifier.padding(bottom = 8.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )

            // onSelected always overwrites the product id, with an empty string when the selection
            // is null; unit and price change only when the id matches an entry in items, so
            // clearing the choice leaves the previous unit and price in place.
            showSearchableDropdown(
                label = "Produk *",
                items = products,
                selectedItem = selectedProduct,
                onSelected = { selected ->
                    // Take over unit and price of the chosen product
                    productIdState.value = selected?.id.orEmpty()
                    val product = items.firstOrNull { it.id == selected?.id }
                    if (product != null) {
                        itemUnit.value = product.baseUom.toString()
                        itemPrice.value = product.standardCost.toString()
                    }
                },
                placeholder = "Pilih produk",
                modifier = Modifier.fillMaxWidth()
            )

            // Quantity and unit share one row, each weighted 1f so they split the width equally.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The decimal keyboard only suggests input; the text is not filtered, so any
                // string can reach qtyState and an unparseable one becomes 0.0 when saved.
                textField(
                    value = qtyState.value,
                    onValueChange = { qtyState.value = it },
                    label = "Qty Diminta",
                    placeholder = "0",
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                    isRequired = true,
                    modifier = Modifier.weight(1f)
                )
                // The unit stays editable after a product prefills it, and whatever text is held
                // here is sent as uom.
                textField(
                    value = itemUnit.value,
                    onValueChange = { itemUnit.value = it },
                    label = "Satuan",
                    placeholder = "pcs",
                    singleLine = true,
                    isRequired = true,
                    modifier = Modifier.weight(1f)
                )
            }
            // Price is optional: a blank or unparseable entry is sent as unitCost 0.0.
            textField(
                value = itemPrice.value,
                onValueChange = { itemPrice.value = it },
                label = "Harga Satuan",
                placeholder = "0",
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                isRequired = false,
                modifier = Modifier.fillMaxWidth()
            )
            // Both rack fields are optional; blank text, including whitespace only, is sent as
            // null rather than as an empty string.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                textField(
                    value = originRack.value,
                    onValueChange = { originRack.value = it },
                    label = "Rak Asal",
                    placeholder = "Opsional",
                    singleLine = true,
                    isRequired = false,
                    modifier = Modifier.weight(1f)
                )
                textField(
                    value = destinationRack.value,
                    onValueChange = { destinationRack.value = it },
                    label = "Rak Tujuan",
                    placeholder = "Opsional",
                    singleLine = true,
                    isRequired = false,
                    modifier = Modifier.weight(1f)
                )
            }
            // The note field grows between two and three lines, and a blank note is sent as null.
            textField(
                value = noteState.value,
                onValueChange = { noteState.value = it },
                label = "Catatan",
                placeholder = "Catatan item (opsional)",
                singleLine = false,
                maxLines = 3,
                minLines = 2,
                isRequired = false,
                modifier = Modifier.fillMaxWidth()
            )

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Cancel calls onDismiss directly and clears none of the held field states, so
                // reopening with the same holders shows the earlier input.
                OutlinedButton(
                    onClick = onDismiss,
                    modifier = Modifier.weight(1f).height(48.dp),
                    shape = RoundedCornerShape(8.dp)
                ) {
                    Text("Batal")
                }
                Button(
                    onClick = {
                        onSubmit(
                            CreateStockTransferItemRequest(
                                transferId = transferId,
                                productId = productIdState.value,
                                requestedQuantity = qtyState.value.toDoubleOrNull() ?: 0.0,
                                uom = itemUnit.value,
                                unitCost = itemPrice.value.toDoubleOrNull() ?: 0.0,
                                fromBin = originRack.value.ifBlank { null },
                                toBin = destinationRack.value.ifBlank { null },
                                notes = noteState.value.ifBlank { null }
                            )
                        )
                    },
                    modifier = Modifier.weight(1f).height(48.dp),
                    enabled = isSubmitEnabled,
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)
                ) {
                    // While loading, the spinner replaces the label, but the button stays
                    // clickable unless isSubmitEnabled is false.
                    if (isLoading) {
                        CircularProgressIndicator(modifier = Modifier.size(20.dp))
                    } else {
                        Text("Simpan")
                    }
                }
            }
        }
    }
}

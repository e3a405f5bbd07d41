package app.maintenance.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.common.model.DropdownItem
import app.components.priceInputField
import app.laundry.ApplianceType
import app.model.ProviderOutlet
import app.ui.screens2.showSearchableDropdown

/**
 * The equipment form's body as EquipmentForm calls it, with values and change callbacks: the
 * machine's details, its purchase and its maintenance interval, each in a FormSectionCard.
 */
@Composable
fun DetailFormContent(
    paddingValues: PaddingValues,
    focusManager: FocusManager,
    scrollState: ScrollState,
    outlets: List<ProviderOutlet>,
    type: ApplianceType,
    onTypeChange: (ApplianceType) -> Unit,
    brand: String,
    onBrandChange: (String) -> Unit,
    model: String,
    onModelChange: (String) -> Unit,
    name: String,
    onNameChange: (String) -> Unit,
    capacity: String,
    onCapacityChange: (String) -> Unit,
    outletItems: List<DropdownItem>,
    selectedOutletId: String,
    onOutletChange: (String) -> Unit,
    purchasePrice: Double,
    onPurchasePriceChange: (Double) -> Unit,
    maintInterval: String,
    onMaintIntervalChange: (String) -> Unit,
) {
    @Composable
    fun field(label: String, value: String, onChange: (String) -> Unit, keyboard: KeyboardType = KeyboardType.Text) =
        OutlinedTextField(
            value, onChange, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = keyboard, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
    Column(
        Modifier.fillMaxSize().padding(paddingValues).padding(horizontal = 16.dp).verticalScroll(scrollState),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Spacer(Modifier.height(4.dp))
        FormSectionCard(Icons.Filled.Info, "Detail Peralatan") {
            showSearchableDropdown("Tipe", "Pilih tipe", equipmentTypeItems.firstOrNull { it.id == type.toString() }, equipmentTypeItems,
                { item -> EquipmentLabels.typeList.firstOrNull { it.toString() == item.id }?.let(onTypeChange) })
            field("Merek *", brand, onBrandChange)
            field("Model", model, onModelChange)
            field("Nama Mesin *", name, onNameChange)
            field("Kapasitas (kg) *", capacity, { if (it.isEmpty() || it.toDoubleOrNull() != null) onCapacityChange(it) }, KeyboardType.Decimal)
            // The outlet list comes from the session; its rows are outletItems.
            if (outlets.isNotEmpty()) {
                showSearchableDropdown("Outlet", "Pilih outlet", outletItems.firstOrNull { it.id == selectedOutletId }, outletItems, { onOutletChange(it.id) })
            }
        }
        FormSectionCard(Icons.Filled.ShoppingCart, "Pembelian") {
            priceInputField(purchasePrice, onPurchasePriceChange, "Harga Beli", prefix = "Rp", modifier = Modifier.fillMaxWidth())
        }
        FormSectionCard(Icons.Filled.Build, "Pemeliharaan") {
            field("Interval Pemeliharaan (hari)", maintInterval, { if (it.isEmpty() || it.toIntOrNull() != null) onMaintIntervalChange(it) }, KeyboardType.Number)
        }
        Spacer(Modifier.height(16.dp))
    }
}

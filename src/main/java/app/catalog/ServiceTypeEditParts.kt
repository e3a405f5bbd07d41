package app.catalog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.priceInputField
import app.compose.material.PageHeader
import app.laundry.ProviderStatusActive
import app.model.ServiceType
import app.receipt.textField
import app.ui.screens.FormSubmitBar
import app.ui.screens2.showSearchableDropdown

/** The service type editor's top bar. */
@Composable
fun EditScreenTopBar(isEditing: Boolean, onBackClick: () -> Unit) =
    PageHeader(if (isEditing) "Detail Tipe Layanan" else "Tambah Tipe Layanan", onBackClick)

/**
 * The service type editor's save bar: builds the service type from the form's states (ids and
 * the lists it does not edit left empty, the status active) and hands it to onSave. Saving needs
 * a name and a code, and is possible only in edit mode or for a new type.
 */
@Composable
fun EditScreenBottomBar(
    isEditMode: Boolean,
    providerId: String,
    outletId: String,
    isEditing: Boolean,
    onSave: (ServiceType) -> Unit,
    name: MutableState<String>,
    code: MutableState<String>,
    categoryId: MutableState<String?>,
    pricingType: MutableState<PricingOption>,
    suggestedPrice: MutableState<Double>,
    minPrice: MutableState<Double>,
    maxPrice: MutableState<Double>,
    minWeightKg: MutableState<Double>,
    maxWeightKg: MutableState<Double>,
    speed: MutableState<SpeedOption>,
    minHours: MutableState<String>,
    maxHours: MutableState<String>,
    expressAvailable: MutableState<Boolean>,
    isActive: MutableState<Boolean>,
    isFeatured: MutableState<Boolean>,
    displayOrder: MutableState<String>,
) = FormSubmitBar(
    text = if (isEditing) "Simpan Perubahan" else "Simpan",
    onClick = {
        onSave(
            ServiceType(
                "", providerId, outletId, null, false, code.value.trim(), name.value.trim(), null, null, null,
                categoryId.value, null, pricingType.value.model, suggestedPrice.value, minPrice.value, maxPrice.value, "IDR",
                speed.value.speed, minHours.value.toIntOrNull() ?: 0, maxHours.value.toIntOrNull() ?: 0, expressAvailable.value, null,
                minWeightKg.value, maxWeightKg.value, null, null, null, null, null, null, null, null, null, null,
                displayOrder.value.toIntOrNull() ?: 0, isFeatured.value, false, ProviderStatusActive.ACTIVE, isActive.value, emptyMap(),
            ),
        )
    },
    enabled = (isEditMode || !isEditing) && name.value.isNotBlank() && code.value.isNotBlank(),
    isLoading = false,
)

/** The service type editor's fields, in a scrolling column; the category field opens the category dialog. */
@Composable
fun EditScreenForm(
    padding: PaddingValues,
    focusManager: FocusManager,
    scrollState: ScrollState,
    isEditing: Boolean,
    name: MutableState<String>,
    code: MutableState<String>,
    isCategoryDialogOpen: MutableState<Boolean>,
    categoryName: MutableState<String>,
    pricingType: MutableState<PricingOption>,
    suggestedPrice: MutableState<Double>,
    minPrice: MutableState<Double>,
    maxPrice: MutableState<Double>,
    minWeightKg: MutableState<Double>,
    maxWeightKg: MutableState<Double>,
    speed: MutableState<SpeedOption>,
    minHours: MutableState<String>,
    maxHours: MutableState<String>,
    displayOrder: MutableState<String>,
    expressAvailable: MutableState<Boolean>,
    isFeatured: MutableState<Boolean>,
    isActive: MutableState<Boolean>,
) {
    val numbers = KeyboardOptions(keyboardType = KeyboardType.Number)
    Column(
        Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        textField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = "Nama Tipe Layanan", isRequired = true)
        // The code names the type in the backend, so it stays fixed once the type exists.
        textField(code.value, { code.value = it.uppercase() }, Modifier.fillMaxWidth(), label = "Kode", isRequired = true, readOnly = isEditing)
        Text("Kategori")
        OutlinedTextField(categoryName.value, {}, Modifier.fillMaxWidth().clickable { isCategoryDialogOpen.value = true },
            readOnly = true, enabled = false, singleLine = true)
        showSearchableDropdown("Model Harga", "Pilih model harga", pricingOptions.firstOrNull { it.id == pricingType.value.value }, pricingOptions,
            { item -> pricingTypes.firstOrNull { it.value == item.id }?.let { pricingType.value = it } })
        priceInputField(suggestedPrice.value, { suggestedPrice.value = it }, "Harga Saran", prefix = "Rp")
        priceInputField(minPrice.value, { minPrice.value = it }, "Harga Minimal", prefix = "Rp")
        priceInputField(maxPrice.value, { maxPrice.value = it }, "Harga Maksimal", prefix = "Rp")
        priceInputField(minWeightKg.value, { minWeightKg.value = it }, "Berat Minimal (kg)")
        priceInputField(maxWeightKg.value, { maxWeightKg.value = it }, "Berat Maksimal (kg)")
        showSearchableDropdown("Kecepatan Proses", "Pilih kecepatan", serviceOptions.firstOrNull { it.id == speed.value.value }, serviceOptions,
            { item -> serviceTypes.firstOrNull { it.value == item.id }?.let { speed.value = it } })
        textField(minHours.value, { if (it.all(Char::isDigit)) minHours.value = it }, Modifier.fillMaxWidth(), label = "Proses Minimal (jam)", keyboardOptions = numbers)
        textField(maxHours.value, { if (it.all(Char::isDigit)) maxHours.value = it }, Modifier.fillMaxWidth(), label = "Proses Maksimal (jam)", keyboardOptions = numbers)
        textField(displayOrder.value, { if (it.all(Char::isDigit)) displayOrder.value = it }, Modifier.fillMaxWidth(), label = "Urutan Tampil",
            keyboardOptions = numbers, onImeAction = { focusManager.clearFocus() })
        LabeledSwitch("Tersedia Express", expressAvailable.value) { expressAvailable.value = it }
        LabeledSwitch("Unggulan", isFeatured.value) { isFeatured.value = it }
        LabeledSwitch("Aktif", isActive.value) { isActive.value = it }
    }
}

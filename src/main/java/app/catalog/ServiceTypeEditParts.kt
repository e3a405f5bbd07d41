package app.catalog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.focus.FocusManager
import app.compose.material.PageHeader
import app.laundry.ProviderStatusActive
import app.model.ServiceType
import app.ui.screens.FormSubmitBar

/** The service type editor's top bar. */
@Composable
fun EditScreenTopBar(isEditing: Boolean, onBackClick: () -> Unit) =
    PageHeader(if (isEditing) "Detail Tipe Layanan" else "Tambah Tipe Layanan", onBackClick)

/**
 * The service type editor's save bar: builds the service type from the form's states (ids and
 * the lists it does not edit left empty, the status active or inactive as its Aktif switch) and hands it to onSave. Saving needs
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
                displayOrder.value.toIntOrNull() ?: 0, isFeatured.value, false, if (isActive.value) ProviderStatusActive.ACTIVE else app.laundry.InactiveProvider.INSTANCE, isActive.value, emptyMap(),
            ),
        )
    },
    enabled = (isEditMode || !isEditing) && name.value.isNotBlank() && code.value.isNotBlank(),
    isLoading = false,
)

/** The service type editor's fields: the first commit's detail body ([DetailContent]: its five section cards) over the editor's states, in their order. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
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
    val nested = remember { object : NestedScrollConnection {} }
    val states = listOf(name, code, isCategoryDialogOpen, categoryName, pricingType, suggestedPrice, minPrice, maxPrice, minWeightKg, maxWeightKg,
        speed, minHours, maxHours, displayOrder, expressAvailable, isFeatured, isActive).map { it as MutableState<Any?> }
    DetailContent(nested, scrollState, isEditing, states[0], states[1], states[2], states[3], states[4], states[5], states[6], states[7], states[8],
        states[9], states[10], states[11], states[12], states[13], states[14], states[15], states[16])(padding)
}

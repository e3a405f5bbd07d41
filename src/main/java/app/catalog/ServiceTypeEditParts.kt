package app.catalog

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.currentComposer
import kotlinx.serialization.json.JsonObject

/** The service type editor's top bar: the first commit's form bar, app.form.ContentLambda 7 (back, "Tambah/Edit Tipe Layanan"). */
@Composable
fun EditScreenTopBar(isEditing: Boolean, onBackClick: () -> Unit) =
    app.stock.Lowered(remember(isEditing, onBackClick) { app.form.ContentLambda(isEditing, 7, onBackClick) })

/**
 * The service type editor's save bar: the first commit's [AreaFormContent] over the form's states, whose button builds
 * the type's JSON body (promo.ui.ProductPayloadBuilder, the service form's kind) and hands it to onSave. Its first flag
 * is the save in progress (the label empties, a ring shows and the button is off); [isEditing] leaves code, owner and
 * the creation defaults out of the body.
 */
@Composable
fun EditScreenBottomBar(
    isEditMode: Boolean,
    providerId: String,
    outletId: String,
    isEditing: Boolean,
    onSave: (JsonObject) -> Unit,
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
) {
    val s = listOf(name, code, categoryId, pricingType, suggestedPrice, minPrice, maxPrice, minWeightKg, maxWeightKg, speed, minHours, maxHours,
        expressAvailable, isActive, isFeatured, displayOrder).map { u0.b1_2.of(it) }
    AreaFormContent(isEditMode, providerId, outletId, isEditing, onSave, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11],
        s[12], s[13], s[14], s[15]).invoke(u0.q_2.wrap(currentComposer), 0)
}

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

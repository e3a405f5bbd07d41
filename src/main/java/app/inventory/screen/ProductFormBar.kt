package app.inventory.screen

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.auth4.SessionManager
import app.laundry.ItemType
import app.laundry.UnitOfMeasure2

/** The request the inventory item form hands to its create callback (built by [ProductSaveAction]). */
typealias CreateProductRequest = app.api.CreateInventoryRequest

/**
 * The item form's bar: the first commit's form bar, app.form.ContentLambda 14 (back over this package's
 * [InventoryLambdas.backButtonLambda], "Tambah Item" or "Edit Item").
 */
@Composable
fun ProductFormTopBar(isEditing: Boolean, onBackClick: () -> Unit) =
    app.stock.Lowered(remember(isEditing, onBackClick) { app.form.ContentLambda(isEditing, 14, onBackClick) })

/**
 * The item form's save bar: [SaveButtonContent] over the form's states, in the order it takes them;
 * its [ProductSaveAction] builds the update request when editing, else the create request.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun ProductFormBottomBar(
    isReadOnly: Boolean,
    isEditing: Boolean,
    onUpdate: (CreateProductRequest) -> Unit,
    onCreate: (CreateProductRequest) -> Unit,
    sessionManager: SessionManager,
    validated: Boolean,
    selectedOutletId: MutableState<String>,
    itemName: MutableState<String>,
    itemDesc: MutableState<String>,
    selectedCategoryType: MutableState<ItemType>,
    selectedUnitType: MutableState<String>,
    selectedUnitOfMeasure: MutableState<UnitOfMeasure2>,
    itemPrice: MutableState<String>,
    itemStock: MutableState<String>,
    itemMinStock: MutableState<String>,
    itemUnitQty: MutableState<Double>,
    itemImage: MutableState<String>,
    itemSupplierName: MutableState<String>,
    itemSupplierPhone: MutableState<String>,
    itemSupplierNote: MutableState<String>,
) {
    Surface(shadowElevation = 4.dp) {
        val states = listOf(
            selectedOutletId, itemName, itemDesc, selectedCategoryType, selectedUnitType, selectedUnitOfMeasure, itemPrice,
            itemStock, itemMinStock, itemUnitQty, itemImage, itemSupplierName, itemSupplierPhone, itemSupplierNote,
        ).map { u0.b1_2.of(it) }
        val content = SaveButtonContent(
            isReadOnly, isEditing, onUpdate, onCreate, sessionManager, validated, states[0], states[1], states[2], states[3],
            states[4], states[5], states[6], states[7], states[8], states[9], states[10], states[11], states[12], states[13],
        ) as (Composer, Int) -> Unit
        content(u0.q_2.wrap(currentComposer), 0)
    }
}

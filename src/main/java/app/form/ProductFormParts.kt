package app.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.api.CreateProductRequest
import app.api.UpdateProductRequest
import app.common.model.DropdownItem
import app.inventory.Lowered
import app.ui3.showSearchableDropdown

/** The product form's field state: [SessionSettingsState], which the form's sections and its save read. */
typealias ProductFormState = SessionSettingsState

/** The form's bar: the first commit's [ContentLambda] 0 (back, "Tambah Produk" or "Edit Produk"). */
@Composable
fun ProductFormTopBar(isEditing: Boolean, onBackClick: () -> Unit) =
    Lowered(remember(isEditing, onBackClick) { ContentLambda(isEditing, 0, onBackClick) })

/** The first commit's save button ([SubmitButtonContent]: [FormSubmitAction], the update request when editing, else the create request; name, SKU and category are needed). */
@Composable
@Suppress("UNCHECKED_CAST")
fun ProductFormBottomBar(
    isSaving: Boolean, isEditing: Boolean, onUpdate: (UpdateProductRequest) -> Unit, state: ProductFormState, onCreate: (CreateProductRequest) -> Unit,
) {
    val content = remember(isSaving, isEditing, onUpdate, state, onCreate) { SubmitButtonContent(isSaving, isEditing, onUpdate, state, onCreate) }
    (content as (Any?, Any?) -> Any?).invoke(u0.q_2.wrap(currentComposer), 0)
}

/** The form's sections, top to bottom, in a scrolling column. */
@Composable
fun ProductFormContent(padding: PaddingValues, focusManager: FocusManager, scrollState: ScrollState, state: ProductFormState, categoryItems: List<DropdownItem>) {
    Column(Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The sections with a restart lambda (DialogActionLambda: 2 product info, 0 unit and cost,
        // 3 stock levels, 1 notes) are drawn through it.
        Lowered(DialogActionLambda(state, 0, 2))
        ClassificationSection(state, categoryItems)
        Lowered(DialogActionLambda(state, 0, 0))
        Lowered(DialogActionLambda(state, 0, 3))
        Lowered(DialogActionLambda(state, 0, 1))
    }
}

/** Type, category and status, each written back through [SelectionHandler] kinds 0, 1 and 2. */
@Composable
fun ClassificationFields(state: ProductFormState, categoryItems: List<DropdownItem>) {
    Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        showSearchableDropdown("Tipe Produk", "Pilih tipe", productTypeItems.firstOrNull { it.id == state.alignment.value.toString() }, productTypeItems,
            SelectionHandler(state, 0))
        showSearchableDropdown("Kategori", "Pilih kategori", categoryItems.firstOrNull { it.id == state.caption.value }, categoryItems, SelectionHandler(state, 1))
        showSearchableDropdown("Status", "Pilih status", inventoryTypeItems.firstOrNull { it.id == state.borderStyle.value.toString() }, inventoryTypeItems,
            SelectionHandler(state, 2))
    }
}

/** Name, SKU, barcode, description and brand: [ProductFormSection] 0. */
@Composable
fun ColumnScope.ProductInfoFields(state: ProductFormState) = ProductFormSection(state, 0)(this, u0.q_2.wrap(currentComposer), 0)

/** Notes: [ProductFormSection] 1. */
@Composable
fun ColumnScope.NotesFields(state: ProductFormState) = ProductFormSection(state, 1)(this, u0.q_2.wrap(currentComposer), 0)

/** The four stock levels: [ProductFormSection] 2. */
@Composable
fun ColumnScope.StockLevelFields(state: ProductFormState) = ProductFormSection(state, 2)(this, u0.q_2.wrap(currentComposer), 0)

/** Unit and costing method: [ProductFormSection] 3. */
@Composable
fun ColumnScope.UnitCostFields(state: ProductFormState) = ProductFormSection(state, 3)(this, u0.q_2.wrap(currentComposer), 0)

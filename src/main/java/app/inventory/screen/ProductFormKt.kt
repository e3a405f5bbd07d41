/*
 * Builds the add or edit form for an inventory item: dropdown option lists for categories, units
 * and outlets, a white card wrapper for form sections, and the ProductForm screen. ProductForm
 * seeds one mutable state per field from the selected item or from defaults. It then hands the
 * same state objects to both the bottom bar and the scrolling content, so whatever the content
 * writes is what the bar reads when it creates or updates. Whether an item was passed decides edit
 * or create mode, and the validity sent to the bar depends only on the name.
 */
@file:JvmName("ProductFormKt")
package app.inventory.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import app.outlet.CardContent
import app.auth4.SessionManager
import app.laundry.DefaultUnit
import app.laundry.PiecesUnit
import app.common.model.DropdownItem
import app.compose.theme.Background
import app.laundry.ItemType
import app.laundry.UnitOfMeasure2
import app.model.ProviderInventory
import org.koin.compose.koinInject

/**
 * Built once, when this file's class is initialised: each type's toString becomes the id and its
 * label from InventoryLabels becomes the shown name.
 */
val categoryOptions =
    InventoryLabels.categoryTypes.map {
        DropdownItem(id = it.toString(), name = InventoryLabels.categoryLabel(it))
    }

/** The category items under the name the lowered ProductSaveAction reads. */
@JvmField
val entries: ArrayList<DropdownItem> = ArrayList(categoryOptions)

/**
 * Same shape as categoryOptions, built from the unit types.
 */
val unitOptions =
    InventoryLabels.unitTypes.map {
        DropdownItem(id = it.toString(), name = InventoryLabels.unitLabel(it))
    }

/**
 * Wraps content in a full-width white card with 12 dp corners and 1 dp elevation, and has
 * CardContent lay out the label and icon around it.
 */
@Composable
fun ContentCard(
    icon: ImageVector,
    label: String,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // Adapts the plain content lambda to the ColumnScope receiver the body slot expects; the
        // scope itself is not used.
        val body: @Composable ColumnScope.() -> Unit = { content() }
        // CardContent's result is invoked right away with the card's ColumnScope, the current
        // composer and 0 as changed flags.
        CardContent(c1.q_2(body, false, 0), label, icon, 0)(this, currentComposer, 0)
    }
}

/** ContentCard as its restart lambda (app.outlet.ScreenAction) calls it, lowered: the composable above with the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun ContentCard(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    // Wraps a call to the first overload in a no-argument composable, then casts it to the
    // (Composer, Int) shape so it runs directly on the caller's composer; content is in turn
    // called with the current composer and 0.
    val body: @androidx.compose.runtime.Composable () -> Unit = { ContentCard(icon, title, modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/** The default item type and unit the form starts a new item with (their Java classes hold the instances). */
private val DefaultUnit: ItemType = app.laundry.DefaultUnit.INSTANCE
private val PiecesUnit: UnitOfMeasure2 = app.laundry.PiecesUnit.INSTANCE

/** An outlet's dropdown item: its id and its name shown. */
private fun DropdownItem(id: String, displayName: String) = DropdownItem(id = id, name = displayName)

@Composable
fun ProductForm(
    selectedItem: ProviderInventory?,
    isReadOnly: Boolean,
    onBackClick: () -> Unit,
    onCreate: (CreateProductRequest) -> Unit,
    onUpdate: (CreateProductRequest) -> Unit,
) {
    // The provider and outlets flows on the injected SessionManager feed the default outlet id and
    // the outlet dropdown.
    val sessionManager: SessionManager = koinInject()
    val providerState by sessionManager.provider.collectAsState()
    // Kept as a State rather than delegated, because ProductDetailContent takes the State itself
    // as outlets.
    val outletsState = sessionManager.outlets.collectAsState()

    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // True whenever any item is passed, read-only mode included; the bottom bar receives both
    // flags.
    val isEditing = selectedItem != null

    // remember has no key, so every field takes its initial value from selectedItem on first
    // composition only. A later selectedItem does not reset the form. Each state starts from the
    // item's field that the save (ProductSaveAction) sends it as.
    val selectedCategoryType = remember { mutableStateOf(selectedItem?.itemType ?: DefaultUnit) }
    val itemName = remember { mutableStateOf(selectedItem?.itemName ?: "") }
    val itemDesc = remember { mutableStateOf(selectedItem?.itemCode ?: "") }
    val selectedUnitType = remember { mutableStateOf(selectedItem?.brand ?: "") }
    val selectedUnitOfMeasure = remember { mutableStateOf(selectedItem?.unit ?: PiecesUnit) }
    // Falls back to the provider's id, then to empty text. The provider is read only at first
    // composition, so a provider that arrives later does not fill an empty outlet.
    val selectedOutletId = remember { mutableStateOf(selectedItem?.outletId ?: providerState?.id ?: "") }

    // Stock figures go through formatNumber, so 12.0 starts as "12" and 12.5 as "12.5"; a missing
    // value starts as empty text.
    val itemPrice = remember { mutableStateOf(selectedItem?.currentStock?.formatNumber() ?: "") }
    val itemStock = remember { mutableStateOf(selectedItem?.minStock?.formatNumber() ?: "") }

    val itemMinStock = remember { mutableStateOf(selectedItem?.maxStock?.formatNumber() ?: "") }
    // The unit cost stays a Double (default 0.0), unlike the stock figures, which are held as text.
    val itemUnitQty = remember { mutableStateOf(selectedItem?.unitCost ?: 0.0) }
    val itemImage = remember { mutableStateOf(selectedItem?.supplierName ?: "") }

    val itemSupplierName = remember { mutableStateOf(selectedItem?.supplierContact ?: "") }
    // Uses toString rather than formatNumber, so this value is shown as toString renders it.
    val itemSupplierPhone = remember { mutableStateOf(selectedItem?.leadTimeDays?.toString() ?: "") }
    val itemSupplierNote = remember { mutableStateOf(selectedItem?.notes ?: "") }

    // Recomputed on each composition from the current name; a name made only of spaces counts as
    // blank.
    val validated = itemName.value.isNotBlank()
    // Keyed on the outlet list, so the dropdown items are rebuilt only when the list value
    // changes.
    val outletItems =
        remember(outletsState.value) {
            outletsState.value.map { DropdownItem(id = it.id, displayName = it.name) }
        }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ProductFormTopBar(
                isEditing = isEditing,
                onBackClick = onBackClick,
            )
        },
        bottomBar = {
            ProductFormBottomBar(
                isReadOnly = isReadOnly,
                isEditing = isEditing,
                onUpdate = onUpdate,
                onCreate = onCreate,
                sessionManager = sessionManager,
                validated = validated,
                selectedOutletId = selectedOutletId,
                itemName = itemName,
                itemDesc = itemDesc,
                selectedCategoryType = selectedCategoryType,
                selectedUnitType = selectedUnitType,
                selectedUnitOfMeasure = selectedUnitOfMeasure,
                itemPrice = itemPrice,
                itemStock = itemStock,
                itemMinStock = itemMinStock,
                itemUnitQty = itemUnitQty,
                itemImage = itemImage,
                itemSupplierName = itemSupplierName,
                itemSupplierPhone = itemSupplierPhone,
                itemSupplierNote = itemSupplierNote,
            )
        },
        containerColor = Background,
    ) { paddingValues ->
        ProductDetailContent(
            paddingValues = paddingValues,
            focusManager = focusManager,
            scrollState = scrollState,
            outletItems = outletItems,
            selectedCategoryType = selectedCategoryType,
            itemName = itemName,
            itemDesc = itemDesc,
            selectedUnitType = selectedUnitType,
            selectedUnitOfMeasure = selectedUnitOfMeasure,
            outlets = outletsState,
            selectedOutletId = selectedOutletId,
            itemPrice = itemPrice,
            itemStock = itemStock,
            itemMinStock = itemMinStock,
            itemUnitQty = itemUnitQty,
            itemImage = itemImage,
            itemSupplierName = itemSupplierName,
            itemSupplierPhone = itemSupplierPhone,
            itemSupplierNote = itemSupplierNote,
        )
    }
}

// Whole numbers are shown without a fractional part.
private fun Double.formatNumber(): String {
    // toLong truncates toward zero, and the comparison keeps the integer text only when nothing
    // was cut off: 7.0 gives "7" and 7.25 gives "7.25". NaN and infinities fail the comparison and
    // print as Double text. A value beyond Long range, such as 1e20, clamps to Long.MAX_VALUE,
    // fails the comparison and prints "1.0E20".
    val longValue = this.toLong()
    return if (this == longValue.toDouble()) longValue.toString() else this.toString()
}


/*
 * Builds the product create/edit form in Compose and the dropdown option lists it uses.
 * ProductFormScreen gets a SessionManager from Koin and remembers one ProductFormState per
 * product. It passes that same state to the top bar, the bottom bar and the scrollable content, so
 * the bar acts on what the fields edited. Each section pairs a SectionHeader card with its field
 * group over that shared state. Two overloads that are not composable take an explicit Composer
 * and forward to composable targets through unchecked casts.
 */
@file:JvmName("ProductScreens")

package app.form

import app.common.model.DropdownItem
import app.compose.theme.ColorPalette
import app.auth4.SessionManager
import app.api.CreateProductRequest
import app.api.UpdateProductRequest
import app.form.LabelLookup.methodLabel as costingMethodLabel
import app.form.LabelLookup.statusLabel as inventoryTypeLabel
import app.form.LabelLookup.statuses as inventoryTypes
import app.form.LabelLookup.typeLabel as productTypeLabel
import app.form.LabelLookup.types as productTypes
import app.laundry.BottleUnit
import app.laundry.BoxUnit
import app.laundry.CostingMethod
import app.laundry.FifoOrdering
import app.laundry.GallonUnit
import app.laundry.GramUnit
import app.laundry.KilogramUnit
import app.laundry.LastPurchaseCostMethod
import app.laundry.LiterUnit
import app.laundry.MlUnit
import app.laundry.PackUnit
import app.laundry.PcsUnit
import app.laundry.RollUnit
import app.laundry.SheetUnit
import app.laundry.StandardCostMethod
import app.laundry.UnitOfMeasure
import app.laundry.WeightedAverageCostMethod
import app.model.Product
import app.model.ProductCategory
import org.koin.compose.koinInject
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PriceChange
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp

/** Dropdown options (value = toString(), text = display label) for the form's selectors. */
val productTypeItems: List<DropdownItem> =
    productTypes.map { DropdownItem(it.toString(), productTypeLabel(it)) }

/**
 * Values come from LabelLookup.statuses and are labelled with statusLabel, both under import
 * aliases, so the option value is each status's toString.
 */
val inventoryTypeItems: List<DropdownItem> =
    inventoryTypes.map { DropdownItem(it.toString(), inventoryTypeLabel(it)) }

/**
 * Eleven units are listed in this fixed order, and the dropdown text is each unit's symbol rather
 * than a translated label.
 */
val unitItems: List<DropdownItem> =
    listOf<UnitOfMeasure>(
        GramUnit.INSTANCE, GallonUnit.INSTANCE, KilogramUnit.INSTANCE, LiterUnit.LITER, MlUnit.ML, PackUnit.PACK,
        PcsUnit.PCS, RollUnit.ROLL, SheetUnit.SHEET, BottleUnit.BOTTLE, BoxUnit.BOX
    ).map { DropdownItem(it.toString(), it.symbol) }

/**
 * Four costing methods; the option value is the method's toString, so any saved value must match
 * that string to be selected again.
 */
val costingMethodItems: List<DropdownItem> =
    listOf<CostingMethod>(FifoOrdering.INSTANCE, LastPurchaseCostMethod.LAST_PURCHASE, StandardCostMethod.STANDARD, WeightedAverageCostMethod.WEIGHTED_AVERAGE)
        .map { DropdownItem(it.toString(), costingMethodLabel(it)) }

/** Create/edit form; a non-null [product] puts the form in edit mode. */
@Composable
fun ProductFormScreen(
    product: Product?,
    categories: List<ProductCategory>,
    isSaving: Boolean,
    onBackClick: () -> Unit,
    onCreate: (CreateProductRequest) -> Unit,
    onUpdate: (UpdateProductRequest) -> Unit,
) {
    // The SessionManager is passed only into ProductFormState below.
    val repository = koinInject<SessionManager>()
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // Drives both bars; a null product means create mode.
    val isEditing = product != null
    // Recomputed only when categories changes; each option's value is the category id and its text
    // is name plus code, e.g. name Detergen and code DT give "Detergen (DT)".
    val categoryItems = remember(categories) {
        categories.map { DropdownItem(it.id, "${it.name} (${it.code})") }
    }
    // Keyed on product, so opening a different product builds fresh state and drops unsaved edits,
    // while recompositions with the same product keep them.
    val state = remember(product) { ProductFormState(product, repository) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { ProductFormTopBar(isEditing, onBackClick) },
        bottomBar = { ProductFormBottomBar(isSaving, isEditing, onUpdate, state, onCreate) },
        containerColor = ColorPalette.background,
    ) { padding ->
        ProductFormContent(padding, focusManager, scrollState, state, categoryItems)
    }
}

/** Card section with an icon and a title above its content */
@Composable
fun SectionHeader(
    icon: ImageVector,
    title: String,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // fillMaxWidth is appended after the caller's modifier, so the caller's padding or size
    // modifiers apply first.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 1.dp),
    ) {
        // The icon and title sit in a Row, and content then runs in the Card's column scope, so
        // the fields stack below this line.
        Row {
            // The null content description leaves the icon out of accessibility, so the title
            // alone names the section.
            Icon(icon, null)
            Text(title)
        }
        content()
    }
}

/**
 * Each of these sections wraps one field group in a SectionHeader and hands it the same
 * ProductFormState.
 */
@Composable
fun ClassificationSection(state: ProductFormState, categoryItems: List<DropdownItem>) {
    SectionHeader(wc.s_2.K(), "Klasifikasi") {
        ClassificationFields(state, categoryItems)
    }
}

@Composable
fun ProductInfoSection(state: ProductFormState) {
    SectionHeader(m0.d_2.M(), "Informasi Produk") {
        ProductInfoFields(state)
    }
}

@Composable
fun NotesSection(state: ProductFormState) {
    SectionHeader(m0.g_2.C(), "Catatan") {
        NotesFields(state)
    }
}

@Composable
fun StockLevelSection(state: ProductFormState) {
    SectionHeader(m0.e_2.G(), "Level Stok") {
        StockLevelFields(state)
    }
}

@Composable
fun PriceUnitSection(state: ProductFormState) {
    SectionHeader(Icons.Filled.PriceChange, "Satuan & Biaya") {
        UnitCostFields(state)
    }
}

/** Drops the fraction part when the value is a whole number. */
fun formatNumber(v: Double): String {
    // Compares the value with its Long truncation. For example, 3.0 gives "3" and 2.5 gives "2.5".
    // -0.0 gives "0", NaN gives "NaN", and 1e20 saturates toLong, so the comparison fails and the
    // result is "1.0E20".
    return if (v == v.toLong().toDouble()) v.toLong().toString() else v.toString()
}

/** SectionHeader as its restart lambda (app.outlet.ScreenAction) calls it, lowered: the composable above with the caller's composer. */
@Suppress("UNCHECKED_CAST")
fun SectionHeader(icon: androidx.compose.ui.graphics.vector.ImageVector, title: String, modifier: androidx.compose.ui.Modifier, content: composable.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    // The cast relies on a composable lambda accepting a Composer and an Int when invoked
    // directly. The incoming changed flags are not forwarded, and 0 is passed instead to both this
    // body and content.
    val body: @androidx.compose.runtime.Composable () -> Unit = { SectionHeader(icon, title, modifier) { content(androidx.compose.runtime.currentComposer, 0) } }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}

/**
 * The product add/edit page ([app.navigation2.ProductEditorScreen]), lowered as ActionLambda (kind 1)
 * calls it: the product, its categories, the saving flag, back, the product intents and the save.
 */
@Suppress("UNCHECKED_CAST")
fun ProductEditorScreen(product: app.model.Product?, categories: List<*>, isSaving: Boolean, onBack: Function0<*>, onIntent: Function1<*, *>, onSave: Function1<*, *>,
                        composer: androidx.compose.runtime.Composer, changed: Int) =
    app.ui.screens2.DashboardSectionsLowered.run(composer, changed) {
        // The list and function casts are unchecked, so a wrong element or argument type fails
        // only when the value is used; onBack is wrapped to discard its result.
        app.navigation2.ProductEditorScreen(product, categories as List<app.model.ProductCategory>, isSaving, { onBack() },
            onIntent as (app.loader.ProductAction) -> Unit, onSave as (Any) -> Unit)
    }

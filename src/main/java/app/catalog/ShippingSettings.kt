/*
 * Defines the pricing-model and processing-speed choices and exposes them, with a labelled switch
 * and a small name form, through a static object for JVM callers. It also builds the full-screen
 * service-type editor. EditScreen seeds one remembered state per field from the optional service
 * type. It shares those same state objects with the top bar, form body and bottom bar, and shows a
 * category tree dialog only when categories exist.
 */
package app.catalog

import androidx.compose.ui.unit.dp
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import app.category.buildCategoryTree
import app.category.findCategoryName
import app.common.model.DropdownItem
import app.compose.theme.ColorPalette
import app.laundry.CustomPricingMode
import app.laundry.ExpressSpeed
import app.laundry.FlatRatePricingMode
import app.laundry.KilatSpeed
import app.laundry.PerItemPricingMode
import app.laundry.PerKgUnit
import app.laundry.PerPieceUnit
import app.laundry.RegularSpeed
import app.laundry.SihirSpeed
import app.laundry.TieredUnit
import app.model.ProviderServiceTemplateCategory
import app.model.ServiceType
import app.ui.components.CategoryTreeDialog

/**
 * Order matters: EditScreen falls back to the first entry, per_kg, when no model matches, and
 * pricingOptions keeps this order.
 */
val pricingTypes = listOf(
    PricingOption("per_kg", "Per Kg", PerKgUnit.perKg),
    PricingOption("per_item", "Per Item", PerItemPricingMode.PER_ITEM),
    PricingOption("per_piece", "Per Piece", PerPieceUnit.perPiece),
    PricingOption("flat_rate", "Flat Rate", FlatRatePricingMode.FLAT_RATE),
    PricingOption("tiered", "Tiered", TieredUnit.tiered),
    PricingOption("custom", "Custom", CustomPricingMode.CUSTOM)
)

// Dropdown entries built from the pricing types
val pricingOptions = pricingTypes.map { DropdownItem(it.value, it.label) }

/**
 * The first entry, regular, is EditScreen's default when the service's processing speed is null or
 * unmatched.
 */
val serviceTypes = listOf(
    SpeedOption("regular", "Regular", RegularSpeed),
    SpeedOption("express", "Express", ExpressSpeed),
    SpeedOption("kilat", "Kilat", KilatSpeed),
    SpeedOption("sihir", "Sihir", SihirSpeed)
)

// Dropdown entries built from the processing speeds
val serviceOptions = serviceTypes.map { DropdownItem(it.value, it.label) }

/** The pricing types and processing speeds under the object name ValueSetter (and Java callers) read them by. */
object ShippingSettings {
    /**
     * These fields point at the same top-level list instances, so the object names and the
     * top-level names cannot diverge.
     */
    @JvmField val pricingTypes: List<PricingOption> = app.catalog.pricingTypes
    @JvmField val serviceTypes: List<SpeedOption> = app.catalog.serviceTypes
    /** The pricing types as dropdown items (ServiceFormContent's pricing section). */
    @JvmField val pricingModels: List<app.common.model.DropdownItem> = pricingOptions
    /** The weight presets of the min/max (kg) fields (FormSectionLambda section 8); the first commit names none. */
    @JvmField val presets: List<Double> = emptyList()

    /** The labelled switch row (FlagInvoker's restart calls it by this name). */
    @JvmStatic
    @Composable
    fun ToggleRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) = LabeledSwitch(label, checked, onCheckedChange)

    /** The labelled switch row as lowered callers call it (ServiceFormContent). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun labeledSwitch(label: String, checked: Boolean, onCheckedChange: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Wraps the call in a composable lambda and invokes it through the lowered (Composer, Int)
        // shape, passing 0 for the changed flags. The callback is cast so the switch can hand it a
        // Boolean.
        val body: @Composable () -> Unit = { LabeledSwitch(label, checked) { (onCheckedChange as (Boolean) -> Any?)(it) } }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * A service type's name and description form: the fields start from [service]; Simpan hands the service with the
     * edited name and description to onSave (disabled while [isSaving]), Batal runs onCancel. [options] are the speeds offered.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ServiceForm(
        service: app.model.ServiceType, options: List<*>, name: String, description: String, isSaving: Boolean,
        onCancel: () -> Unit, onSave: (app.model.ServiceType) -> Unit,
    ) {
        // Keyed on service: passing a different service resets both fields to the current name and
        // description arguments. Recompositions with the same service keep the typed text.
        var nameText by androidx.compose.runtime.remember(service) { androidx.compose.runtime.mutableStateOf(name) }
        var descriptionText by androidx.compose.runtime.remember(service) { androidx.compose.runtime.mutableStateOf(description) }
        androidx.compose.foundation.layout.Column(verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            androidx.compose.material3.OutlinedTextField(nameText, { nameText = it }, Modifier.fillMaxWidth(), label = { Text("Nama") }, singleLine = true)
            androidx.compose.material3.OutlinedTextField(descriptionText, { descriptionText = it }, Modifier.fillMaxWidth(), label = { Text("Deskripsi") })
            androidx.compose.foundation.layout.Row {
                androidx.compose.material3.TextButton(onClick = onCancel) { Text("Batal") }
                // Only name and description change in the copy. The button is disabled while
                // saving or when the name is empty or only spaces, such as "   ".
                androidx.compose.material3.Button(onClick = { onSave(service.copy(name = nameText, description = descriptionText)) }, enabled = !isSaving && nameText.isNotBlank()) { Text("Simpan") }
            }
        }
    }
}

/**
 * A null serviceType means creating a new one: text fields start blank, numbers at 0.0, and
 * choices at the first option.
 */
@Composable
fun EditScreen(
    serviceType: ServiceType?,
    categories: List<ProviderServiceTemplateCategory>,
    providerId: String,
    outletId: String,
    isEditMode: Boolean,
    onBackClick: () -> Unit,
    onSave: (kotlinx.serialization.json.JsonObject) -> Unit
) {
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current
    // This comes from whether serviceType is present and feeds the top bar and form. It is
    // separate from isEditMode, which only the bottom bar receives.
    val isEditing = serviceType != null

    // These remember calls have no key, so a later, different serviceType does not reseed the
    // fields; they keep their first-composition values.
    val serviceTypeName = remember { mutableStateOf(serviceType?.name ?: "") }
    val serviceTypeCode = remember { mutableStateOf(serviceType?.code ?: "") }
    val selectedCategoryIds = remember { mutableStateOf(serviceType?.categoryId) }
    // Shows "-" when there is no category id; otherwise it shows the name looked up in categories.
    val selectedCategoryNames = remember { mutableStateOf(serviceType?.categoryId?.let { findCategoryName(it, categories) } ?: "-") }

    val isCategoryDialogOpen = remember { mutableStateOf(false) }

    // Rebuilt only when the categories list changes, not on every recomposition.
    val categoryItems = remember(categories) {
         buildCategoryTree(categories)
    }

    val selectedPricingType = remember {
        // With no matching model, as for a null serviceType, the first option (per_kg) is chosen.
        mutableStateOf(pricingTypes.find { it.model == serviceType?.pricingModel } ?: pricingTypes.first())
    }

    val pricingPerUnit = remember { mutableStateOf(serviceType?.suggestedPrice ?: 0.0) }
    val minimumOrderPrice = remember { mutableStateOf(serviceType?.minPrice ?: 0.0) }
    val maximumOrderPrice = remember { mutableStateOf(serviceType?.maxPrice ?: 0.0) }
    // Seeded from the service's minimum weight in kg, 0.0 when absent; the next state takes the
    // maximum weight the same way.
    val estimationTimeDays = remember { mutableStateOf(serviceType?.minWeightKg ?: 0.0) }
    val maxServiceTime = remember { mutableStateOf(serviceType?.maxWeightKg ?: 0.0) }
    val selectedServiceType = remember {
        mutableStateOf(serviceTypes.find { it.speed == serviceType?.processingSpeed } ?: serviceTypes.first())
    }
    // Processing hours are held as text via toString: the minimum here and the maximum in the next
    // state, each "0" when missing.
    val minimumTransaction = remember { mutableStateOf(serviceType?.minProcessingHours?.toString() ?: "0") }
    val basePrice = remember { mutableStateOf(serviceType?.maxProcessingHours?.toString() ?: "0") }

    val hasExpressOption = remember { mutableStateOf(serviceType?.expressAvailable ?: false) }
    // Seeded from isActive and defaulting to true, so a new service type starts active.
    val isRecommended = remember { mutableStateOf(serviceType?.isActive ?: true) }
    val isFeatured = remember { mutableStateOf(serviceType?.isFeatured ?: false) }
    // Display order is held as text and starts at "0" when absent.
    val priorityCount = remember { mutableStateOf(serviceType?.displayOrder?.toString() ?: "0") }

    // Bottom bar and form get the same MutableState objects, so whatever the form writes is what
    // the bottom bar holds.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { EditScreenTopBar(isEditing, onBackClick) },
        bottomBar = {
            EditScreenBottomBar(
                isEditMode, providerId, outletId, isEditing, onSave,
                serviceTypeName, serviceTypeCode, selectedCategoryIds, selectedPricingType,
                pricingPerUnit, minimumOrderPrice, maximumOrderPrice, estimationTimeDays, maxServiceTime,
                selectedServiceType, minimumTransaction, basePrice,
                hasExpressOption, isRecommended, isFeatured, priorityCount
            )
        },
        containerColor = ColorPalette.background
    ) { padding ->
        EditScreenForm(
            padding, focusManager, scrollState, isEditing,
            serviceTypeName, serviceTypeCode, isCategoryDialogOpen, selectedCategoryNames, selectedPricingType,
            pricingPerUnit, minimumOrderPrice, maximumOrderPrice, estimationTimeDays, maxServiceTime,
            selectedServiceType, minimumTransaction, basePrice, priorityCount,
            hasExpressOption, isFeatured, isRecommended
        )
    }

    // The dialog is composed only when the tree has entries; with no categories, setting the open
    // flag shows nothing.
    if (categoryItems.isNotEmpty()) {
         // setOfNotNull turns the single stored id into a set of zero or one element. onSelect is
         // a SelectionStateUpdater given the id, name and open-flag states cast to
         // MutableState<Any?>, plus mode 2.
         CategoryTreeDialog(
             isOpen = isCategoryDialogOpen.value,
             onDismiss = { isCategoryDialogOpen.value = false },
             title = "Pilih Kategori",
             items = categoryItems,
             selectedIds = setOfNotNull(selectedCategoryIds.value),
             onSelect = app.ui.screens.SelectionStateUpdater(
                 selectedCategoryIds as androidx.compose.runtime.MutableState<Any?>, selectedCategoryNames as androidx.compose.runtime.MutableState<Any?>, isCategoryDialogOpen as androidx.compose.runtime.MutableState<Any?>, 2,
             ),
             multiSelect = true
         )
    }
}

/**
 * A full-width row with the label at the start, and the switch pushed to the end by SpaceBetween.
 * The switch shows the given checked value and reports taps only through onCheckedChange.
 */
@Composable
fun LabeledSwitch(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            color = ColorPalette.textPrimary,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyMedium
        )
        // Thumbs are white in both positions, so only the track colour tells on from off.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = ColorPalette.primary,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = ColorPalette.border
            )
        )
    }
}

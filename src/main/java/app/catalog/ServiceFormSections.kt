package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.mapping.ServiceTypeMapping
import app.model.ProviderServiceTemplate
import app.order.LoadServiceTypes
import app.order.ServiceTypeViewModel
import app.receipt.textField
import app.ui.components.CategoryTreeDialog
import app.ui.compose2.ItemCandidate
import app.ui.screens.ComposeSectionLambda
import app.ui.screens.FormSectionLambda2
import app.stock.Lowered
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.koin.compose.koinInject

/** One section of the service form: the section card of the catalog forms. */
@Composable
fun ServiceFormSectionCard(icon: ImageVector, title: String, content: @Composable () -> Unit) =
    FormHelpers.SectionCard(icon, title, content = content)

private val numberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)

@Composable
private fun NumberInput(label: String, state: MutableState<String>) =
    textField(state.value, { v -> state.value = v.filter(Char::isDigit) }, Modifier.fillMaxWidth(),
        label = label, keyboardOptions = numberKeyboard)

/**
 * The first commit's basic-info card ([ComposeSectionLambda] 1: name, the combined "Kategori / Tipe" field, description,
 * currency) over the form's states; its picker flag and the picked pair's label are the section's own. The picker is the
 * service's outlet's categories, each with its sub-categories and its service types (and those of no category), in the tree picker sheet; its pick
 * goes through the first commit's [SelectionHandler] 0 into categoryId and typeId. The form holds a template, not a ProviderService, so the
 * card's read-only code row stays hidden.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun BasicInfoSection(
    isAddMode: Boolean,
    template: ProviderServiceTemplate?,
    name: MutableState<String>,
    description: MutableState<String>,
    currency: MutableState<String>,
    categoryId: MutableState<String>,
    typeId: MutableState<String>,
) {
    val viewModel: ServiceTypeViewModel = koinInject()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.handleIntent(LoadServiceTypes) }
    val showPicker = remember { mutableStateOf(false) }
    // The picked pair's label, named from the lists once they load (the template's relations until then).
    fun named() = listOfNotNull(state.categories.firstOrNull { it.id == categoryId.value }?.name ?: template?.category?.takeIf { it.id == categoryId.value }?.name,
        state.serviceTypes.firstOrNull { it.id == typeId.value }?.name ?: template?.serviceType?.takeIf { it.id == typeId.value }?.name).joinToString(" / ")
    val label = remember { mutableStateOf(named()) }
    LaunchedEffect(state.categories, state.serviceTypes) { label.value = named() }
    val card = remember(isAddMode) { ComposeSectionLambda(isAddMode, null, name, showPicker, label, description, currency) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) { card(Unit) }
    // The service's outlet's categories (a new service's: the active outlet's), as the category list keeps them (AsyncActionTask kind 24).
    val outletId = template?.outletId ?: koinInject<app.auth4.SessionManager>().getActiveOutletId()
    val tree = remember(state.categories, state.serviceTypes, outletId) {
        val categories = state.categories.filter { outletId == null || it.outletId == outletId }
        // A sub-category stands under its parent (before the parent's types), as the category form picks it.
        val ids = categories.mapTo(HashSet()) { it.id }
        val byParent = categories.groupBy { c -> c.parentId?.takeIf { it in ids } }
        fun level(parent: String?, depth: Int): List<ItemCandidate> = byParent[parent].orEmpty().map { c ->
            // Its types, and the types of no category that stand for every outlet or for the service's.
            val types = state.serviceTypes.filter { it.categoryId == c.id || it.categoryId == null && (outletId == null || it.outletId == null || it.outletId == outletId) }
            ItemCandidate(c.id, c.name, depth, ServiceTypeMapping(c.id, ""), level(c.id, depth + 1) +
                types.map { t -> ItemCandidate("${c.id}/${t.id}", t.name, depth + 1, ServiceTypeMapping(c.id, t.id), parentId = c.id) }, parent)
        }
        level(null, 0)
    }
    @Suppress("UNCHECKED_CAST")
    val pick = remember { SelectionHandler(categoryId as MutableState<Any?>, typeId as MutableState<Any?>, label as MutableState<Any?>, showPicker as MutableState<Any?>, 0) }
    CategoryTreeDialog(showPicker.value, { showPicker.value = false }, "Pilih Kategori / Tipe", tree, pick,
        setOf(if (typeId.value.isBlank()) categoryId.value else "${categoryId.value}/${typeId.value}"))
}

/** The pricing model, the base price and the cost per unit (the first commit's app.ui.screens.FormSectionLambda2 8; its prices keep digits only). */
@Composable
fun PriceSection(pricingType: MutableState<String>, basePrice: MutableState<Double>, hppPerUnit: MutableState<Double>) =
    Column { Lowered(remember(pricingType, basePrice, hppPerUnit) { FormSectionLambda2(lowered(pricingType), lowered(basePrice), lowered(hppPerUnit), 8) }, this) }

/** The regular, express, kilat and sihir tier prices. */
@Composable
fun PriceTierSection(regularPrice: MutableState<String>, expressPrice: MutableState<String>, kilatPrice: MutableState<String>, sihirPrice: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        NumberInput("Regular (Rp)", regularPrice)
        NumberInput("Express (Rp)", expressPrice)
        NumberInput("Kilat (Rp)", kilatPrice)
        NumberInput("Sihir (Rp)", sihirPrice)
    }
}

/** The estimated, minimum and maximum hours (the first commit's app.ui.screens.FormSectionLambda2 9). */
@Composable
fun ProcessTimeSection(estimatedHours: MutableState<String>, minHours: MutableState<String>, maxHours: MutableState<String>) =
    Column { Lowered(remember(estimatedHours, minHours, maxHours) { FormSectionLambda2(lowered(estimatedHours), lowered(minHours), lowered(maxHours), 9) }, this) }

/** The minimum weight, the display order and the featured and active switches (the first commit's app.ui.screens.ServiceFormContent weight section). */
@Composable
fun AdditionalInfoSection(minWeightKg: MutableState<Double>, displayOrder: MutableState<String>, isFeatured: MutableState<Boolean>, isActive: MutableState<Boolean>) =
    Column { Lowered(remember(minWeightKg, displayOrder, isFeatured, isActive) {
        app.ui.screens.ServiceFormContent(u0.b1_2.of(minWeightKg), u0.b1_2.of(displayOrder), u0.b1_2.of(isFeatured), u0.b1_2.of(isActive), 7) }, this) }

/** A state as the lowered sections hold it. */
@Suppress("UNCHECKED_CAST")
private fun lowered(state: MutableState<*>) = u0.b1_2.of(state) as runtime.MutableState<Any?>

/**
 * The service form's save: builds the service from the fields (the template's id, description and
 * currency kept; blank tiers left out of tier_pricing) and hands it to onResult, then clears the
 * form's open flags.
 */
class FormContentActionBarHandler(
    private val isAddMode: Boolean,
    private val providerId: String,
    private val outletId: String,
    private val template: ProviderServiceTemplate?,
    private val onResult: (ProviderServiceTemplate) -> Unit,
    private val name: MutableState<String>,
    private val categoryId: MutableState<String>,
    private val typeId: MutableState<String>,
    private val isCreate: MutableState<Boolean>,
    private val isNew: MutableState<Boolean>,
    private val pricingType: MutableState<String>,
    private val minWeightKg: MutableState<Double>,
    private val displayOrder: MutableState<String>,
    private val basePrice: MutableState<Double>,
    private val hppPerUnit: MutableState<Double>,
    private val regularPrice: MutableState<String>,
    private val expressPrice: MutableState<String>,
    private val kilatPrice: MutableState<String>,
    private val sihirPrice: MutableState<String>,
    private val estimatedHours: MutableState<String>,
    private val minHours: MutableState<String>,
    private val maxHours: MutableState<String>,
    private val isFeatured: MutableState<Boolean>,
    private val isActive: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val tiers = buildJsonObject {
            listOf("regular" to regularPrice, "express" to expressPrice, "kilat" to kilatPrice, "sihir" to sihirPrice).forEach { (key, price) ->
                if (price.value.isNotBlank()) put(key, JsonPrimitive(price.value.toDoubleOrNull()?.toLong() ?: 0L))
            }
        }
        val service = ProviderServiceTemplate(
            id = if (isAddMode) "" else template?.id.orEmpty(),
            providerId = providerId,
            outletId = outletId,
            categoryId = categoryId.value.ifBlank { null },
            typeId = typeId.value.ifBlank { null },
            name = name.value.trim(),
            description = template?.description,
            pricingType = pricingType.value,
            basePrice = basePrice.value,
            currency = template?.currency ?: "IDR",
            minWeightKg = minWeightKg.value.takeIf { it > 0 },
            estimatedHours = estimatedHours.value.toDoubleOrNull()?.toInt() ?: 0,
            minHours = minHours.value.toDoubleOrNull()?.toInt(),
            maxHours = maxHours.value.toDoubleOrNull()?.toInt(),
            isActive = isActive.value,
            isFeatured = isFeatured.value,
            displayOrder = displayOrder.value.toDoubleOrNull()?.toInt() ?: 0,
            hppPerUnit = hppPerUnit.value.takeIf { it > 0 },
            tierPricing = tiers,
        )
        onResult(service)
        isCreate.value = false
        isNew.value = false
    }
}

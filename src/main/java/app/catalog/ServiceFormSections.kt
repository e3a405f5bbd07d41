package app.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import app.ui.screens2.showSearchableDropdown
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.koin.compose.koinInject

/** One section of the service form: the section card of the catalog forms. */
@Composable
fun ServiceFormSectionCard(icon: ImageVector, title: String, content: @Composable () -> Unit) =
    FormHelpers.SectionCard(icon, title, content = content)

private val numberKeyboard = KeyboardOptions(keyboardType = KeyboardType.Number)

@Composable
private fun NumberInput(label: String, state: MutableState<String>, required: Boolean = false) =
    textField(state.value, { v -> if (v.isEmpty() || v.toDoubleOrNull() != null) state.value = v }, Modifier.fillMaxWidth(),
        label = label, isRequired = required, keyboardOptions = numberKeyboard)

/**
 * The first commit's basic-info card ([ComposeSectionLambda] 1: name, the combined "Kategori / Tipe" field, description,
 * currency) over the form's states; its picker flag and the picked pair's label are the section's own. The picker is the
 * business's categories, each with its service types (and those of no category), in the tree picker sheet; its pick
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
    val tree = remember(state.categories, state.serviceTypes) {
        state.categories.map { c ->
            val types = state.serviceTypes.filter { it.categoryId == null || it.categoryId == c.id }
            ItemCandidate(c.id, c.name, 0, ServiceTypeMapping(c.id, ""), types.map { t -> ItemCandidate("${c.id}/${t.id}", t.name, 1, ServiceTypeMapping(c.id, t.id), parentId = c.id) })
        }
    }
    @Suppress("UNCHECKED_CAST")
    val pick = remember { SelectionHandler(categoryId as MutableState<Any?>, typeId as MutableState<Any?>, label as MutableState<Any?>, showPicker as MutableState<Any?>, 0) }
    CategoryTreeDialog(showPicker.value, { showPicker.value = false }, "Pilih Kategori / Tipe", tree, pick,
        setOf(if (typeId.value.isBlank()) categoryId.value else "${categoryId.value}/${typeId.value}"))
}

/** The pricing model, the display order and the base price. */
@Composable
fun PriceSection(pricingType: MutableState<String>, displayOrder: MutableState<String>, basePrice: MutableState<String>) {
    val models = units.filter { it.id != "other" }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        showSearchableDropdown("Tipe Harga", "Pilih tipe harga", models.firstOrNull { it.id == pricingType.value }, models, { pricingType.value = it.id })
        NumberInput("Harga Dasar (Rp)", basePrice, required = true)
        NumberInput("Urutan Tampil", displayOrder)
    }
}

/** The cost per unit and the regular, express and kilat tier prices. */
@Composable
fun PriceTierSection(hppPerUnit: MutableState<String>, regularPrice: MutableState<String>, expressPrice: MutableState<String>, kilatPrice: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        NumberInput("HPP per Unit (Rp)", hppPerUnit)
        NumberInput("Regular (Rp)", regularPrice)
        NumberInput("Express (Rp)", expressPrice)
        NumberInput("Kilat (Rp)", kilatPrice)
    }
}

/** The sihir tier price, the estimated hours and the minimum hours. */
@Composable
fun ProcessTimeSection(sihirPrice: MutableState<String>, estimatedHours: MutableState<String>, minHours: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        NumberInput("Sihir (Rp)", sihirPrice)
        NumberInput("Estimasi (jam)", estimatedHours)
        NumberInput("Minimal (jam)", minHours)
    }
}

/** The maximum hours, the minimum weight and the featured and active switches. */
@Composable
fun AdditionalInfoSection(maxHours: MutableState<String>, minWeightKg: MutableState<String>, isFeatured: MutableState<Boolean>, isActive: MutableState<Boolean>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        NumberInput("Maksimal (jam)", maxHours)
        NumberInput("Berat Minimal (kg)", minWeightKg)
        SwitchRow("Unggulan", isFeatured)
        SwitchRow("Aktif", isActive)
    }
}

@Composable
private fun SwitchRow(label: String, state: MutableState<Boolean>) =
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(state.value, { state.value = it })
    }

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
    private val minWeightKg: MutableState<String>,
    private val displayOrder: MutableState<String>,
    private val basePrice: MutableState<String>,
    private val hppPerUnit: MutableState<String>,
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
            basePrice = basePrice.value.toDoubleOrNull() ?: 0.0,
            currency = template?.currency ?: "IDR",
            minWeightKg = minWeightKg.value.toDoubleOrNull(),
            estimatedHours = estimatedHours.value.toDoubleOrNull()?.toInt() ?: 0,
            minHours = minHours.value.toDoubleOrNull()?.toInt(),
            maxHours = maxHours.value.toDoubleOrNull()?.toInt(),
            isActive = isActive.value,
            isFeatured = isFeatured.value,
            displayOrder = displayOrder.value.toDoubleOrNull()?.toInt() ?: 0,
            hppPerUnit = hppPerUnit.value.toDoubleOrNull(),
            tierPricing = tiers,
        )
        onResult(service)
        isCreate.value = false
        isNew.value = false
    }
}

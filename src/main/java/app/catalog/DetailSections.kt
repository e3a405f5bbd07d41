package app.catalog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.components.priceInputField
import app.receipt.textField
import app.ui.screens2.showSearchableDropdown

// The sections of the service type detail (DetailContent), over the editor's states in the order EditScreen holds
// them (EditScreenForm): each field shows its state's value and writes what is typed back into it.

private val numbers = KeyboardOptions(keyboardType = KeyboardType.Number)

@Suppress("UNCHECKED_CAST")
private fun <T> MutableState<Any?>.typed() = this as MutableState<T>

@Composable
private fun Section(content: @Composable () -> Unit) = Column(verticalArrangement = Arrangement.spacedBy(8.dp), content = { content() })

@Composable
private fun HoursField(label: String, state: MutableState<Any?>) =
    textField(state.value as String, { if (it.all(Char::isDigit)) state.value = it }, Modifier.fillMaxWidth(), label = label, keyboardOptions = numbers)

/**
 * The type's name and code (fixed once the type exists: [showDivider] is the editor's editing flag), and its category, whose
 * field opens the category dialog ([options]) and shows the picked name ([description]); a divider under it when editing.
 */
@Composable
fun FormSectionContent(
    showDivider: Boolean,
    title: MutableState<Any?>,
    selectedTitle: MutableState<Any?>,
    options: MutableState<Any?>,
    description: MutableState<Any?>,
) = Section {
    textField(title.value as String, { title.value = it }, Modifier.fillMaxWidth(), label = "Nama Tipe Layanan", isRequired = true)
    textField(selectedTitle.value as String, { selectedTitle.value = it.uppercase() }, Modifier.fillMaxWidth(), label = "Kode", isRequired = true, readOnly = showDivider)
    Text("Kategori")
    OutlinedTextField(description.value as String, {}, Modifier.fillMaxWidth().clickable { options.value = true }, readOnly = true, enabled = false, singleLine = true)
    if (showDivider) HorizontalDivider()
}

/** The price section: the pricing model ([minPrice]), the suggested price, and the lowest and highest price. */
@Composable
fun ServiceFormContent(minPrice: MutableState<Any?>, maxPrice: MutableState<Any?>, stepIncrement: MutableState<Any?>, unit: MutableState<Any?>) = Section {
    val pricingType = minPrice.typed<PricingOption>()
    showSearchableDropdown("Model Harga", "Pilih model harga", pricingOptions.firstOrNull { it.id == pricingType.value.value }, pricingOptions,
        { item -> pricingTypes.firstOrNull { it.value == item.id }?.let { pricingType.value = it } })
    priceInputField(maxPrice.value as Double, { maxPrice.value = it }, "Harga Saran", prefix = "Rp")
    priceInputField(stepIncrement.value as Double, { stepIncrement.value = it }, "Harga Minimal", prefix = "Rp")
    priceInputField(unit.value as Double, { unit.value = it }, "Harga Maksimal", prefix = "Rp")
}

/** The weight section: the lowest and highest weight in kg, each a decimal (2.5 kg stays 2.5). */
@Composable
fun FormSectionLambda(weightLimit: MutableState<Any?>, maxOrder: MutableState<Any?>) = Section {
    app.ui3.ComposeScreens.decimalField(weightLimit.value as Double, { v: Double -> weightLimit.value = v }, Modifier.fillMaxWidth(),
        "Berat Minimal (kg)", false, null, "", false, 0.0, true, currentComposer, 0, 0, 0)
    app.ui3.ComposeScreens.decimalField(maxOrder.value as Double, { v: Double -> maxOrder.value = v }, Modifier.fillMaxWidth(),
        "Berat Maksimal (kg)", false, null, "", false, 0.0, true, currentComposer, 0, 0, 0)
}

/** The processing-time section: the speed, and the shortest and longest processing in hours. */
@Composable
fun FormSectionLambda2(processingTime: MutableState<Any?>, minEstimation: MutableState<Any?>, maxEstimation: MutableState<Any?>) = Section {
    val speed = processingTime.typed<SpeedOption>()
    showSearchableDropdown("Kecepatan Proses", "Pilih kecepatan", serviceOptions.firstOrNull { it.id == speed.value.value }, serviceOptions,
        { item -> serviceTypes.firstOrNull { it.value == item.id }?.let { speed.value = it } })
    HoursField("Proses Minimal (jam)", minEstimation)
    HoursField("Proses Maksimal (jam)", maxEstimation)
}

/** The additional-info section: the display order and the express, featured and active switches. */
@Composable
fun AdditionalInfoContent(title: MutableState<Any?>, value: MutableState<Any?>, note: MutableState<Any?>, extra: MutableState<Any?>) = Section {
    HoursField("Urutan Tampil", title)
    LabeledSwitch("Tersedia Express", value.value as Boolean) { value.value = it }
    LabeledSwitch("Unggulan", note.value as Boolean) { note.value = it }
    LabeledSwitch("Aktif", extra.value as Boolean) { extra.value = it }
}

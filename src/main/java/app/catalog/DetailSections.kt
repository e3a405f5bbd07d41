package app.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.common.model.DropdownItem

// The sections of the service type detail (DetailContent): each field shows its state's value as
// text and writes what is typed back into it.

@Composable
private fun StateField(label: String, state: MutableState<Any?>, singleLine: Boolean = true) {
    OutlinedTextField(state.value?.toString() ?: "", { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) }, singleLine = singleLine)
}

/** The type's name, its type picked from [options] into [selectedTitle], and its description; a divider under it when [showDivider]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormSectionContent(
    showDivider: Boolean,
    title: MutableState<Any?>,
    selectedTitle: MutableState<Any?>,
    options: MutableState<Any?>,
    description: MutableState<Any?>,
) {
    Column {
        StateField("Nama Tipe Layanan", title)
        val choices = options.value as? List<*> ?: emptyList<Any?>()
        var expanded by remember { mutableStateOf(false) }
        fun label(item: Any?) = (item as? DropdownItem)?.name ?: item?.toString() ?: ""
        ExposedDropdownMenuBox(expanded, { expanded = it }) {
            OutlinedTextField(label(selectedTitle.value), {}, Modifier.menuAnchor().fillMaxWidth(), readOnly = true,
                label = { Text("Tipe") }, trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded) })
            ExposedDropdownMenu(expanded, { expanded = false }) {
                choices.forEach { item -> DropdownMenuItem({ Text(label(item)) }, { selectedTitle.value = item; expanded = false }) }
            }
        }
        StateField("Deskripsi", description, singleLine = false)
        if (showDivider) HorizontalDivider()
    }
}

/** The price section: lowest and highest price, the step between prices and the unit. */
@Composable
fun ServiceFormContent(minPrice: MutableState<Any?>, maxPrice: MutableState<Any?>, stepIncrement: MutableState<Any?>, unit: MutableState<Any?>) {
    Column {
        StateField("Harga Minimum", minPrice)
        StateField("Harga Maksimum", maxPrice)
        StateField("Kelipatan Harga", stepIncrement)
        StateField("Satuan", unit)
    }
}

/** The weight section: the weight limit and the most one order may hold. */
@Composable
fun FormSectionLambda(weightLimit: MutableState<Any?>, maxOrder: MutableState<Any?>) {
    Column {
        StateField("Batas Berat (kg)", weightLimit)
        StateField("Maksimal per Pesanan", maxOrder)
    }
}

/** The processing-time section: the processing time and its shortest and longest estimate. */
@Composable
fun FormSectionLambda2(processingTime: MutableState<Any?>, minEstimation: MutableState<Any?>, maxEstimation: MutableState<Any?>) {
    Column {
        StateField("Waktu Proses (jam)", processingTime)
        StateField("Estimasi Minimum (jam)", minEstimation)
        StateField("Estimasi Maksimum (jam)", maxEstimation)
    }
}

/** The additional-info section: a title, its value, a note and an extra line. */
@Composable
fun AdditionalInfoContent(title: MutableState<Any?>, value: MutableState<Any?>, note: MutableState<Any?>, extra: MutableState<Any?>) {
    Column {
        StateField("Judul", title)
        StateField("Nilai", value)
        StateField("Catatan", note, singleLine = false)
        StateField("Tambahan", extra)
    }
}

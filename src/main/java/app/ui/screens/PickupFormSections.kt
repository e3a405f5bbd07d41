package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The rows of the pickup form (PickupFormContent), each a lazy item's body. FormSectionLambda and
// SheetActionsLambda are classes of other shapes in this package, so these rows are built by
// functions under the names the form calls.

@Suppress("UNCHECKED_CAST")
@Composable
private fun TextStateField(state: MutableState<*>, label: String) =
    OutlinedTextField((state.value as String?).orEmpty(), { (state as MutableState<Any?>).value = it }, Modifier.fillMaxWidth(), label = { Text(label) })

/** The customer of the order (kind 7): name and phone, over the country field [country]. */
@Suppress("UNUSED_PARAMETER")
fun FormSectionLambda(kind: Int, customer: CreateOrderCustomer, country: MutableState<*>): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(customer.name, style = MaterialTheme.typography.titleMedium)
        Text(customer.phone, style = MaterialTheme.typography.bodyMedium)
        TextStateField(country, "Negara")
    }
}

/** The address region fields (kind 2): province, city, district and subdistrict. */
@Suppress("UNUSED_PARAMETER")
fun RegionFieldsLambda(
    province: MutableState<*>, city: MutableState<*>, district: MutableState<*>, subdistrict: MutableState<*>, kind: Int,
): @Composable LazyItemScope.() -> Unit = {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextStateField(province, "Provinsi")
        TextStateField(city, "Kota/Kabupaten")
        TextStateField(district, "Kecamatan")
        TextStateField(subdistrict, "Kelurahan")
    }
}

/** The pickup options: kind 2 lists them, one a line; kind 3 gives their count. */
fun OptionListLambda(options: List<*>, kind: Int): @Composable LazyItemScope.() -> Unit = {
    if (kind == 2) Column { options.forEach { Text(it.toString()) } }
    else Text("${options.size} pilihan", style = MaterialTheme.typography.bodySmall)
}

/** The save button, labelled [label]: it shows the save dialog ([showSaveDialog]); off while no option is picked. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SheetActionsLambda(colors: Int, selectedOption: Int, label: String, showSaveDialog: MutableState<*>): @Composable LazyItemScope.() -> Unit = {
    Button({ (showSaveDialog as MutableState<Any?>).value = true }, Modifier.fillMaxWidth(), enabled = selectedOption >= 0) { Text(label) }
}

/** The space under the form (kind 1), [height] dp high. */
@Suppress("UNUSED_PARAMETER")
fun FooterLambda(height: Int, kind: Int): @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(height.dp)) }

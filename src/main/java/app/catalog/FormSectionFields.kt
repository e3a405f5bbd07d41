package app.catalog

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.common.model.DropdownItem
import app.receipt.textField
import dropdown.DropdownSelector
import inputs.NumberField

/*
 * The sections of ProductFormSections' add-on (index 0) and transfer (index 2) forms: plain fields
 * over the form's state holders, each holder read and written as the field's value.
 */

/** A titled section card of a form ([FormHelpers.SectionCard]). */
@Composable
fun FormSection(icon: ImageVector, title: String, modifier: Modifier?, content: @Composable () -> Unit) =
    FormHelpers.SectionCard(icon, title, modifier ?: Modifier, content)

@Suppress("UNCHECKED_CAST")
@Composable
private fun TextInput(state: MutableState<*>, label: String, number: Boolean = false) {
    val s = state as MutableState<String>
    if (number) NumberField(s.value, { s.value = it }, Modifier.fillMaxWidth(), label, false, "0", null)
    else textField(s.value, { s.value = it }, Modifier.fillMaxWidth(), label = label)
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun CheckInput(state: MutableState<*>, label: String) {
    val s = state as MutableState<Boolean>
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(s.value, { s.value = it })
        Text(label)
    }
}

/** "Detail Add-on": its name and code; an edited add-on keeps its code. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun AddonDetailFields(isEditMode: Boolean, uiState: State<*>, nameState: MutableState<*>, codeState: MutableState<*>) {
    TextInput(nameState, "Nama Add-on")
    val code = codeState as MutableState<String>
    textField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = "Kode", readOnly = isEditMode)
}

/** "Harga": the price, its unit and the display order. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddonPriceFields(priceState: MutableState<*>, unitState: MutableState<*>, orderState: MutableState<*>) {
    TextInput(priceState, "Harga", number = true)
    val unit = unitState as MutableState<String>
    DropdownSelector("Satuan", "Pilih satuan", units.firstOrNull { it.id == unit.value }, units, { unit.value = it.id }, Modifier.fillMaxWidth())
    TextInput(orderState, "Urutan Tampilan", number = true)
}

/** "Info Tambahan": the description and the add-on's switches. */
@Composable
fun AddonExtraInfoFields(descriptionState: MutableState<*>, featuredState: MutableState<*>, activeState: MutableState<*>,
                         stackableState: MutableState<*>, autoAppliedState: MutableState<*>, confirmState: MutableState<*>) {
    TextInput(descriptionState, "Deskripsi")
    CheckInput(featuredState, "Featured")
    CheckInput(activeState, "Aktif")
    CheckInput(stackableState, "Bisa Digabung")
    CheckInput(autoAppliedState, "Otomatis Diterapkan")
    CheckInput(confirmState, "Perlu Konfirmasi")
}

/** "Informasi Transfer": the source and target warehouses (their ids kept in the two holders) and the date. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun TransferInfoFields(sourceItem: DropdownItem?, options: List<*>, uiState: State<*>, isEditMode: Boolean, targetItem: DropdownItem?,
                       sourceState: MutableState<*>, targetState: MutableState<*>, dateState: MutableState<*>) {
    val items = options.filterIsInstance<DropdownItem>()
    DropdownSelector("Gudang Asal", "Pilih gudang asal", sourceItem, items, { (sourceState as MutableState<String>).value = it.id }, Modifier.fillMaxWidth())
    DropdownSelector("Gudang Tujuan", "Pilih gudang tujuan", targetItem, items, { (targetState as MutableState<String>).value = it.id }, Modifier.fillMaxWidth())
    TextInput(dateState, "Tanggal Transfer")
}

/** "Pengiriman": the shipping method and the carrier. */
@Composable
fun DeliveryFields(methodState: MutableState<*>, carrierState: MutableState<*>) {
    TextInput(methodState, "Metode Pengiriman")
    TextInput(carrierState, "Kurir")
}

/** "Pengaturan": whether the transfer needs approval. */
@Composable
fun TransferSettingsFields(approvalState: MutableState<*>) = CheckInput(approvalState, "Perlu Persetujuan")

/** "Catatan": the reason and the notes. */
@Composable
fun NotesFields(reasonState: MutableState<*>, notesState: MutableState<*>) {
    TextInput(reasonState, "Alasan")
    TextInput(notesState, "Catatan")
}

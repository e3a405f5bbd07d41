package app.catalog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.common.model.DropdownItem
import app.ui3.ComposeScreens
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
private fun CheckInput(state: MutableState<*>, label: String, setter: ((Boolean) -> Unit)? = null) {
    val s = state as MutableState<Boolean>
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(s.value, setter ?: { s.value = it })
        Text(label)
    }
}

/** "Detail Add-on": the first commit's add-on fields ([SectionCardContent] mode 0: name, code, locked on an edit, and type); [typeState] holds an [AddonTypeOption]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddonDetailFields(isEditMode: Boolean, typeState: State<*>, nameState: MutableState<*>, codeState: MutableState<*>) {
    val fields = remember(isEditMode) {
        SectionCardContent(isEditMode, nameState as MutableState<String>, codeState as MutableState<String>, typeState as MutableState<Any?>, 0)
    }
    Column { fields(this) }
}

/** A state as the lowered sections hold it. */
@Suppress("UNCHECKED_CAST")
private fun lowered(state: MutableState<*>) = u0.b1_2.of(state) as runtime.MutableState<Any?>

/** "Harga": the first commit's add-on price fields ([FormSectionLambda2] variant 5: price type, price, and the percentage of a percentage add-on). */
@Suppress("UNCHECKED_CAST")
@Composable
fun AddonPriceFields(priceTypeState: MutableState<*>, priceState: MutableState<*>, percentageState: MutableState<*>) {
    val fields = remember {
        app.ui.screens.FormSectionLambda2(lowered(priceTypeState), lowered(priceState), lowered(percentageState), 5)
    } as (Any?, Any?, Any?) -> Unit
    Column { fields(this, u0.q_2.wrap(currentComposer), 0) }
}

/**
 * "Info Tambahan": the description, the add-on's switches and its status, each set through the first commit's setter
 * (promo.ui.StateSetter 17: a description of at most 500 characters; 12-15: the switches, in the order drawn).
 */
@Composable
fun AddonExtraInfoFields(descriptionState: MutableState<*>, featuredState: MutableState<*>, activeState: MutableState<*>,
                         stackableState: MutableState<*>, autoAppliedState: MutableState<*>, confirmState: MutableState<*>) {
    textField(descriptionState.value as String, remember { promo.ui.StateSetter(descriptionState, 17) }, Modifier.fillMaxWidth(), label = "Deskripsi")
    CheckInput(featuredState, "Featured", remember { promo.ui.StateSetter(featuredState, 12) })
    // The add-on's status (active, inactive or deprecated), picked through the first commit's promo.ui.StateSetter 10.
    ComposeScreens.dropdownField("Status", "Pilih status", OutletFormScreens.statusItems.find { it.id == (activeState.value as StatusOption).apiValue },
        OutletFormScreens.statusItems, remember { promo.ui.StateSetter(activeState, 10) }, Modifier.fillMaxWidth())
    CheckInput(stackableState, "Bisa Digabung", remember { promo.ui.StateSetter(stackableState, 13) })
    CheckInput(autoAppliedState, "Otomatis Diterapkan", remember { promo.ui.StateSetter(autoAppliedState, 14) })
    CheckInput(confirmState, "Perlu Konfirmasi", remember { promo.ui.StateSetter(confirmState, 15) })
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

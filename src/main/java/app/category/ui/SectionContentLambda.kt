package app.category.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.ui.screens2.showSearchableDropdown
import q0.runComposable
import runtime.LoadingState

/**
 * The fields of the product category form's sections over [CategoryFormState] (which keeps the code
 * under name, the name under description, the description under parentId, the unit under imageUrl
 * and the costing method under code): index 0 the default unit and costing method, 1 the category's
 * code, name, description and sort order, any other the active switch.
 */
class SectionContentLambda(val formState: CategoryFormState, val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = runComposable(composer as Composer) {
        when (index) {
            0 -> {
                Choice("Satuan Default", "Pilih satuan", settingsItems, formState.imageUrl)
                Choice("Metode Biaya Default", "Pilih metode biaya", categoryItems, formState.code)
            }
            1 -> {
                Field("Kode Kategori", formState.name)
                Field("Nama Kategori", formState.description)
                Field("Deskripsi", formState.parentId, singleLine = false)
                Field("Urutan", formState.sortOrder, KeyboardType.Number)
            }
            else -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text("Aktif", Modifier.weight(1f))
                Switch(formState.active.value as Boolean, { formState.active.value = it })
            }
        }
    }

    @Composable
    private fun Field(label: String, state: LoadingState, type: KeyboardType = KeyboardType.Text, singleLine: Boolean = true) =
        OutlinedTextField(state.value as String, { state.value = it }, Modifier.fillMaxWidth(), label = { Text(label) },
            singleLine = singleLine, keyboardOptions = KeyboardOptions(keyboardType = type))

    @Composable
    private fun Choice(label: String, placeholder: String, items: List<app.common.model.DropdownItem>, state: LoadingState) =
        showSearchableDropdown(label, placeholder, items.firstOrNull { it.id == state.value }, items, { state.value = it.id }, Modifier.fillMaxWidth(), true, "Cari...")
}

/*
 * Renders the name, code and type inputs for one form in either add-on mode (mode 0) or area mode
 * (any other mode). The three MutableStates belong to the caller and are written by the remembered
 * input filters and the dropdown's setter. Invoke it inside a ColumnScope.
 */
package app.catalog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.fields.textField
import app.ui.screens.TextInputFilter
import promo.ui.StateSetter
import app.ui3.ComposeScreens
import androidx.compose.foundation.layout.ColumnScope

/**
 * Dispatches the two add-on / area section content composables based on mode.
 */
class SectionCardContent(
    val readOnly: Boolean,
    val nameState: MutableState<String>,
    val codeState: MutableState<String>,
    // Holds an AddonTypeOption in add-on mode and a type key string in area mode.
    val typeState: MutableState<Any?>,
    val mode: Int,
) {
    /**
     * Needed for the casts of the String states to MutableState<Any?>, which TextInputFilter
     * takes.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only 0 selects add-on mode; every other value falls through to the area fields.
        when (mode) {
            0 -> {
                // The filter is remembered with readOnly as its key, so it is rebuilt when
                // readOnly flips. The filter receives both the name and code states.
                textField(nameState.value, remember(readOnly) { TextInputFilter(readOnly, nameState as MutableState<Any?>, codeState as MutableState<Any?>, 1) }, Modifier.fillMaxWidth(), placeholder = "Masukkan nama add-on", singleLine = true, label = "Nama Add-on", required = true)
                // Unlike the name field, the code field is both disabled and read-only when
                // readOnly is set.
                textField(codeState.value, remember(readOnly) { CodeInputFilter(readOnly, codeState, 0) }, Modifier.fillMaxWidth(), placeholder = "Kode unik", enabled = !readOnly, readOnly = readOnly, singleLine = true, label = "Kode", required = true)
                val addonTypeItems = OutletFormScreens.serviceTypeItems
                // In this mode typeState must hold a non-null AddonTypeOption, or the cast throws.
                // If no item's itemId equals its apiValue, the dropdown gets a null selection.
                val selectedAddonType = addonTypeItems.find { it.itemId == (typeState.value as AddonTypeOption).apiValue }
                // The setter has no remember key, so it is created once per composition slot and
                // keeps writing the same typeState.
                ComposeScreens.dropdownField("Tipe Add-on", "Pilih tipe add-on", selectedAddonType,
                    addonTypeItems, remember { StateSetter(typeState, 6) },
                    Modifier.fillMaxWidth())
            }
            else -> {
                textField(nameState.value, remember(readOnly) { TextInputFilter(readOnly, nameState as MutableState<Any?>, codeState as MutableState<Any?>, 3) }, Modifier.fillMaxWidth(), placeholder = "Nama area layanan", singleLine = true, label = "Nama Area", required = true)
                textField(codeState.value, remember(readOnly) { CodeInputFilter(readOnly, codeState, 1) }, Modifier.fillMaxWidth(), placeholder = "Kode unik", enabled = !readOnly, readOnly = readOnly, singleLine = true, label = "Kode", required = true)
                val areaTypeItems = PricingScreens.areaTypeOptions
                // The nullable cast lets an empty type state pass through. The lookup then
                // compares itemId with null instead of throwing.
                val selectedAreaType = areaTypeItems.find { it.itemId == typeState.value as String? }
                ComposeScreens.dropdownField("Tipe Area", "Pilih tipe area", selectedAreaType,
                    areaTypeItems, remember { StateSetter(typeState, 22) },
                    Modifier.fillMaxWidth())
            }
        }
    }
}

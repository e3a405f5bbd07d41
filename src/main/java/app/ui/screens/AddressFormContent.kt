package app.ui.screens

import androidx.compose.runtime.Composable
import app.outlet.SelectionState

/**
 * The warehouse address fields (label, street lines, the country-to-subdistrict dropdowns of
 * [form], postal code and notes): ScreenContent6's address form (mode 1).
 */
@Composable
fun AddressFormContent(
    street: String,
    onStreetChange: (String) -> Unit,
    street2: String,
    onStreet2Change: (String) -> Unit,
    postalCode: String,
    onPostalCodeChange: (String) -> Unit,
    form: SelectionState,
    notes: String,
    onNotesChange: (String) -> Unit,
    label: String,
    onLabelChange: (String) -> Unit,
) {
    ScreenContent6(
        label, onLabelChange, street, onStreetChange, street2, onStreet2Change,
        form, postalCode, onPostalCodeChange, notes, onNotesChange, 1
    )(null)
}

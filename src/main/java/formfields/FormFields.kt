package formfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.receipt.FormOutlinedField
import kotlinx.datetime.LocalDate

/** A one-line text field with label and placeholder. */
@Composable
fun AppTextField(value: String, onValueChange: (String) -> Unit, label: String, placeholder: String = "", modifier: Modifier = Modifier) =
    FormOutlinedField(value, onValueChange, modifier, label, placeholder, true, false, true, null, null)

/** The date field of the forms: shows [value], a tap opens the picker; [errorMessage] shows under it. */
@Composable
fun DatePickerField(
    label: String,
    placeholder: String,
    value: LocalDate?,
    onValueChange: (LocalDate?) -> Unit,
    errorMessage: String? = null,
    modifier: Modifier = Modifier,
) = app.receipt.DatePickerField(value, onValueChange, modifier, label, placeholder, errorMessage = errorMessage)

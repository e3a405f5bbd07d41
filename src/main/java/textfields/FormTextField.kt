package textfields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.receipt.FormOutlinedField

/** A one-line text field with label and placeholder; [supportingText] shows as the field's error. */
@Composable
fun FormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String = "",
    supportingText: String? = null,
    modifier: Modifier = Modifier,
) = FormOutlinedField(value, onValueChange, modifier, label, placeholder, true, false, true, null, supportingText)

package app.fields

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The forms' labelled text field under the name the catalog sections import: [onValueChange] is an
 * input filter that writes the form's state itself, so its result is dropped.
 */
@Composable
fun textField(
    value: String,
    onValueChange: (String) -> Any?,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    label: String? = null,
    required: Boolean = false,
) = app.receipt.textField(value, { onValueChange(it) }, modifier, placeholder = placeholder, enabled = enabled,
    readOnly = readOnly, singleLine = singleLine, label = label, required = required)

package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.textField

/** A text field for a number: [label] over it, [placeholder] while empty, [errorText] under it. */
@Composable
fun NumberField(value: String, onValueChange: (String) -> Unit, modifier: Modifier, label: String, isRequired: Boolean, placeholder: String, errorText: String?) =
    textField(value, onValueChange, modifier, placeholder = placeholder, errorText = errorText, label = label, isRequired = isRequired,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))

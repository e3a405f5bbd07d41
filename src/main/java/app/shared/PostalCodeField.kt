package app.shared

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.textField

/** A labelled postal code field with the number keyboard; each focus change goes to [onFocusChange]. */
@Composable
fun PostalCodeField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "Postal Code",
    required: Boolean = false,
    onFocusChange: (Boolean) -> Unit = {},
    error: String? = null,
) {
    var focused by remember { mutableStateOf(false) }
    textField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged {
            if (it.hasFocus != focused) {
                focused = it.hasFocus
                onFocusChange(it.hasFocus)
            }
        },
        // The first commit's postal-code icon (SpacingStyleHolder) leads the field.
        leadingIcon = { app.form2.SpacingStyleHolder.content.invoke(androidx.compose.runtime.currentComposer, 0) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        label = label,
        required = required,
        error = error,
    )
}

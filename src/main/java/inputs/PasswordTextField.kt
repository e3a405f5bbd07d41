package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import app.receipt.textField

/**
 * The forms' password field: the text field with the password keyboard, [errorMessage] under it, its text hidden until
 * the first commit's show/hide icon (app.form.ComposableLambda kind 3, FieldUpdateAction 0) shows it.
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    errorMessage: String? = null,
    label: String? = null,
) {
    val visible = remember { mutableStateOf(false) }
    textField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        placeholder = placeholder,
        trailingIcon = { app.inventory.Lowered(remember(visible, errorMessage) { app.form.ComposableLambda(u0.b1_2.of(visible), { shown: Boolean -> visible.value = shown }, errorMessage, 3) }) },
        errorText = errorMessage,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
        visualTransformation = if (visible.value) VisualTransformation.None else PasswordVisualTransformation(),
        label = label,
    )
}

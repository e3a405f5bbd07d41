package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.textField
import app.ui.screens.InputFilterCallback

/**
 * The forms' phone field: the text field with the phone keyboard, [error] under it. The typed number goes through
 * the first commit's phone filter (InputFilterCallback 9: "0812…" or "62812…" becomes "+62812…"), as the new order's
 * quick-add stores it, so that one number makes one customer.
 */
@Composable
fun PhoneTextField(
    value: String,
    onValueChangeLambda: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    error: String? = null,
) = textField(
    value = value,
    onValueChange = remember(onValueChangeLambda) { InputFilterCallback(9) { onValueChangeLambda(it as String) }.let { f -> { v: String -> f(v); Unit } } },
    modifier = modifier,
    placeholder = placeholder,
    errorText = error,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
)

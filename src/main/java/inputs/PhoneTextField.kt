package inputs

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.textField

/** The forms' phone field: the number typed after the first commit's "+62" (ForgotPasswordResponseDto.PhonePrefixField), the phone keyboard, [error] under it. */
@Composable
fun PhoneTextField(
    value: String,
    onValueChangeLambda: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    error: String? = null,
) = textField(
    value = value,
    onValueChange = onValueChangeLambda,
    modifier = modifier,
    leadingIcon = { app.stock.Lowered(app.ui.screens.ForgotPasswordResponseDto.PhonePrefixField) },
    placeholder = placeholder,
    errorText = error,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
)

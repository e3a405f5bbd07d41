package app.ui.util

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.textField

/** A phone number field with the phone keyboard; the number is typed after the "+62" prefix. */
@Composable
fun PhoneField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
) {
    textField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        leadingIcon = { Text("+62") },
        placeholder = placeholder,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
    )
}

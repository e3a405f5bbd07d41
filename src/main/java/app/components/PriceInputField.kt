package app.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.receipt.textField

/**
 * A money amount typed as whole digits after [prefix] (the maintenance form's cost). Typing keeps
 * the digits only; an empty field is 0, and 0 shows as an empty field.
 */
@Composable
fun priceInputField(
    value: Double,
    onValueChange: (Double) -> Unit,
    label: String,
    isRequired: Boolean = false,
    prefix: String? = null,
    modifier: Modifier = Modifier,
) {
    val text = when {
        value == 0.0 -> ""
        value % 1.0 == 0.0 -> value.toLong().toString()
        else -> value.toString()
    }
    textField(
        value = text,
        onValueChange = { typed -> onValueChange(typed.filter { it.isDigit() }.toDoubleOrNull() ?: 0.0) },
        modifier = modifier,
        leadingIcon = prefix?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        label = label,
        isRequired = isRequired,
    )
}

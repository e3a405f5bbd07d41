package app.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.form2.AmountValidator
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
    // The first commit's amount check (AmountValidator) on each typed text: a required amount must be given.
    val error = remember { mutableStateOf<String?>(null) }
    textField(
        value = text,
        onValueChange = { typed ->
            val digits = typed.filter { it.isDigit() }
            AmountValidator(digits, !isRequired, 1.0E9, u0.b1_2.of(error)).invoke()
            onValueChange(digits.toDoubleOrNull() ?: 0.0)
        },
        modifier = modifier,
        errorText = error.value,
        leadingIcon = prefix?.let { { Text(it) } },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        label = label,
        isRequired = isRequired,
    )
}

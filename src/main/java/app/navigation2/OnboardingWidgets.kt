/*
 * Adds two composables used by the onboarding: an outlined button with a 16 dp icon before its
 * text, and a price field that keeps its own text state so partial input survives while only
 * parsed Doubles go upstream.
 */
package app.navigation2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.compose.material.ButtonComposables
import app.receipt.textField
import app.ui.AppComponents

/** The review cards' outlined button: [icon] before [text]. */
@Composable
fun ButtonComposables.SecondaryOutlineButton(text: String, icon: ImageVector, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick) {
        Icon(imageVector = icon, contentDescription = null, modifier = Modifier.size(16.dp))
        Spacer(Modifier.width(4.dp))
        Text(text)
    }
}

/**
 * A price field holding a number: whole amounts show without decimals, [currencySuffix] stands at
 * its end, and only text that parses to at least [minimumPrice] is handed on.
 */
@Composable
fun AppComponents.priceInputField(
    value: Double,
    onValueChange: (Double) -> Unit,
    modifier: Modifier = Modifier,
    label: String,
    isReadOnly: Boolean = false,
    placeholder: String? = null,
    currencySuffix: String = "",
    isRequired: Boolean = false,
    minimumPrice: Double = 0.0,
    enabled: Boolean = true,
) {
    // Whole values drop the decimals: 12000.0 gives "12000", while 12.5 stays "12.5".
    val formatted = if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
    var text by remember { mutableStateOf(formatted) }
    var lastValue by remember { mutableStateOf(value) }
    // When the caller's value changes, the text is replaced only if it doesn't already parse to
    // that value, so a typed "12.0" is not rewritten to "12" when 12.0 comes back.
    if (lastValue != value) {
        lastValue = value
        if (text.toDoubleOrNull() != value) text = formatted
    }
    // Input keeps only digits and dots, so "1a2" becomes "12". Text that fails to parse, such as
    // "1.2.3" or empty, or that is below minimumPrice, still shows but is not reported.
    textField(
        value = text,
        onValueChange = { input ->
            text = input.filter { it.isDigit() || it == '.' }
            text.toDoubleOrNull()?.takeIf { it >= minimumPrice }?.let(onValueChange)
        },
        modifier = modifier,
        label = label,
        placeholder = placeholder,
        readOnly = isReadOnly,
        enabled = enabled,
        isRequired = isRequired,
        suffix = currencySuffix,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
    )
}

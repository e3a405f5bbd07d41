package app.executor2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * OrderComponents.NumericInputField as its lowered callers call it (NumberField): value,
 * onValueChange, modifier, label, enabled, placeholder, readOnly, the digit limit, the largest and
 * the smallest value, singleLine; then the composer, two changed words and the default mask
 * (bit n set: parameter n takes its default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun OrderComponents.NumberField(
    value: String,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    label: String?,
    enabled: Boolean,
    placeholder: String?,
    readOnly: Boolean,
    maxLength: Int,
    maxValue: Int,
    minValue: Int,
    singleLine: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    fun isDefault(index: Int) = default and (1 shl index) != 0
    val restart = app.form2.NumberFieldLambda(value, onValueChange, modifier, label, enabled, placeholder, readOnly, minValue, maxValue, maxLength, singleLine,
        changed, changed1, default)
    app.form2.restartableField(composer, 0x3E17, restart) {
        NumericInputField(
            value = value,
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (isDefault(2) || modifier == null) Modifier else modifier,
            label = if (isDefault(3) || label == null) "" else label,
            enabled = if (isDefault(4)) true else enabled,
            placeholder = if (isDefault(5) || placeholder == null) "" else placeholder,
            readOnly = if (isDefault(6)) false else readOnly,
            maxLength = if (isDefault(7)) 9 else maxLength,
            maxValue = if (isDefault(8)) null else maxValue,
            minValue = if (isDefault(9)) null else minValue,
            singleLine = if (isDefault(10)) true else singleLine,
        )
    
    }
}

@file:JvmMultifileClass
@file:JvmName("AppComponentsKt")

package app.receipt

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.datetime.LocalDate

/**
 * textField as lowered callers call it: the same parameters in the same order, then the composer,
 * three changed words and the default mask (bit n set: parameter n takes its default). The last two
 * parameters before the composer are always defaulted by the callers. A value not yet typed (null)
 * shows as an empty field. Some callers hand a counter text ("3/100") where others hand the
 * keyboard action: it is shown at the field's end.
 */
@Suppress("UNCHECKED_CAST")
fun textField(
    value: String?,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    leadingIcon: Any?,
    placeholder: String?,
    trailingIcon: Any?,
    errorText: String?,
    labelText: String?,
    onImeAction: Any?,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    maxLines: Int,
    minLines: Int,
    keyboardOptions: KeyboardOptions?,
    visualTransformation: VisualTransformation?,
    label: String?,
    isRequired: Boolean,
    required: Any?,
    unused19: Any?,
    unused20: Any?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    default: Int,
) {
    fun isDefault(index: Int) = default and (1 shl index) != 0
    val isSingleLine = if (isDefault(11)) true else singleLine
    val body: @Composable () -> Unit = {
        textField(
            value = value ?: "",
            onValueChange = onValueChange as (String) -> Unit,
            modifier = if (isDefault(2) || modifier == null) Modifier else modifier,
            leadingIcon = if (isDefault(3)) null else leadingIcon as (@Composable () -> Unit)?,
            placeholder = if (isDefault(4)) null else placeholder,
            trailingIcon = if (isDefault(5)) null else trailingIcon as (@Composable () -> Unit)?,
            errorText = if (isDefault(6)) null else errorText,
            labelText = if (isDefault(7)) null else labelText,
            onImeAction = if (isDefault(8)) null else onImeAction as? () -> Unit,
            suffix = if (isDefault(8)) null else onImeAction as? String,
            enabled = if (isDefault(9)) true else enabled,
            readOnly = if (isDefault(10)) false else readOnly,
            singleLine = isSingleLine,
            maxLines = if (isDefault(12)) (if (isSingleLine) 1 else Int.MAX_VALUE) else maxLines,
            minLines = if (isDefault(13)) 1 else minLines,
            keyboardOptions = if (isDefault(14) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            visualTransformation = if (isDefault(15) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            label = if (isDefault(16)) null else label,
            isRequired = if (isDefault(17)) false else isRequired,
            required = if (isDefault(18)) false else required as Boolean,
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The outlet forms call the same field as formTextField, lowered the same way. */
fun formTextField(
    value: String, onValueChange: Function1<String, Unit>, modifier: Modifier?, leadingIcon: Any?, placeholder: String?,
    trailingIcon: Any?, errorText: String?, labelText: String?, onImeAction: Function0<Unit>?, enabled: Boolean,
    readOnly: Boolean, singleLine: Boolean, maxLines: Int, minLines: Int, keyboardOptions: KeyboardOptions?,
    visualTransformation: VisualTransformation?, label: String?, isRequired: Boolean, required: Any?, unused19: Any?,
    unused20: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
) = textField(
    value, onValueChange, modifier, leadingIcon, placeholder, trailingIcon, errorText, labelText, onImeAction, enabled,
    readOnly, singleLine, maxLines, minLines, keyboardOptions, visualTransformation, label, isRequired, required, unused19,
    unused20, composer, changed, changed1, changed2, default,
)

/** DatePickerField as its lowered callers call it (dateField): the composer, the changed word, the default mask. */
@Suppress("UNCHECKED_CAST")
fun dateField(
    selectedDate: LocalDate?,
    onDateSelected: Function1<LocalDate, Unit>,
    modifier: Modifier?,
    label: String?,
    placeholder: String?,
    enabled: Boolean,
    minDate: LocalDate?,
    maxDate: LocalDate?,
    readOnly: Boolean,
    errorMessage: String?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    fun isDefault(index: Int) = default and (1 shl index) != 0
    val restart = app.form2.TextFieldLambda(selectedDate, onDateSelected, modifier, label, placeholder, enabled, minDate, maxDate, readOnly, errorMessage, changed, default)
    app.form2.restartableField(composer, 0x3E16, restart) {
        DatePickerField(
            selectedDate = selectedDate,
            onDateSelected = onDateSelected,
            modifier = if (isDefault(2) || modifier == null) Modifier else modifier,
            label = if (isDefault(3) || label == null) "" else label,
            placeholder = if (isDefault(4) || placeholder == null) "" else placeholder,
            enabled = if (isDefault(5)) true else enabled,
            minDate = if (isDefault(6)) null else minDate,
            maxDate = if (isDefault(7)) null else maxDate,
            readOnly = if (isDefault(8)) false else readOnly,
            errorMessage = if (isDefault(9)) null else errorMessage,
        )
    }
}

/** A one-line text field over [value]; edits go to [onValueChange]. */
@Composable
fun InputField2(value: String, onValueChange: (String) -> Unit) = androidx.compose.material3.OutlinedTextField(
    value, onValueChange, singleLine = true,
)

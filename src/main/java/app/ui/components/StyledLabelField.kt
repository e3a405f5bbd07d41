package app.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation

/** The forms' labelled text field (app.receipt.textField, lowered) under the name the notes sections call it by. */
object StyledLabelField {
    @JvmStatic
    fun LabeledField(
        value: String?, onValueChange: Function1<*, *>, modifier: Modifier?, leadingIcon: Any?, placeholder: String?,
        trailingIcon: Any?, errorText: String?, labelText: String?, onImeAction: Any?, enabled: Boolean,
        readOnly: Boolean, singleLine: Boolean, maxLines: Int, minLines: Int, keyboardOptions: KeyboardOptions?,
        visualTransformation: VisualTransformation?, label: String?, isRequired: Boolean, required: Any?, unused19: Any?,
        unused20: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = app.receipt.textField(
        value, onValueChange, modifier, leadingIcon, placeholder, trailingIcon, errorText, labelText, onImeAction, enabled,
        readOnly, singleLine, maxLines, minLines, keyboardOptions, visualTransformation, label, isRequired, required, unused19,
        unused20, composer, changed, changed1, changed2, default,
    )
}

package app.ui.components

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import app.receipt.textField as formTextField

/**
 * The forms' text field (app.receipt.textField) under the holder name the catalog and inventory
 * form sections call it by; their fields may still be empty (null), which shows as "".
 */
object ComposeCommon {
    @JvmStatic
    fun textField(
        value: String?, onValueChange: Function1<String, Unit>, modifier: Modifier?, leadingIcon: Any?, placeholder: String?,
        trailingIcon: Any?, errorText: Any?, labelText: String?, onImeAction: Function0<Unit>?, enabled: Boolean,
        readOnly: Boolean, singleLine: Boolean, maxLines: Int, minLines: Int, keyboardOptions: KeyboardOptions?,
        visualTransformation: VisualTransformation?, label: String?, isRequired: Boolean, required: Any?, unused19: Any?,
        unused20: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = formTextField(
        // Some callers hand a composable slot (the promo code's Generate button) where others hand the
        // error text: it is shown at the field's end.
        value ?: "", onValueChange, modifier, leadingIcon, placeholder, trailingIcon ?: errorText.takeIf { it is Function2<*, *, *> },
        errorText as? String, labelText, onImeAction, enabled,
        readOnly, singleLine, maxLines, minLines, keyboardOptions, visualTransformation, label, isRequired, required, unused19,
        unused20, composer, changed, changed1, changed2,
        if (trailingIcon == null && errorText is Function2<*, *, *>) default and (1 shl 5).inv() else default,
    )
}

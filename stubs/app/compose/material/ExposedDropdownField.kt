// Stands for androidx.compose.material3's OutlinedTextField (lowered, without prefix and suffix) under the name lowered sheet code imports (app.compose.material.ExposedDropdownField); hands on to q0.w7_2.
package app.compose.material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Gives lowered code an OutlinedTextField entry that passes every argument in order to q0.w7_2.a;
 * unlike material3's OutlinedTextField, it takes no prefix or suffix slots.
 */
object ExposedDropdownField {
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?, supportingText: Function2<Composer, Int, Any?>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = q0.w7_2.a(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText,
        isError, visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors,
        composer, changed, changed1, changed2, default)
}

// Stands for androidx.compose.material3 OutlinedTextField, OutlinedTextFieldDefaults.colors, CircularProgressIndicator and Icon under the readable names TextFields, TextFieldColorsFactory, ProgressIndicators and IconComposables: lowered calls (null or 0 takes the library's default).
package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle

@Suppress("UNCHECKED_CAST")
private fun <T> runWith(composer: Composer, body: @Composable () -> T): T = (body as (Composer, Int) -> T)(composer, 0)

private fun slot(content: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? =
    if (content == null) null else { { content(currentComposer, 0) } }

object TextFields {
    /** OutlinedTextField(value, onValueChange, modifier, readOnly, textStyle, label, leadingIcon, trailingIcon, placeholder, prefix, supportingText, singleLine, maxLines, minLines, shape, colors). */
    @JvmStatic
    fun textField(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, readOnly: Boolean, textStyle: TextStyle?,
        label: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?,
        placeholder: Function2<Composer, Int, Any?>?, prefix: Function2<Composer, Int, Any?>?, supportingText: Function2<Composer, Int, Any?>?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, default: Int,
    ) = runWith(composer) {
        // This stub ignores the default and changed masks that the lowered library call reads;
        // instead, a null or zero argument falls back to the library's default (maxLines 0 gives 1
        // when singleLine, else Int.MAX_VALUE). Parameters not listed here, such as enabled,
        // isError and keyboardOptions, are never passed, so they always keep the library's
        // defaults.
        OutlinedTextField(
            value = value,
            onValueChange = { v: String -> onValueChange(v); Unit },
            modifier = modifier ?: Modifier,
            readOnly = readOnly,
            textStyle = textStyle ?: LocalTextStyle.current,
            label = slot(label),
            placeholder = slot(placeholder),
            leadingIcon = slot(leadingIcon),
            trailingIcon = slot(trailingIcon),
            prefix = slot(prefix),
            supportingText = slot(supportingText),
            singleLine = singleLine,
            maxLines = if (maxLines > 0) maxLines else if (singleLine) 1 else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1,
            shape = shape ?: OutlinedTextFieldDefaults.shape,
            colors = colors ?: OutlinedTextFieldDefaults.colors(),
        )
    }
}

object TextFieldColorsFactory {
    /** OutlinedTextFieldDefaults.colors(focusedBorderColor, unfocusedBorderColor, disabledBorderColor, cursorColor, focusedContainerColor, unfocusedContainerColor, disabledContainerColor); colours packed or as Color. */
    @JvmStatic
    fun colors(
        focusedBorderColor: Any, unfocusedBorderColor: Any, disabledBorderColor: Any, cursorColor: Any,
        focusedContainerColor: Any, unfocusedContainerColor: Any, disabledContainerColor: Any, composer: Composer, changed: Int,
    ): TextFieldColors = runWith(composer) {
        OutlinedTextFieldDefaults.colors(
            focusedBorderColor = q0.color(focusedBorderColor),
            unfocusedBorderColor = q0.color(unfocusedBorderColor),
            disabledBorderColor = q0.color(disabledBorderColor),
            cursorColor = q0.color(cursorColor),
            focusedContainerColor = q0.color(focusedContainerColor),
            unfocusedContainerColor = q0.color(unfocusedContainerColor),
            disabledContainerColor = q0.color(disabledContainerColor),
        )
    }
}

object ProgressIndicators {
    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); mask bits by those parameters' indices. */
    @JvmStatic
    fun circular(modifier: Modifier?, color: Any, strokeWidth: Float, trackColor: Any, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        q0.h8_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default)
}

object IconComposables {
    /** Icon(imageVector, contentDescription, modifier, tint); mask bit 2 modifier, 3 tint. */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: Composer, changed: Int, default: Int) =
        q0.h5.b(imageVector, contentDescription, modifier, tint, composer, changed, default)
}

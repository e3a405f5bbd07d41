// Stands for androidx.compose.material3 ChipKt/FilterChipDefaults (R8 q0.k1, q0.s4), TextFieldKt/TextFieldDefaults (q0.bb, q0.xa) and OutlinedTextFieldKt/OutlinedTextFieldDefaults (q0.w7, q0.m7): lowered calls, default mask by the library's parameter index.
package q0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

private fun slot(content: Function2<Composer, Int, Any?>?): (@androidx.compose.runtime.Composable () -> Unit)? =
    if (content == null) null else { { content(currentComposer, 0) } }

/** FilterChip(selected, onClick, label, modifier, enabled, leadingIcon, colors, elevation, border). */
object k1_2 {
    @JvmStatic
    fun a(
        selected: Boolean, onClick: () -> Any?, label: Function2<Composer, Int, Any?>, modifier: Modifier?, enabled: Boolean,
        leadingIcon: Function2<Composer, Int, Any?>?, colors: SelectableChipColors?, elevation: SelectableChipElevation?, border: BorderStroke?,
        composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            FilterChip(
                selected = selected,
                onClick = { onClick() },
                label = { label(currentComposer, 0) },
                modifier = if (default.isDefault(3) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(4)) true else enabled,
                leadingIcon = if (default.isDefault(5)) null else slot(leadingIcon),
                colors = if (default.isDefault(8) || colors == null) FilterChipDefaults.filterChipColors() else colors,
                elevation = if (default.isDefault(9)) FilterChipDefaults.filterChipElevation() else elevation,
                border = if (default.isDefault(10)) FilterChipDefaults.filterChipBorder(
                    enabled = if (default.isDefault(4)) true else enabled, selected = selected,
                ) else border,
            )
        }
    }
}

/** FilterChipDefaults: Height (dp) and filterChipColors(selectedContainerColor, selectedLabelColor). */
object s4_2 {
    @JvmField val a: Float = FilterChipDefaults.Height.value

    /** filterChipColors; mask bit 7 selectedContainerColor, bit 9 selectedLabelColor (the other two are the defaults' placeholders). */
    @JvmStatic
    fun b(containerColor: Any, labelColor: Any, selectedContainerColor: Any, selectedLabelColor: Any, composer: Composer, default: Int): SelectableChipColors =
        runComposable(composer) {
            // Color.Unspecified takes the theme's default for that slot.
            FilterChipDefaults.filterChipColors(
                containerColor = if (default.isDefault(0)) Color.Unspecified else color(containerColor),
                labelColor = if (default.isDefault(1)) Color.Unspecified else color(labelColor),
                selectedContainerColor = if (default.isDefault(7)) Color.Unspecified else color(selectedContainerColor),
                selectedLabelColor = if (default.isDefault(9)) Color.Unspecified else color(selectedLabelColor),
            )
        }
}

/** TextField(value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, supportingText, visualTransformation, keyboardOptions, singleLine, maxLines, minLines, shape, colors). */
object bb_2 {
    /**
     * Unlike the library TextField, this takes no readOnly, textStyle, prefix, suffix, isError,
     * keyboardActions or interactionSource. Those always keep the library's defaults, whatever
     * mask bits 4, 5, 10, 11, 13, 16 and 20 say.
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, label: Function2<Composer, Int, Any?>?,
        placeholder: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?,
        supportingText: Function2<Composer, Int, Any?>?, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, shape: Shape?, colors: TextFieldColors?,
        composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            val single = if (default.isDefault(17)) false else singleLine
            TextField(
                value = value,
                onValueChange = { v: String -> onValueChange(v); Unit },
                modifier = if (default.isDefault(2) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(3)) true else enabled,
                label = if (default.isDefault(6)) null else slot(label),
                placeholder = if (default.isDefault(7)) null else slot(placeholder),
                leadingIcon = if (default.isDefault(8)) null else slot(leadingIcon),
                trailingIcon = if (default.isDefault(9)) null else slot(trailingIcon),
                supportingText = if (default.isDefault(12)) null else slot(supportingText),
                visualTransformation = if (default.isDefault(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (default.isDefault(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                singleLine = single,
                maxLines = if (default.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (default.isDefault(19)) 1 else minLines,
                shape = if (default.isDefault(21) || shape == null) TextFieldDefaults.shape else shape,
                colors = if (default.isDefault(22) || colors == null) TextFieldDefaults.colors() else colors,
            )
        }
    }
}

/** TextFieldDefaults: the instance, and colors(focusedContainer, unfocusedContainer, focusedIndicator, unfocusedIndicator). */
object xa_2 {
    @JvmField val a: TextFieldDefaults = TextFieldDefaults

    /** Mask bits 4, 5 containers, 11, 12 indicators; the other three are the defaults' placeholders. */
    @JvmStatic
    fun c(
        focusedContainerColor: Any, unfocusedContainerColor: Any, disabledContainerColor: Any, errorContainerColor: Any,
        focusedIndicatorColor: Any, unfocusedIndicatorColor: Any, disabledIndicatorColor: Any, composer: Composer, default: Int,
    ): TextFieldColors = runComposable(composer) {
        // Only seven of the library's colour parameters pass through here. Every text, cursor,
        // label, placeholder, icon and other slot keeps TextFieldDefaults' theme colour.
        val d = TextFieldDefaults.colors()
        TextFieldDefaults.colors(
            focusedContainerColor = if (default.isDefault(4)) d.focusedContainerColor else color(focusedContainerColor),
            unfocusedContainerColor = if (default.isDefault(5)) d.unfocusedContainerColor else color(unfocusedContainerColor),
            disabledContainerColor = if (default.isDefault(6)) d.disabledContainerColor else color(disabledContainerColor),
            errorContainerColor = if (default.isDefault(7)) d.errorContainerColor else color(errorContainerColor),
            focusedIndicatorColor = if (default.isDefault(11)) d.focusedIndicatorColor else color(focusedIndicatorColor),
            unfocusedIndicatorColor = if (default.isDefault(12)) d.unfocusedIndicatorColor else color(unfocusedIndicatorColor),
            disabledIndicatorColor = if (default.isDefault(13)) d.disabledIndicatorColor else color(disabledIndicatorColor),
        )
    }
}

/** OutlinedTextField with the library's parameters less prefix and suffix. */
object w7_2 {
    /**
     * changed, changed1 and changed2 are never read. Mask bits 10 and 11, the library's prefix and
     * suffix, are never checked.
     */
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle?,
        label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?, leadingIcon: Function2<Composer, Int, Any?>?,
        trailingIcon: Function2<Composer, Int, Any?>?, supportingText: Function2<Composer, Int, Any?>?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        shape: Shape?, colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        runComposable(composer) {
            val single = if (default.isDefault(17)) false else singleLine
            OutlinedTextField(
                value = value,
                onValueChange = { v: String -> onValueChange(v); Unit },
                modifier = if (default.isDefault(2) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(3)) true else enabled,
                readOnly = if (default.isDefault(4)) false else readOnly,
                textStyle = if (default.isDefault(5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = if (default.isDefault(6)) null else slot(label),
                placeholder = if (default.isDefault(7)) null else slot(placeholder),
                leadingIcon = if (default.isDefault(8)) null else slot(leadingIcon),
                trailingIcon = if (default.isDefault(9)) null else slot(trailingIcon),
                supportingText = if (default.isDefault(12)) null else slot(supportingText),
                isError = if (default.isDefault(13)) false else isError,
                visualTransformation = if (default.isDefault(14) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                keyboardOptions = if (default.isDefault(15) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (default.isDefault(16) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = single,
                maxLines = if (default.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (default.isDefault(19)) 1 else minLines,
                interactionSource = if (default.isDefault(20)) null else interactionSource,
                shape = if (default.isDefault(21) || shape == null) OutlinedTextFieldDefaults.shape else shape,
                colors = if (default.isDefault(22) || colors == null) OutlinedTextFieldDefaults.colors() else colors,
            )
        }
    }
}

/** OutlinedTextFieldDefaults: the instance, and colors(.., focusedBorderColor, unfocusedBorderColor, ..). */
object m7_2 {
    @JvmField val a: OutlinedTextFieldDefaults = OutlinedTextFieldDefaults

    /** Shim positions 4 and 5 are focusedBorderColor (mask bit 11) and unfocusedBorderColor (bit 12); the others are the defaults' placeholders. */
    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, focusedBorderColor: Any, unfocusedBorderColor: Any,
        c6: Long, c7: Long, c8: Long, c9: Long, composer: Composer, default: Int,
    ): TextFieldColors = runComposable(composer) {
        // c0 to c3 and c6 to c9 are never read, even when the mask marks them as not defaulted. So
        // every colour but the two borders keeps OutlinedTextFieldDefaults' theme colour, where
        // the library's colors() would use a colour the caller passed in those places.
        val d = OutlinedTextFieldDefaults.colors()
        OutlinedTextFieldDefaults.colors(
            focusedBorderColor = if (default.isDefault(11)) d.focusedIndicatorColor else color(focusedBorderColor),
            unfocusedBorderColor = if (default.isDefault(12)) d.unfocusedIndicatorColor else color(unfocusedBorderColor),
        )
    }
}

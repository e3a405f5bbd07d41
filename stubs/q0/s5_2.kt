// Stands for androidx.compose.material3 ButtonKt/IconButtonKt/CardKt/DividerKt/SnackbarHostKt and the defaults objects' colour builders merged under R8 q0.s5: lowered calls, default mask by the library's parameter index.
package q0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** ButtonColors under the name Java callers declare. */
open class h0_2(@JvmField val colors: androidx.compose.material3.ButtonColors)

/** The card elevation the callers build without a composer; Card resolves it through CardDefaults.cardElevation. */
class CardElevationArgs(val defaultElevation: Dp?)

object s5_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); a null onClick does nothing. */
    @JvmStatic
    fun b(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            Button(
                onClick = { onClick?.invoke() },
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(2)) true else enabled,
                shape = if (default.isDefault(3) || shape == null) ButtonDefaults.shape else shape,
                colors = if (default.isDefault(4) || colors == null) ButtonDefaults.buttonColors() else colors.colors,
                elevation = if (default.isDefault(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (default.isDefault(6)) null else border,
                contentPadding = if (default.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
                interactionSource = if (default.isDefault(8)) null else interactionSource,
            ) { content(this, currentComposer, 0) }
        }
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content); mask bits as the library's 10 parameters. */
    @JvmStatic
    fun j(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            // Unlike the library's OutlinedButton, no elevation or interactionSource reaches it,
            // so mask bits 5 and 8 are ignored and both keep the library's defaults.
            OutlinedButton(
                onClick = { onClick?.invoke() },
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(2)) true else enabled,
                shape = if (default.isDefault(3) || shape == null) ButtonDefaults.outlinedShape else shape,
                colors = if (default.isDefault(4) || colors == null) ButtonDefaults.outlinedButtonColors() else colors.colors,
                border = if (default.isDefault(6)) ButtonDefaults.outlinedButtonBorder(if (default.isDefault(2)) true else enabled) else border,
                contentPadding = if (default.isDefault(7) || contentPadding == null) ButtonDefaults.ContentPadding else contentPadding,
            ) { content(this, currentComposer, 0) }
        }
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content); mask bits as the library's 10 parameters. */
    @JvmStatic
    fun l(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, contentPadding: PaddingValues?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            // Unlike the library's TextButton, elevation, border and interactionSource are not
            // forwarded, so mask bits 5, 6 and 8 are ignored and those keep the library's
            // defaults.
            TextButton(
                onClick = { onClick() },
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(2)) true else enabled,
                shape = if (default.isDefault(3) || shape == null) ButtonDefaults.textShape else shape,
                colors = if (default.isDefault(4) || colors == null) ButtonDefaults.textButtonColors() else colors.colors,
                contentPadding = if (default.isDefault(7) || contentPadding == null) ButtonDefaults.TextButtonContentPadding else contentPadding,
            ) { content(this, currentComposer, 0) }
        }
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    @JvmStatic
    fun h(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            // Unlike the library's IconButton, no interactionSource is forwarded, so it keeps the
            // library's default.
            IconButton(
                onClick = { onClick?.invoke() },
                modifier = if (default.isDefault(1) || modifier == null) Modifier else modifier,
                enabled = if (default.isDefault(2)) true else enabled,
                colors = if (default.isDefault(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            ) { content(currentComposer, 0) }
        }
    }

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevationArgs?, border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        runComposable(composer) {
            // Only the default elevation travels in CardElevationArgs, so the pressed, focused,
            // hovered, dragged and disabled elevations always take CardDefaults.cardElevation's
            // own defaults, unlike the library, where callers can set each one.
            val cardElevation = elevation?.defaultElevation
            Card(
                modifier = if (default.isDefault(0) || modifier == null) Modifier else modifier,
                shape = if (default.isDefault(1) || shape == null) CardDefaults.shape else shape,
                colors = if (default.isDefault(2) || colors == null) CardDefaults.cardColors() else colors,
                elevation = if (default.isDefault(3) || cardElevation == null) CardDefaults.cardElevation()
                else CardDefaults.cardElevation(defaultElevation = cardElevation),
                border = if (default.isDefault(4)) null else border,
            ) { content(this, currentComposer, 0) }
        }
    }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun m(containerColor: Any, composer: Composer, changed: Int): CardColors =
        runComposable(composer) { CardDefaults.cardColors(containerColor = color(containerColor)) }

    /** CardDefaults.cardElevation(defaultElevation); mask bit 0 marks it defaulted. */
    @JvmStatic
    fun n(defaultElevation: Float, default: Int): CardElevationArgs =
        CardElevationArgs(if (default.isDefault(0)) null else defaultElevation.dp)

    /**
     * An integer elevation is taken as that many dp through the Float overload, so 4 becomes 4.dp.
     */
    @JvmStatic
    fun n(defaultElevation: Int, default: Int): CardElevationArgs = n(defaultElevation.toFloat(), default)

    /** HorizontalDivider(modifier, thickness, color). */
    @JvmStatic
    fun g(modifier: Modifier?, thickness: Float, color: Any, composer: Composer, changed: Int, default: Int) {
        runComposable(composer) {
            HorizontalDivider(
                modifier = if (default.isDefault(0) || modifier == null) Modifier else modifier,
                thickness = if (default.isDefault(1)) DividerDefaults.Thickness else thickness.dp,
                color = if (default.isDefault(2)) DividerDefaults.color else color(color),
            )
        }
    }

    /** SnackbarHost(hostState, modifier, snackbar); null takes the default. */
    @JvmStatic
    fun k(
        hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<androidx.compose.material3.SnackbarData, Composer, Int, Any?>?,
        composer: Composer, changed: Int,
    ) {
        runComposable(composer) {
            if (snackbar == null) SnackbarHost(hostState, modifier ?: Modifier)
            else SnackbarHost(hostState, modifier ?: Modifier) { snackbar(it, currentComposer, 0) }
        }
    }

    /** SwitchDefaults.colors(checkedThumb, checkedTrack, checkedBorder, uncheckedThumb, uncheckedTrack, uncheckedBorder). */
    @JvmStatic
    fun r(
        checkedThumbColor: Any, checkedTrackColor: Any, checkedBorderColor: Any,
        uncheckedThumbColor: Any, uncheckedTrackColor: Any, uncheckedBorderColor: Any,
        composer: Composer, default: Int,
    ): SwitchColors = runComposable(composer) {
        // Only six colours are accepted here, unlike the library's SwitchDefaults.colors. The icon
        // and disabled colours always keep the library's defaults, as does any colour whose mask
        // bit is set.
        val d = SwitchDefaults.colors()
        SwitchDefaults.colors(
            checkedThumbColor = if (default.isDefault(0)) d.checkedThumbColor else color(checkedThumbColor),
            checkedTrackColor = if (default.isDefault(1)) d.checkedTrackColor else color(checkedTrackColor),
            checkedBorderColor = if (default.isDefault(2)) d.checkedBorderColor else color(checkedBorderColor),
            uncheckedThumbColor = if (default.isDefault(4)) d.uncheckedThumbColor else color(uncheckedThumbColor),
            uncheckedTrackColor = if (default.isDefault(5)) d.uncheckedTrackColor else color(uncheckedTrackColor),
            uncheckedBorderColor = if (default.isDefault(6)) d.uncheckedBorderColor else color(uncheckedBorderColor),
        )
    }

    /** CheckboxDefaults.colors(checkedColor, uncheckedColor, checkmarkColor). */
    @JvmStatic
    fun p(checkedColor: Any, uncheckedColor: Any, checkmarkColor: Any, composer: Composer, default: Int): CheckboxColors =
        runComposable(composer) {
            val d = CheckboxDefaults.colors()
            // Unlike the library's CheckboxDefaults.colors, the disabled and indeterminate colours
            // cannot be passed here, so they always keep the library's defaults.
            CheckboxDefaults.colors(
                checkedColor = if (default.isDefault(0)) d.checkedBoxColor else color(checkedColor),
                uncheckedColor = if (default.isDefault(1)) d.uncheckedBorderColor else color(uncheckedColor),
                checkmarkColor = if (default.isDefault(2)) d.checkedCheckmarkColor else color(checkmarkColor),
            )
        }

    /** MaterialTheme.colorScheme, under the R8 field names. */
    @JvmStatic
    fun u(composer: Composer): p1_2 = runComposable(composer) { p1_2(MaterialTheme.colorScheme) }

    /** MaterialTheme.typography, under the R8 field names. */
    @JvmStatic
    fun x(composer: Composer): jc_2 = runComposable(composer) { jc_2.of(MaterialTheme.typography) }
}

/** ButtonDefaults: ContentPadding and the colour builders. */
object i0_2 {
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun a(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any, composer: Composer, default: Int): h0_2 =
        runComposable(composer) {
            val d = ButtonDefaults.buttonColors()
            h0_2(
                ButtonDefaults.buttonColors(
                    containerColor = if (default.isDefault(0)) d.containerColor else color(containerColor),
                    contentColor = if (default.isDefault(1)) d.contentColor else color(contentColor),
                    disabledContainerColor = if (default.isDefault(2)) d.disabledContainerColor else color(disabledContainerColor),
                    disabledContentColor = if (default.isDefault(3)) d.disabledContentColor else color(disabledContentColor),
                )
            )
        }

    /** ButtonDefaults.outlinedButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
    @JvmStatic
    fun d(containerColor: Any, contentColor: Any, disabledContainerColor: Any, disabledContentColor: Any, composer: Composer, default: Int): h0_2 =
        runComposable(composer) {
            val d = ButtonDefaults.outlinedButtonColors()
            h0_2(
                ButtonDefaults.outlinedButtonColors(
                    containerColor = if (default.isDefault(0)) d.containerColor else color(containerColor),
                    contentColor = if (default.isDefault(1)) d.contentColor else color(contentColor),
                    disabledContainerColor = if (default.isDefault(2)) d.disabledContainerColor else color(disabledContainerColor),
                    disabledContentColor = if (default.isDefault(3)) d.disabledContentColor else color(disabledContentColor),
                )
            )
        }
}

// Stands for androidx.compose.material3 ButtonKt, IconButtonKt, CardKt, CardDefaults and SnackbarHostKt (R8 q0.s5) under the readable names some callers import (app.compose.material.ButtonComposables); lowered, handing on to q0.s5_2.
package app.compose.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import q0.CardElevationArgs
import q0.h0_2
import q0.s5_2

/**
 * Gives lowered callers readable names for Material buttons, cards and the snackbar host, each
 * handing its arguments unchanged to one q0.s5_2 member. Several names share one call: iconButton,
 * textButton, render, both renderWithIcons and the four-slot button all go to s5_2.h, while b and
 * the longer button overload both go to s5_2.b.
 */
object ButtonComposables {
    /** MaterialTheme.typography as the app theme provides it (material.TypographyLocals). */
    @JvmStatic
    fun typography(composer: Composer): Typography = composer.consume(material.TypographyLocals.local)

    /** IconButton(onClick, modifier, enabled, colors, content), under the names the callers use. */
    @JvmStatic
    fun iconButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.h(onClick, modifier, enabled, colors, content, composer, changed, default)

    /**
     * Makes the same call as iconButton and takes no shape, elevation, border or contentPadding,
     * all of which material3's TextButton accepts.
     */
    @JvmStatic
    fun textButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.h(onClick, modifier, enabled, colors, content, composer, changed, default)

    @JvmStatic
    fun render(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.h(onClick, modifier, enabled, colors, content, composer, changed, default)

    @JvmStatic
    fun renderWithIcons(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.h(onClick, modifier, enabled, colors, content, composer, changed, default)

    /** IconButton with the interaction source and shape slots, which the stand-in leaves to their defaults. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun renderWithIcons(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: Any?, shape: Any?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.h(onClick, modifier, enabled, colors, content, composer, changed, default)

    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.h(onClick, modifier, enabled, colors, content, composer, changed, default)

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun b(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    @JvmStatic
    fun button(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, default)

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, border, contentPadding, content). */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: h0_2?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.j(onClick, modifier, enabled, shape, colors, border, contentPadding, content, composer, changed, default)

    /** Card(modifier, shape, colors, elevation, border, content). */
    @JvmStatic
    fun button(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevationArgs?, border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)

    @JvmStatic
    fun card(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevationArgs?, border: BorderStroke?,
        content: Function3<ColumnScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = s5_2.c(modifier, shape, colors, elevation, border, content, composer, changed, default)

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun buttonColors(containerColor: Any, composer: Composer, changed: Int): CardColors = s5_2.m(containerColor, composer, changed)

    @JvmStatic
    fun cardColors(containerColor: Any, composer: Composer, changed: Int): CardColors = s5_2.m(containerColor, composer, changed)

    /** SnackbarHost(hostState, modifier, snackbar). */
    @JvmStatic
    fun SurfaceContent(
        hostState: SnackbarHostState, modifier: Modifier?, snackbar: Function3<SnackbarData, Composer, Int, Any?>?,
        composer: Composer, changed: Int,
    ) = s5_2.k(hostState, modifier, snackbar, composer, changed)

    /** Card(modifier, shape, colors, border) drawing the column content that [content] hands out (FormHelpers.SectionCard). */
    @androidx.compose.runtime.Composable
    fun surface(
        modifier: Modifier, shape: Shape, colors: CardColors, border: BorderStroke,
        content: () -> Function3<ColumnScope, Composer, Int, Any?>,
    ) {
        val body = content()
        // No elevation is passed, so this Card keeps the library's default
        // CardDefaults.cardElevation().
        androidx.compose.material3.Card(modifier, shape, colors, border = border) { body(this, androidx.compose.runtime.currentComposer, 0) }
    }

    /** CardDefaults.cardColors(containerColor). */
    @androidx.compose.runtime.Composable
    fun colors(containerColor: androidx.compose.ui.graphics.Color): CardColors =
        androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor)

    /** A border [width] dp wide in the theme's border colour at [alphaPercent] percent opacity. */
    fun border(width: Int, alphaPercent: Int): BorderStroke =
        BorderStroke(androidx.compose.ui.unit.Dp(width.toFloat()), app.compose.theme.ColorPalette.border.copy(alpha = alphaPercent / 100f))

    /** The top bar's category action icon (SettingsSectionsContent's else branch). */
    @JvmField
    val TopBarTitle: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(m0.b_2.E(), "Kategori Produk")
    }

    /** The top bar's product action icon (SettingsSectionsContent's else branch). */
    @JvmField
    val TopBarNavigation: @androidx.compose.runtime.Composable () -> Unit = {
        androidx.compose.material3.Icon(m0.e_2.G(), "Produk")
    }
}

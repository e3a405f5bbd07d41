// Stands for androidx.compose.material3 Typography (R8 q0.jc), LocalTypography (q0.kc), ColorScheme (q0.p1) and LocalColorScheme (q0.r1): the theme values the lowered callers read by R8 field name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package q0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.TextStyle

/** Typography's fifteen styles under their R8 field names, in the library's order (displayLarge .. labelSmall). */
class jc_2(
    @JvmField val a: TextStyle, @JvmField val b: TextStyle, @JvmField val c: TextStyle,
    @JvmField val d: TextStyle, @JvmField val e: TextStyle, @JvmField val f: TextStyle,
    @JvmField val g: TextStyle, @JvmField val h: TextStyle, @JvmField val i: TextStyle,
    @JvmField val j: TextStyle, @JvmField val k: TextStyle, @JvmField val l: TextStyle,
    @JvmField val m: TextStyle, @JvmField val n: TextStyle, @JvmField val o: TextStyle,
) {
    /** The same styles as the library's Typography. */
    fun toTypography(): Typography = Typography(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o)

    companion object {
        @JvmStatic fun of(t: Typography): jc_2 = jc_2(
            t.displayLarge, t.displayMedium, t.displaySmall,
            t.headlineLarge, t.headlineMedium, t.headlineSmall,
            t.titleLarge, t.titleMedium, t.titleSmall,
            t.bodyLarge, t.bodyMedium, t.bodySmall,
            t.labelLarge, t.labelMedium, t.labelSmall,
        )
    }
}

/** LocalTypography: read through it, the theme's typography under the R8 field names. */
object kc_2 {
    @JvmField val a: ProvidableCompositionLocal<jc_2> =
        compositionLocalWithComputedDefaultOf { jc_2.of(LocalTypography.currentValue) }
}

/** ColorScheme's colours (packed) under their R8 field names, in the library's constructor order (primary .. surfaceDim). */
class p1_2(@JvmField val scheme: ColorScheme) : app.compose.material.ColorScheme(scheme) {
    @JvmField val a: Long = scheme.primary.packed()
    @JvmField val b: Long = scheme.onPrimary.packed()
    @JvmField val c: Long = scheme.primaryContainer.packed()
    @JvmField val d: Long = scheme.onPrimaryContainer.packed()
    @JvmField val e: Long = scheme.inversePrimary.packed()
    @JvmField val f: Long = scheme.secondary.packed()
    @JvmField val g: Long = scheme.onSecondary.packed()
    @JvmField val h: Long = scheme.secondaryContainer.packed()
    @JvmField val i: Long = scheme.onSecondaryContainer.packed()
    @JvmField val j: Long = scheme.tertiary.packed()
    @JvmField val k: Long = scheme.onTertiary.packed()
    @JvmField val l: Long = scheme.tertiaryContainer.packed()
    @JvmField val m: Long = scheme.onTertiaryContainer.packed()
    @JvmField val n: Long = scheme.background.packed()
    @JvmField val o: Long = scheme.onBackground.packed()
    @JvmField val p: Long = scheme.surface.packed()
    @JvmField val q: Long = scheme.onSurface.packed()
    @JvmField val r: Long = scheme.surfaceVariant.packed()
    @JvmField val s: Long = scheme.onSurfaceVariant.packed()
    @JvmField val t: Long = scheme.surfaceTint.packed()
    @JvmField val u: Long = scheme.inverseSurface.packed()
    @JvmField val v: Long = scheme.inverseOnSurface.packed()
    @JvmField val w: Long = scheme.error.packed()
    @JvmField val x: Long = scheme.onError.packed()
    @JvmField val y: Long = scheme.errorContainer.packed()
    @JvmField val z: Long = scheme.onErrorContainer.packed()
    @JvmField val A: Long = scheme.outline.packed()
    @JvmField val B: Long = scheme.outlineVariant.packed()
    @JvmField val C: Long = scheme.scrim.packed()
    @JvmField val D: Long = scheme.surfaceBright.packed()
    @JvmField val E: Long = scheme.surfaceContainer.packed()
    @JvmField val F: Long = scheme.surfaceContainerHigh.packed()
    @JvmField val G: Long = scheme.surfaceContainerHighest.packed()
    @JvmField val H: Long = scheme.surfaceContainerLow.packed()
    @JvmField val I: Long = scheme.surfaceContainerLowest.packed()
    @JvmField val J: Long = scheme.surfaceDim.packed()
}

/** LocalColorScheme: read through it, the theme's colour scheme under the R8 field names. */
object r1_2 {
    @JvmField val a: ProvidableCompositionLocal<p1_2> =
        compositionLocalWithComputedDefaultOf { p1_2(LocalColorScheme.currentValue) }
}

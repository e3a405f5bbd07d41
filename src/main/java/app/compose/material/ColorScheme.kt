package app.compose.material

import androidx.compose.ui.graphics.Color

/**
 * The theme's colours that the screens read from LocalAppColors, taken from the Material colour
 * scheme that AppTheme sets. Lowered callers read the packed fields of ColorSchemeValues.
 */
open class ColorScheme(scheme: androidx.compose.material3.ColorScheme) : ColorSchemeValues(
    scheme.primary.value.toLong(),
    scheme.onSurface.value.toLong(),
    scheme.onSurfaceVariant.value.toLong(),
    scheme.surface.value.toLong(),
    scheme.error.value.toLong(),
) {
    val primary: Color get() = Color(super.primary.toULong())
    val onSurface: Color get() = Color(super.onSurface.toULong())
    val onSurfaceVariant: Color get() = Color(super.onSurfaceVariant.toULong())
    val surface: Color get() = Color(super.surface.toULong())
    val error: Color get() = Color(super.error.toULong())
    val topBarColor: Color get() = Color(super.topBarColor.toULong())
    val containerColor: Color get() = Color(super.containerColor.toULong())
    val iconTint: Color get() = Color(super.iconTint.toULong())
    val iconColor: Color get() = Color(super.iconColor.toULong())
    val secondaryText: Color get() = Color(super.secondaryText.toULong())
    val subtleText: Color get() = Color(super.subtleText.toULong())
}

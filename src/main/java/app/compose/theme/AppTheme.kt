package app.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.compose.material.ColorScheme
import app.compose.material.LocalAppColors
import app.compose.material.LocalTypography
import app.compose.material.Typography

private fun color(packed: Long) = Color(packed.toULong())

/** The light scheme: Palette's colours in the Material scheme's order. */
private fun lightScheme() = lightColorScheme(
    primary = color(Palette.color01), onPrimary = color(Palette.color02),
    primaryContainer = color(Palette.color03), onPrimaryContainer = color(Palette.color04),
    secondary = color(Palette.color05), onSecondary = color(Palette.color06),
    secondaryContainer = color(Palette.color07), onSecondaryContainer = color(Palette.color08),
    tertiary = color(Palette.color09), onTertiary = color(Palette.color10),
    tertiaryContainer = color(Palette.color11), onTertiaryContainer = color(Palette.color12),
    error = color(Palette.color13), onError = color(Palette.color14),
    errorContainer = color(Palette.color15), onErrorContainer = color(Palette.color16),
    background = color(Palette.color17), onBackground = color(Palette.color18),
    surface = color(Palette.color19), onSurface = color(Palette.color20),
    surfaceVariant = color(Palette.color21), onSurfaceVariant = color(Palette.color22),
    outline = color(Palette.color23), outlineVariant = color(Palette.color24),
)

/** The dark scheme: SurfacePalette's colours in the same order. */
private fun darkScheme() = darkColorScheme(
    primary = color(SurfacePalette.color01), onPrimary = color(SurfacePalette.color02),
    primaryContainer = color(SurfacePalette.color03), onPrimaryContainer = color(SurfacePalette.color04),
    secondary = color(SurfacePalette.color05), onSecondary = color(SurfacePalette.color06),
    secondaryContainer = color(SurfacePalette.color07), onSecondaryContainer = color(SurfacePalette.color08),
    tertiary = color(SurfacePalette.color09), onTertiary = color(SurfacePalette.color10),
    tertiaryContainer = color(SurfacePalette.color11), onTertiaryContainer = color(SurfacePalette.color12),
    error = color(SurfacePalette.color13), onError = color(SurfacePalette.color14),
    errorContainer = color(SurfacePalette.color15), onErrorContainer = color(SurfacePalette.color16),
    background = color(SurfacePalette.color17), onBackground = color(SurfacePalette.color18),
    surface = color(SurfacePalette.color19), onSurface = color(SurfacePalette.color20),
    surfaceVariant = color(SurfacePalette.color21), onSurfaceVariant = color(SurfacePalette.color22),
    outline = color(SurfacePalette.color23), outlineVariant = color(SurfacePalette.color24),
)

/**
 * The palettes predate the Material surface-container roles; those take the palette's surface
 * (the highest, as cards use it, its surface variant) instead of the library's baseline purple.
 */
private fun androidx.compose.material3.ColorScheme.withPaletteContainers() = copy(
    surfaceContainerLowest = surface, surfaceContainerLow = surface, surfaceContainer = surface,
    surfaceContainerHigh = surface, surfaceContainerHighest = surfaceVariant,
    surfaceBright = surface, surfaceDim = surfaceVariant,
)

/**
 * The app's theme: the Material theme with the palette's colours and ShapeDefaults' corners and
 * ComponentStyles' type scale, and the same colours and
 * styles under LocalAppColors and LocalTypography.
 */
@Composable
fun AppThemeContent(darkTheme: Boolean, content: @Composable () -> Unit) {
    val scheme = (if (darkTheme) darkScheme() else lightScheme()).withPaletteContainers()
    MaterialTheme(
        colorScheme = scheme, shapes = ShapeDefaults.cornerRadii.shapes,
        typography = ComponentStyles.componentSet.toTypography(),
    ) {
        CompositionLocalProvider(
            LocalAppColors.key provides ColorScheme(scheme),
            LocalTypography.key provides Typography(MaterialTheme.typography),
            content = content,
        )
    }
}

/** AppTheme as lowered callers call it: the content and the composer they run in. */
@Suppress("UNCHECKED_CAST")
fun AppTheme(darkTheme: Boolean, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { AppThemeContent(darkTheme) { content(currentComposer, 0) } }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

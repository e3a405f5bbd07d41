package app.compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

// Palette holds the light scheme and SurfacePalette the dark one, both in Material 3's role order:
// primary, onPrimary, primaryContainer, onPrimaryContainer, secondary, ..., onTertiaryContainer,
// error, onError, errorContainer, onErrorContainer, background, onBackground, surface, onSurface,
// surfaceVariant, onSurfaceVariant, outline, outlineVariant.
private val LightColors = lightColorScheme(
    primary = Color(Palette.color01.toULong()),
    onPrimary = Color(Palette.color02.toULong()),
    primaryContainer = Color(Palette.color03.toULong()),
    onPrimaryContainer = Color(Palette.color04.toULong()),
    secondary = Color(Palette.color05.toULong()),
    onSecondary = Color(Palette.color06.toULong()),
    secondaryContainer = Color(Palette.color07.toULong()),
    onSecondaryContainer = Color(Palette.color08.toULong()),
    tertiary = Color(Palette.color09.toULong()),
    onTertiary = Color(Palette.color10.toULong()),
    tertiaryContainer = Color(Palette.color11.toULong()),
    onTertiaryContainer = Color(Palette.color12.toULong()),
    error = Color(Palette.color13.toULong()),
    onError = Color(Palette.color14.toULong()),
    errorContainer = Color(Palette.color15.toULong()),
    onErrorContainer = Color(Palette.color16.toULong()),
    background = Color(Palette.color17.toULong()),
    onBackground = Color(Palette.color18.toULong()),
    surface = Color(Palette.color19.toULong()),
    onSurface = Color(Palette.color20.toULong()),
    surfaceVariant = Color(Palette.color21.toULong()),
    onSurfaceVariant = Color(Palette.color22.toULong()),
    outline = Color(Palette.color23.toULong()),
    outlineVariant = Color(Palette.color24.toULong()),
)

private val DarkColors = darkColorScheme(
    primary = Color(SurfacePalette.color01.toULong()),
    onPrimary = Color(SurfacePalette.color02.toULong()),
    primaryContainer = Color(SurfacePalette.color03.toULong()),
    onPrimaryContainer = Color(SurfacePalette.color04.toULong()),
    secondary = Color(SurfacePalette.color05.toULong()),
    onSecondary = Color(SurfacePalette.color06.toULong()),
    secondaryContainer = Color(SurfacePalette.color07.toULong()),
    onSecondaryContainer = Color(SurfacePalette.color08.toULong()),
    tertiary = Color(SurfacePalette.color09.toULong()),
    onTertiary = Color(SurfacePalette.color10.toULong()),
    tertiaryContainer = Color(SurfacePalette.color11.toULong()),
    onTertiaryContainer = Color(SurfacePalette.color12.toULong()),
    error = Color(SurfacePalette.color13.toULong()),
    onError = Color(SurfacePalette.color14.toULong()),
    errorContainer = Color(SurfacePalette.color15.toULong()),
    onErrorContainer = Color(SurfacePalette.color16.toULong()),
    background = Color(SurfacePalette.color17.toULong()),
    onBackground = Color(SurfacePalette.color18.toULong()),
    surface = Color(SurfacePalette.color19.toULong()),
    onSurface = Color(SurfacePalette.color20.toULong()),
    surfaceVariant = Color(SurfacePalette.color21.toULong()),
    onSurfaceVariant = Color(SurfacePalette.color22.toULong()),
    outline = Color(SurfacePalette.color23.toULong()),
    outlineVariant = Color(SurfacePalette.color24.toULong()),
)

/**
 * The app's Material 3 theme: the palette for the mode, ComponentStyles' type scale and
 * ShapeDefaults' corner sizes. Called in lowered form: content is a composable lambda and the
 * caller passes its composer.
 */
@Suppress("UNCHECKED_CAST")
fun AppTheme(darkTheme: Boolean, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = {
        MaterialTheme(
            colorScheme = if (darkTheme) DarkColors else LightColors,
            shapes = ShapeDefaults.cornerRadii,
            typography = ComponentStyles.componentSet,
        ) {
            content(currentComposer, 0)
        }
    }
    (body as (Composer, Int) -> Unit)(composer, changed)
}

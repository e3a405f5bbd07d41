package app.compose.material

import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local that carries the theme's ColorScheme; AppTheme provides it. Callers read
 * the one local under several names.
 */
object LocalAppColors {
    @JvmField
    val key: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf { ColorScheme(lightColorScheme()) }

    @JvmField
    val local = key

    @JvmField
    val colors = key

    @JvmField
    val colorScheme = key

    val current: ColorScheme
        @Composable
        @ReadOnlyComposable
        get() = key.current
}

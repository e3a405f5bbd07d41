package app.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The composition local that carries the theme's Typography; AppTheme provides it. Callers read
 * the one local under several names.
 */
object LocalTypography {
    @JvmField
    val key: ProvidableCompositionLocal<Typography> =
        staticCompositionLocalOf { Typography(androidx.compose.material3.Typography()) }

    @JvmField
    val local = key

    @JvmField
    val instance = key

    @JvmField
    val a = key

    val current: Typography
        @Composable
        @ReadOnlyComposable
        get() = key.current
}

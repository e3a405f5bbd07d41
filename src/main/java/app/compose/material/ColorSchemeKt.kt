package app.compose.material

import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalAppColors' local, under the name the lowered callers read it by. */
object ColorSchemeKt {
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = LocalAppColors.key
}

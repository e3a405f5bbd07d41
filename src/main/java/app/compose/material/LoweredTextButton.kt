package app.compose.material

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.screens2.DashboardSectionsLowered

/**
 * Material3's TextButton(onClick, modifier, enabled, shape, colors, elevation, content) as lowered callers
 * (ContentLambda) call it, with the caller's composer; null shape, colors and elevation take the defaults,
 * and a set bit 2 of [default] leaves the button enabled (the library's default).
 */
@Suppress("UNUSED_PARAMETER")
fun loweredTextButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: CornerBasedShape?, colors: ButtonColors?, elevation: ButtonElevation?,
    content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
) = DashboardSectionsLowered.run(composer, changed) {
    val enabled = enabled || (default and 4) != 0
    if (colors != null) TextButton(onClick, modifier ?: Modifier, enabled, shape = shape ?: ButtonDefaults.textShape, colors = colors, elevation = elevation) { content(currentComposer, 0) }
    else TextButton(onClick, modifier ?: Modifier, enabled, shape = shape ?: ButtonDefaults.textShape, elevation = elevation) { content(currentComposer, 0) }
}

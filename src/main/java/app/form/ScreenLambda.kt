/*
 * Holds ready-made composable lambdas for slot parameters: a button body with an icon and "Edit",
 * a two-dp primary-colored progress bar for an animated visibility block, and a bottom spacer item
 * for lazy lists.
 */
package app.form

import app.compose.theme.ColorPalette
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

/**
 * Each field is created once for the object's lifetime, so every caller passes the same lambda
 * instance on every recomposition. The progress track uses the primary color at 15% alpha with
 * butt caps and no gap.
 */
object ScreenLambda {
    /** Icon and "Edit" label inside a button. */
    @JvmField
    val BUTTON: @Composable RowScope.() -> Unit = {
        Icon(m0.j_2.a0(), null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Text("Edit")
    }

    /** Thin indeterminate progress bar. */
    @JvmField
    val VISIBILITY: @Composable AnimatedVisibilityScope.() -> Unit = {
        val color = ColorPalette.primary
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth().height(2.dp),
            color = color,
            trackColor = color.copy(alpha = 0.15f),
            strokeCap = StrokeCap.Butt,
            gapSize = 0.dp,
        )
    }

    /** Bottom spacing item in a lazy list. */
    @JvmField
    val ITEM: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(60.dp))
    }
}

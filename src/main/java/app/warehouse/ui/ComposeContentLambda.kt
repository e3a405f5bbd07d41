/*
 * Supplies small fixed pieces of Compose UI through one class whose variant number selects the
 * content: an icon with a text label for two buttons, a thin full-width progress bar, or a tall
 * blank spacer. invoke runs the selected body inside a composable lambda on the caller's composer.
 * The companion holds one shared instance per variant.
 */
package app.warehouse.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette
import app.ui.screens2.AppIcons
import app.ui.screens2.getInventoryIcon

class ComposeContentLambda(private val variant: Int) : (Any, Composer, Int) -> Unit {
    /**
     * p1 is never read. p3 is passed through for the skip checks, while the composable body itself
     * is called with a changed value of 0.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Composer, p3: Int) {
        // The branches call composables, so they run in a composable body with the caller's composer.
        val body: @Composable () -> Unit = { content(currentComposer, p3) }
        (body as (Composer, Int) -> Unit)(p2, 0)
    }

    @Composable
    private fun content(p2: Composer, p3: Int) {
        when (variant) {
            0 -> {
                // Skip when the composer reports nothing changed
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    Icon(
                        imageVector = getInventoryIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "Lihat Stok")
                }
            }
            1 -> {
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    Icon(
                        imageVector = AppIcons.editIcon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = "Edit")
                }
            }
            2 -> {
                val color = AccentPalette.color01
                // With no progress argument the indicator is indeterminate. The track uses the
                // same accent at 15% alpha, so the moving bar stands out on a faint line.
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().height(2.dp),
                    color = color,
                    trackColor = color.copy(alpha = 0.15f),
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp
                )
            }
            else -> {
                // Variant 3 and any unknown number end up here.
                if ((p3 and 0x11) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                } else {
                    Spacer(modifier = Modifier.height(60.dp))
                }
            }
        }
    }
    companion object {
        @JvmField val stockButton = ComposeContentLambda(0)
        @JvmField val editButton = ComposeContentLambda(1)
        @JvmField val visibilityContent = ComposeContentLambda(2)
        @JvmField val spacerContent = ComposeContentLambda(3)
    }
}

/*
 * Emits one of several small composables picked by the integer kind. Kinds 0 to 8 are fixed button
 * label texts, 9 is a thin full-width progress bar, and any other value gives a 60 dp spacer. The
 * first invoke argument is typed Any and never read, so an instance fits any receiver slot. The
 * companion holds one shared instance per kind for callers to reuse.
 */
package app.transfer.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/**
 * Shared composable content for button labels, a thin progress bar and a list spacer,
 * selected by [kind].
 */

class ActionButtons(private val kind: Int) : Function3<Any, Composer, Int, Unit> {

    override operator fun invoke(p1: Any, p2: Composer, p3: Int) {
        val body: @Composable () -> Unit = {
        when (kind) {
            0 -> Text("Batal")
            1 -> Text("Selesai")
            // This is the only label with an explicit colour, the same palette colour the progress
            // bar uses.
            2 -> Text("+ Tambah Item", color = AccentPalette.color01)
            3 -> Text("Batalkan")
            4 -> Text("Ajukan")
            5 -> Text("Tolak")
            6 -> Text("Setujui")
            7 -> Text("Kirim")
            8 -> Text("Terima")
            9 -> {
                // Thin indeterminate progress bar shown inside an AnimatedVisibility
                LinearProgressIndicator(
                    modifier = Modifier.fillMaxWidth().height(2.dp),
                    color = AccentPalette.color01,
                    trackColor = AccentPalette.color01.copy(alpha = 0.15f),
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp
                )
            }
            else -> {
                // Catches kind 10 (itemSpacer) and any other unmatched value, including negatives.
                Spacer(modifier = Modifier.height(60.dp))
            }
        }
        }
        (body as (Composer, Int) -> Unit)(p2, 0)
    }

    companion object {
        @JvmField
        val cancelButton = ActionButtons(0)
        @JvmField
        val doneButton = ActionButtons(1)
        @JvmField
        val addItemButton = ActionButtons(2)
        @JvmField
        val cancelActionButton = ActionButtons(3)
        @JvmField
        val submitButton = ActionButtons(4)
        @JvmField
        val rejectButton = ActionButtons(5)
        @JvmField
        val approveButton = ActionButtons(6)
        @JvmField
        val sendButton = ActionButtons(7)
        @JvmField
        val acceptButton = ActionButtons(8)
        /**
         * Kind 9 is the progress bar branch, not a fade animation.
         */
        @JvmField
        val fadeContent = ActionButtons(9)
        @JvmField
        val itemSpacer = ActionButtons(10)
    }
}

/*
 * Supplies the text labels for the stock forms' action buttons, a thin accent-colored bar and a
 * 60dp spacer, each written once as a plain composable function. Each piece is also exposed as a
 * @JvmField lambda with a receiver scope, and each lambda only calls the function of the same
 * name. The receiver type decides where a lambda can be passed: RowScope for button content,
 * AnimatedVisibilityScope for the bar and LazyItemScope for the spacer.
 */
package app.stocktake.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors as AccentPalette

/** Shared composable action buttons and layout helpers reused by stock forms/details. */
object ActionButtons {

    @Composable
    fun cancelButton() = Text("Batal")

    @Composable
    fun postButton() = Text("Posting")

    /**
     * This is the only label given AccentPalette.color01; the other labels use Text's default
     * color.
     */
    @Composable
    fun addItemButton() = Text("+ Tambah Item", color = AccentPalette.color01)

    @Composable
    fun cancelActionButton() = Text("Batalkan")

    @Composable
    fun startCountButton() = Text("Mulai Hitung")

    @Composable
    fun verifyButton() = Text("Verifikasi")

    @Composable
    fun submitApprovalButton() = Text("Ajukan Persetujuan")

    @Composable
    fun rejectButton() = Text("Tolak")

    @Composable
    fun approveButton() = Text("Setujui")

    /**
     * No progress value is passed, so this is the indeterminate LinearProgressIndicator overload:
     * a 2dp full-width bar animates in the accent color over a track of the same color at 15%
     * alpha. Butt caps and a zero gapSize keep the segments flush with the track.
     */
    @Composable
    fun divider() = LinearProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .height(2.dp),
        color = AccentPalette.color01,
        trackColor = AccentPalette.color01.copy(alpha = 0.15f),
        strokeCap = StrokeCap.Butt,
        gapSize = 0.dp
    )

    @Composable
    fun spacerItem() = Spacer(Modifier.height(60.dp))

    /**
     * Shows the same text as cancelButton, but it is a separate function, so changing one label
     * leaves the other as it is.
     */
    @Composable
    fun dismissButton() = Text("Batal")

    // The same contents as slot lambdas, as the lowered Java holders hand them to the composable lambda shim.
    @JvmField
    val cancelButton: @Composable RowScope.() -> Unit = { cancelButton() }

    @JvmField
    val postButton: @Composable RowScope.() -> Unit = { postButton() }

    @JvmField
    val addItemButton: @Composable RowScope.() -> Unit = { addItemButton() }

    @JvmField
    val cancelActionButton: @Composable RowScope.() -> Unit = { cancelActionButton() }

    @JvmField
    val startCountButton: @Composable RowScope.() -> Unit = { startCountButton() }

    @JvmField
    val verifyButton: @Composable RowScope.() -> Unit = { verifyButton() }

    @JvmField
    val submitApprovalButton: @Composable RowScope.() -> Unit = { submitApprovalButton() }

    @JvmField
    val rejectButton: @Composable RowScope.() -> Unit = { rejectButton() }

    @JvmField
    val approveButton: @Composable RowScope.() -> Unit = { approveButton() }

    @JvmField
    val dismissButton: @Composable RowScope.() -> Unit = { dismissButton() }

    /**
     * No body here uses its receiver; the scope only fixes where the lambda can be passed, such as
     * AnimatedVisibility content for divider or a lazy list item for spacerItem.
     */
    @JvmField
    val divider: @Composable AnimatedVisibilityScope.() -> Unit = { divider() }

    @JvmField
    val spacerItem: @Composable LazyItemScope.() -> Unit = { spacerItem() }
}

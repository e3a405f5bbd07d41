/*
 * Supplies list content as four shared Function3 instances that a caller runs with a Composer and
 * a changed flag. Each instance holds one type code, which picks either a full-width 2dp progress
 * bar, drawn on every call, or a Spacer whose height the code sets.
 */
package app.inventory.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.theme.AppColors

/**
 * Shared content lambdas: fixed-height list spacers and the thin progress bar
 * shown inside an AnimatedVisibility.
 */
class ItemSpacerLambda(
    val spacerType: Int
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Computed once per instance: code 0 gives 8dp, code 1 gives 16dp, and any other code, 3
     * included, gives 60dp; the bar path never reads it.
     */
    private val spacerDimension = when (spacerType) {
        TYPE_8DP -> 8.dp
        TYPE_16DP -> 16.dp
        else -> 60.dp
    }

    override fun invoke(scope: Any, composer: Composer, flag: Int) {
        when (spacerType) {
            TYPE_ANIMATED_DIVIDER -> {
                val body: @Composable () -> Unit = {
                LinearProgressIndicator(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(2.dp),
                    color = AppColors.Primary,
                    trackColor = AppColors.Primary.copy(alpha = 0.15f)
                )
                }
                (body as (Composer, Int) -> Unit)(composer, 0)
            }
            else -> {
                // Skips only when bit 0x01 of flag is clear, bit 0x10 is set and the composer is
                // skipping: flag 0x10 may skip, while flag 0x11 or 0 always draws.
                if ((flag and 0x11) != 0x10 || !composer.skipping) {
                    val body: @Composable () -> Unit = {
                    Spacer(
                        modifier = Modifier.height(spacerDimension)
                    )
                    }
                    (body as (Composer, Int) -> Unit)(composer, 0)
                } else {
                    // Keeps the spacer from the previous composition.
                    composer.skipToGroupEnd()
                }
            }
        }
    }

    companion object {
        private const val TYPE_8DP = 0
        private const val TYPE_16DP = 1
        private const val TYPE_ANIMATED_DIVIDER = 2
        private const val TYPE_60DP = 3

        @JvmField
        val SPACER_8DP = ItemSpacerLambda(TYPE_8DP)
        @JvmField
        val SPACER_16DP = ItemSpacerLambda(TYPE_16DP)
        @JvmField
        val ANIMATED_DIVIDER = ItemSpacerLambda(TYPE_ANIMATED_DIVIDER)
        @JvmField
        val SPACER_60DP = ItemSpacerLambda(TYPE_60DP)
    }
}

package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import layout.SpacerContainer as LayoutConstants
import app.receipt.paymentDetails

/**
 * Lazy list item that shows the payment details with a 16 dp spacer above and below.
 */
class SpacedItemContent(
    private val firstAmount: Long,
    private val secondAmount: Long,
    private val thirdAmount: Long,
    private val flag: Boolean,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Skips only when the change bits report no change and Compose is skipping; otherwise it
        // emits the spacer, payment details and spacer in that order.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = 16f
            // The same 16 dp spacing is used above and below, so the details stay centred.
            LayoutConstants.Container(androidx.compose.foundation.layout.d_2.e(Modifier, spacing), composer)
            paymentDetails(firstAmount, secondAmount, thirdAmount, flag, null, composer, 0)
            LayoutConstants.Container(androidx.compose.foundation.layout.d_2.e(Modifier, spacing), composer)
        }
    }

    /** The same item as OrderDetailContent's lazy item calls it, with the composer in scope. */
    @Composable
    @JvmName("invokeItem")
    operator fun invoke(scope: LazyItemScope) = invoke(scope, currentComposer, 0)
}

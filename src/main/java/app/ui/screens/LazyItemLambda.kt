/*
 * Supplies the content of one lazy list item on the order detail screen, chosen by kind. Kind 0
 * shows the delivery text section, 1 the pickup item, and any other kind the timeline, each taken
 * from the matching field of the given OrderDetailState and each preceded by a 16dp spacer.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.PickupItem
import components.Timeline
import components.showTextSection
import app.order.OrderDetailState

internal class LazyItemLambda(
    private val uiState: OrderDetailState,
    private val kind:Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * Calls content through its (Composer, Int) form with the received composer and int, in the
     * same way as CardContentLambda.
     */
    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, intValue: Int) {
        val body: @Composable () -> Unit = { content(lazyItemScope, composer, intValue) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, intValue)
    }

    @Composable
    private fun content(lazyItemScope: LazyItemScope, composer: Composer, intValue: Int) {
        when(kind){
            0->{
                Spacer(modifier = Modifier.height(16.dp))
                showTextSection(uiState.delivery)
            }
            1-> {
                Spacer(modifier = Modifier.height(16.dp))
                PickupItem(uiState.pickup)
            }
            else-> {
                Spacer(modifier = Modifier.height(16.dp))
                Timeline(uiState.timeline)
            }
        }

    }
}

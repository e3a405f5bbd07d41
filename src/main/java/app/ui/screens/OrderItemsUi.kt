package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.api.DeliveryTierDto
import app.model.Order

/** OrderViews.kt's order card under the name lowered callers call it by, with the caller's composer. */
object OrderItemsUi {
    @JvmStatic
    fun orderItemList(
        order: Order,
        deliveryTier: DeliveryTierDto?,
        onAddPhoto: Function0<*>,
        beforePhotoCount: Int,
        afterPhotoCount: Int,
        isAfterMode: Boolean,
        showMiniCamera: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        // Drawn through orderItemList's own restart lambda (ContentBlock).
        ContentBlock(order, deliveryTier, onAddPhoto, beforePhotoCount, afterPhotoCount, isAfterMode, showMiniCamera, 0)(u0.q_2.wrap(composer), changed)
    }
}

/*
 * Renders one order row in a lazy list: invoking it casts its arguments to a list item scope, a
 * composer and an int flag, then either calls the composer's T() or passes the stored order, tier,
 * click callback, quantity bounds, enabled flag and the current upload flag to
 * OrderItemsUi.orderItemList.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import app.api.DeliveryTierDto
import app.model.Order
import app.order.OrderDetailState

/** Lambda for a lazy-list order item. */
class CartItemLambda(
    val orderInfo: Order,
    val priceInfo: DeliveryTierDto?,
    val onClick: Function0<*>,
    val minQuantity: Int,
    val maxQuantity: Int,
    val enabled: Boolean,
    val layoutState: OrderDetailState,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val lazyItemScope = p1 as LazyItemScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // T() runs only when changed has bit 16 set, bit 1 clear and E() returns true; for example
        // changed 16 gives 16 and passes, while 17 gives 17 and renders the row.
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            // The flag is read from layoutState on each call rather than stored in the
            // constructor, so each render uses its value at that moment.
            val isUploadingPhoto = layoutState.isUploadingPhoto
            OrderItemsUi.orderItemList(
                orderInfo,
                priceInfo,
                onClick,
                minQuantity,
                maxQuantity,
                enabled,
                isUploadingPhoto,
                composer,
                0,
            )
        }
        return Unit
    }
}

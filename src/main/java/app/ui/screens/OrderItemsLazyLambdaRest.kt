package app.ui.screens

import app.order.EditOrderState
import app.compose.theme.AccentPalette as AppColors
import q0.fb_2
import q0.jc_2
import q0.kc_2

/**
 * Kind 1 (the button block) of [OrderItemsLazyLambda], which nothing in the tree constructs, moved
 * here unchanged: it uses `OrderButtonContent`, which is not in the tree (see README, "Files left
 * out").
 * Renders one of two blocks, chosen by kind, for the items held in cart.
 */
class OrderItemsLazyLambdaRest : Function3<Any?, Any?, Any?, Any?> {
    val kind: Int
    val onAction: Function0<*>
    val cart: EditOrderState

    /**
     * The argument order decides the kind: (onAction, cart) gives 1, the button block, and (cart,
     * onAction) gives 0, the header row. Swapping the arguments at a call site switches the block
     * without any error.
     */
    constructor(onAction: Function0<*>, cart: EditOrderState) {
        kind = 1
        this.onAction = onAction
        this.cart = cart
    }

    constructor(cart: EditOrderState, onAction: Function0<*>) {
        kind = 0
        this.cart = cart
        this.onAction = onAction
    }

    /**
     * The first argument is never read. The composer is the second argument and the changed mask
     * is the third.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = g1.n_2.a
        when (kind) {
            else -> {
                val composer = o1 as u0.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composer)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 52f)
                    // The button is enabled only when there are pending changes, no save is
                    // running, and there is at least one item. An empty cart keeps it disabled
                    // even when hasChanges is true.
                    val enabled = cart.hasChanges && !cart.isSaving && cart.items.isNotEmpty()
                    val shape = f0.f_2.a(12)
                    val contentPadding = q0.i0_2.a
                    val colors = q0.i0_2.a(AppColors.primary, 0L, 0L, 0L, composer, 14)
                    // OrderButtonContent gets the same cart that decides enabled above.
                    val buttonContent = c1.r_2.c(1969000553, OrderButtonContent(cart, 2), composer)
                    q0.s5_2.b(onAction, buttonModifier, enabled, shape, colors, null, null, null, null, buttonContent, composer, 805306416, 480)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 24f), composer)
                }
            }
        }
        return Unit
    }
}

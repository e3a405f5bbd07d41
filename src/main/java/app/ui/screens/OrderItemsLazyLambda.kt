/*
 * Draws one of two list sections for an EditOrderState, chosen by which constructor built the
 * object. Kind 0 emits a row holding a header built from the item count and a button wired to
 * onAction. Kind 1 emits a wide button wired to onAction, with its enabled flag derived from the
 * cart, and a y.c_2.b call before and after it. Both branches read cart while invoke runs, so each
 * call sees the cart's current items and flags; the composer arrives as the second argument and a
 * changed int as the third.
 */
package app.ui.screens

import app.order.EditOrderState
import app.compose.theme.AccentPalette as AppColors
import q0.fb_2
import q0.jc_2
import q0.kc_2

class OrderItemsLazyLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Only the two constructors set this, to 0 or 1, and as a val it never changes, so an object
     * always takes the same branch of invoke.
     */
    val kind: Int
    val onAction: Function0<*>
    val cart: EditOrderState

    /**
     * Argument order selects the kind: (onAction, cart) gives kind 1, the button section. Swapping
     * the two arguments at a call site still compiles, binds the other constructor and draws the
     * header row instead.
     */
    constructor(onAction: Function0<*>, cart: EditOrderState) {
        kind = 1
        this.onAction = onAction
        this.cart = cart
    }

    /**
     * (cart, onAction) gives kind 0, the row with the count header and the add button.
     */
    constructor(cart: EditOrderState, onAction: Function0<*>) {
        kind = 0
        this.cart = cart
        this.onAction = onAction
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = g1.n_2.a
        when (kind) {
            0 -> {
                val composer = o1 as u0.n_2
                val changed = (o2 as Number).toInt()
                // Mask 0x11 keeps bits 0 and 4 of changed, and the T() path is taken only when the
                // result is exactly 16 and E() is true. Example: changed 16 gives 16 and may take
                // it, while changed 17 gives 17 and always draws.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Row with the item count and the add button
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val rowPolicy = y.l1_2.b(y.j_2.g, g1.b_2.k, composer, 54)
                    val composerImpl = composer as u0.q_2
                    // The hash is read from P before d0(); m0.a_2.y later runs only when O is true
                    // or P() no longer equals this earlier value.
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(rowModifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(rowPolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // The count comes from cart.items.size on every call, so an empty cart passes
                    // 0 and the header is still drawn.
                    val header = t.m_2.e(cart.items.size, "Item Pesanan (", ")")
                    val typographyLocal = kc_2.a
                    val textStyle = ((composer as u0.q_2).l(typographyLocal) as jc_2).h
                    fb_2.b(header, null, 0L, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65502)
                    val shape = f0.f_2.a(8)
                    val horizontalPadding = 12f
                    val verticalPadding = 6f
                    val padding = y.f1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                    val buttonContent = OrderContentLambdas.addItemButton
                    // onAction is passed as the first argument with no condition on the cart,
                    // unlike the kind 1 button, whose enabled flag depends on three cart fields.
                    q0.s5_2.j(onAction, null, false, shape, null, null, padding, buttonContent, composer, 817889280, 374)
                    // r(true) follows both row children; any new row content must sit between d0()
                    // and this call.
                    composerImpl.r(true)
                }
            }
            else -> {
                val composer = o1 as u0.n_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 8f), composer)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.d_2.c(modifier,
                        1.0f), 52f)
                    // All three conditions must hold. Example: hasChanges true, isSaving false and
                    // two items gives true, while the same flags with an empty items list give
                    // false.
                    val enabled = cart.hasChanges && !cart.isSaving && cart.items.isNotEmpty()
                    val shape = f0.f_2.a(12)
                    val contentPadding = q0.i0_2.a
                    val colors = q0.i0_2.a(AppColors.primary, 0L, 0L, 0L, composer, 14)
                    // The button body is an OrderButtonContent over the same cart with the
                    // argument 2, wrapped by c1.r_2.c under its own fixed integer key.
                    val buttonContent = c1.r_2.c(1969000553, OrderButtonContent(cart, 2), composer)
                    // Unlike the kind 0 button, this call also receives buttonModifier, the
                    // computed enabled flag and colors built from AppColors.primary.
                    q0.s5_2.b(onAction, buttonModifier, enabled, shape, colors, null, null, null, null, buttonContent, composer, 805306416, 480)
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 24f), composer)
                }
            }
        }
        return Unit
    }
}

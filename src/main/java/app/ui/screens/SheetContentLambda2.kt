/*
 * Supplies the order bottom sheet's content as composable bodies chosen by index. A non-zero index
 * wraps a fresh index 0 instance, with the same captures, for y.c_2.a. Index 0 lays out one box
 * and passes two remembered callbacks to OrderScreenComponents.receiptActions: a StateActionLambda
 * over onExpand and sheetState, and a PairedActionLambda over onExpand and onDismiss.
 */
package app.ui.screens

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.order.OrderDetailState

/**
 * Composable slot bodies for the order bottom sheet.
 *
 *   * index 0: the `BoxWithConstraints` body. It lays out a full-width box
 *     whose height is capped 50 below the available maximum, and hosts the
 *     two sheet actions inside it.
 *   * any other index: the `ModalBottomSheet` content. It wraps the index 0
 *     body in `BoxWithConstraints`.
 */
public class SheetContentLambda2(
    public val onExpand: Function0<*>,
    public val sheetState: OrderDetailState,
    public val onDismiss: Function0<*>,
    public val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Only index 0 reads p0; both branches cast p1 to the composer and p2 to an Int.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (index) {
            0 -> {
                val scope = p0 as BoxWithConstraintsScope
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                // When neither bit 2 nor bit 4 of changed is set, g(scope) adds 4 if true,
                // otherwise 2; for example, changed 16 with g false gives dirty 18.
                val dirty =
                    if ((changed and 6) == 0) {
                        changed or (if ((composer as u0.q_2).g(scope)) 4 else 2)
                    } else {
                        changed
                    }
                // The body is skipped through T() only when bits 16 and 2 are set, bit 1 is clear
                // and E() is true; dirty 18 qualifies, dirty 20 never does.
                if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    // The third argument is the scope's b() less 50, so 600 becomes 550.
                    val modifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f),
                        0.0f,
                        scope.b() - 50,
                        1,
                    )
                    val measurePolicy = y.n_2.e(g1.b_2.a, false)
                    val composerImpl = composer as u0.q_2
                    val compoundKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val factory = e2.k_2.b
                    // Emit the layout node that holds the sheet actions.
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(factory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    // The key hash read before the node was emitted is rewritten only when O is
                    // set or P() now returns a different hash.
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        m0.a_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)

                    // Remembered callbacks, recreated only when their captures change.
                    composerImpl.Z(310870811)
                    val onExpand = this.onExpand
                    val expandChanged = composerImpl.g(onExpand)
                    val sheetState = this.sheetState
                    val firstChanged = expandChanged or composerImpl.i(sheetState)
                    var first = composerImpl.P()
                    val empty = u0.m_2.a
                    // The stored value is replaced when onExpand or sheetState reports a change or
                    // the slot holds the u0.m_2.a sentinel; otherwise it is reused.
                    if (firstChanged || first === empty) {
                        first = StateActionLambda(7, onExpand, sheetState)
                        composerImpl.j0(first)
                    }
                    val firstAction = first as Function0<*>
                    composerImpl.r(false)
                    composerImpl.Z(310894356)
                    // onExpand is checked again because this second group keys only on its own
                    // captures.
                    val expandChangedAgain = composerImpl.g(onExpand)
                    val onDismiss = this.onDismiss
                    val secondChanged = expandChangedAgain or composerImpl.g(onDismiss)
                    var second = composerImpl.P()
                    if (secondChanged || second === empty) {
                        second = PairedActionLambda(onExpand, onDismiss, 2)
                        composerImpl.j0(second)
                    }
                    val secondAction = second as Function0<*>
                    composerImpl.r(false)
                    @Suppress("UNCHECKED_CAST")
                    OrderScreenComponents.receiptActions(firstAction as () -> Unit, secondAction as () -> Unit, composer, 0)
                    composerImpl.r(true)
                }
            }

            else -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                // Only bits 16 and 1 are tested here: the body is skipped when bit 16 is set, bit
                // 1 is clear and E() is true.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    // The index 0 body is rebuilt on every run, so it always carries the current
                    // captures.
                    y.c_2.a(
                        null,
                        null,
                        c1.r_2.c(-613661148, SheetContentLambda2(onExpand, sheetState, onDismiss, 0), composer),
                        composer,
                        3072,
                    )
                }
            }
        }
    }
}

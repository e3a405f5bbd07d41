/*
 * Builds checkout sheet content in two steps. Case 1 renders a column-like container whose content
 * is a new CheckoutSheetLambda with caseIndex 0. Case 0 sets up a node sized from the box scope
 * and keeps three callbacks in the composer's remembered slots, all built over the same four
 * captured states. It then hands primaryState's value and those callbacks to
 * CommonUtils.RequestDraggableContent.
 */
package app.ui.screens

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.ui.screens.CommonUtils
import u0.g
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableLongState

/** Lambda for checkout sheet content. */
class CheckoutSheetLambda(
    val primaryState: MutableLongState,
    val secondaryState: MutableLongState,
    val errorState: u0.b1_2,
    val loadingState: u0.b1_2,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Index 0 selects the drag body; every other index selects the confirm body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> invokeSheetDrag(p1, p2, p3)
        else -> invokeSheetConfirm(p1, p2, p3)
    }

    private fun invokeSheetDrag(p1: Any?, p2: Any?, p3: Any?): Unit {
        val boxScope = p1 as BoxWithConstraintsScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // When bits 6 of changed are clear, one of 4 or 2 is ORed in from the composer's
        // g(boxScope) result. For example, changed 0 with g true gives dirty 4.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as u0.q_2).g(boxScope)) 4 else 2)
        } else {
            changed
        }
        // The skip needs bits 16 and 2 set and bit 1 clear. Dirty 18 or 22 can skip, but 2 or 4
        // never does.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            // The limit passed here is boxScope.b() minus 50; for example, 300 gives 250.
            val modifier = androidx.compose.foundation.layout.d_2.g(
                androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f),
                0.0f,
                boxScope.b() - 50,
                1,
            )
            val measurePolicy = y.n_2.e(g1.b_2.a, false)
            val composerImpl = composer as u0.q_2
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = g1.a_2.c(modifier, composer)
            val nodeFactory = e2.k_2.b
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(measurePolicy, e2.k_2.f, composer)
            u0.d_2.I(localMap, e2.k_2.e, composer)
            val setCompositeKeyHash = e2.k_2.g
            if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                m0.a_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            u0.d_2.I(materializedModifier, e2.k_2.d, composer)
            // The value is read before the remembered slots are touched and passed as the first
            // argument to RequestDraggableContent.
            val stateValue = primaryState.g()
            composerImpl.Z(141932912)
            var rememberedChange = composerImpl.P()
            val empty = u0.m_2.a
            // A new SwitchFunction is built and stored with j0 only when P() returns the u0.m_2.a
            // object; otherwise the object it returns is reused. None of the three checks compares
            // the captured states, so a callback built earlier keeps the states it was built with.
            if (rememberedChange === empty) {
                rememberedChange = SwitchFunction(primaryState, 1)
                composerImpl.j0(rememberedChange)
            }
            val onChange = rememberedChange as Function1<*, *>
            var rememberedAction = CommonUtils.nextRememberedValue(composerImpl, false, 141951062)
            if (rememberedAction === empty) {
                rememberedAction = DispatchLambda(primaryState, 1)
                composerImpl.j0(rememberedAction)
            }
            val onAction = rememberedAction as Function0<*>
            var rememberedRequest = CommonUtils.nextRememberedValue(composerImpl, false, 141955422)
            if (rememberedRequest === empty) {
                // Only this callback captures all four states, together with the index 0.
                rememberedRequest = PhotoCaptureTask(primaryState, secondaryState, errorState, loadingState, 0)
                composerImpl.j0(rememberedRequest)
            }
            val onRequest = rememberedRequest as Function0<*>
            composerImpl.r(false)
            CommonUtils.RequestDraggableContent(stateValue, onChange, onAction, onRequest, null, composer, 3504)
            composerImpl.r(true)
        }
    }

    private fun invokeSheetConfirm(p1: Any?, p2: Any?, p3: Any?): Unit {
        val colScope = p1 as ColumnScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // Same skip rule as in CartItemLambda: bit 16 set, bit 1 clear and E() true.
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            // A fresh CheckoutSheetLambda with index 0 is created on each render and wrapped by
            // c1.r_2.c under a fixed key, so the confirm case always nests the drag case.
            y.c_2.a(
                null,
                null,
                c1.r_2.c(
                    1909297727,
                    CheckoutSheetLambda(primaryState, secondaryState, errorState, loadingState, 0),
                    composer,
                ),
                composer,
                3072,
            )
        }
    }
}

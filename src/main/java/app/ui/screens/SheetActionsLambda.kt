/*
 * Builds the edit and cancel buttons of a sheet in two steps. Case 1 renders a container whose
 * content is a new SheetActionsLambda with caseIndex 0. Case 0 sets up a node sized the same way
 * as in CheckoutSheetLambda. It then keeps two ToggleResetAction callbacks in remembered slots,
 * both sharing visibleState, and passes them to DashboardUi.ActionButtons.
 */
package app.ui.screens

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.notifications.DashboardUi
import androidx.compose.foundation.layout.ColumnScope

/** Lambda for the sheet action buttons. */
class SheetActionsLambda(
    val onEdit: Function0<*>,
    val onCancel: Function0<*>,
    val visibleState: u0.b1_2,
    val caseIndex: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Index 0 selects the button body; every other index selects the container body.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (caseIndex) {
        0 -> invokeErrorButton(p1, p2, p3)
        else -> invokeErrorButton2(p1, p2, p3)
    }

    private fun invokeErrorButton(p1: Any?, p2: Any?, p3: Any?): Any {
        val boxScope = p1 as BoxWithConstraintsScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // Same flag logic as in CheckoutSheetLambda: when bits 6 are clear, 4 or 2 is ORed in from
        // g(boxScope). For example, changed 0 with g false gives dirty 2, which never skips.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as u0.q_2).g(boxScope)) 4 else 2)
        } else {
            changed
        }
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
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
            composerImpl.Z(-634025579)
            // Unlike the slots in CheckoutSheetLambda, this check also consults g(onEdit). A true
            // result rebuilds the action around the current onEdit, but visibleState is never part
            // of the check.
            val editChanged = composerImpl.g(onEdit)
            var rememberedEdit = composerImpl.P()
            val empty = u0.m_2.a
            if (editChanged || rememberedEdit === empty) {
                // Mode 0 wraps onEdit and mode 1 wraps onCancel, so both buttons act on the same
                // visibleState.
                rememberedEdit = ToggleResetAction(onEdit, visibleState, 0)
                composerImpl.j0(rememberedEdit)
            }
            val editAction = rememberedEdit as Function0<*>
            composerImpl.r(false)
            // A separate group key keeps the cancel slot apart from the edit slot, so each is
            // checked and rebuilt independently.
            composerImpl.Z(-634019971)
            val cancelChanged = composerImpl.g(onCancel)
            var rememberedCancel = composerImpl.P()
            if (cancelChanged || rememberedCancel === empty) {
                rememberedCancel = ToggleResetAction(onCancel, visibleState, 1)
                composerImpl.j0(rememberedCancel)
            }
            val cancelAction = rememberedCancel as Function0<*>
            composerImpl.r(false)
            // Both actions are passed in edit-then-cancel order.
            DashboardUi.ActionButtons(editAction, cancelAction, composer, 0)
            composerImpl.r(true)
        }
        // Unit is returned on both the skip path and the render path.
        return Unit
    }

    private fun invokeErrorButton2(p1: Any?, p2: Any?, p3: Any?): Any {
        val columnScope = p1 as ColumnScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            // A new index-0 instance is made on each render with the same three captured values,
            // so case 1 always shows the case 0 buttons.
            y.c_2.a(
                null,
                null,
                c1.r_2.c(1827497000, SheetActionsLambda(onEdit, onCancel, visibleState, 0), composer),
                composer,
                3072,
            )
        }
        return Unit
    }
}

/*
 * Gives the body of the time picker bottom sheet as a composable lambda whose two variants nest.
 * Any non-zero variant builds a variant-0 copy with the same fields and hands it to y.c_2.a.
 * Variant 0 lays out a titled column with the picker, drawn from timePickerState, above a row of
 * cancel and confirm buttons. Cancel runs a DismissSheetAction over scope, onDismiss and
 * sheetState. Confirm runs a TimeSelectionAction over scope, onTimeSelected, sheetState and
 * timePickerState. Both actions are kept in the composer's slots and rebuilt only when the
 * composer reports one of their inputs.
 */
package app.outlet

import androidx.compose.foundation.layout.b
import buttons.SecondaryButton
import app.receipt.FormFields.primaryButton as PrimaryButton
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3
import q0.c9_2
import q0.dc_2
import q0.fb_2
import q0.fc_2
import q0.jc_2
import q0.kc_2
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope

// Time picker sheet body. Variant 0 lays out the picker inside BoxWithConstraints;
// any other variant is the bottom sheet content that wraps variant 0.
class ScheduleSheetContent(
    @JvmField val timePickerState: fc_2,
    @JvmField val scope: kotlinx.coroutines.CoroutineScope,
    @JvmField val sheetState: c9_2,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val onTimeSelected: Function1<*, *>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the receiver scope, p2 the composer, and p3 the changed bits as a Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                val composerImpl = composer as u0.q_2
                // boxScope adds 4 or 2 only when changed has no bits in 0x6.
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.g(boxScope)) 4 else 2) else changed
                // Matching 18 (0x12) under mask 0x13 needs bits 0x10 and 0x2 set and bit 0 clear,
                // with E() also true.
                if ((dirty and 0x13) == 18 && composerImpl.E()) {
                    composerImpl.T()
                } else {
                    val modifierCompanion = g1.n_2.a
                    // Full width, at most the available height minus 50.
                    val columnModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f),
                        0.0f,
                        boxScope.b() - 50,
                        1
                    )
                    // 24f is used twice: as the column padding and again when building the button
                    // row modifier.
                    val contentPadding = 24f
                    val paddedModifier = androidx.compose.foundation.layout.c_2.j(columnModifier, contentPadding)
                    val columnPolicy = y.s_2.a(y.j_2.c, g1.b_2.n, composer, 48)
                    val columnKey = composerImpl.P
                    val columnLocals = composerImpl.n()
                    val columnMaterialized = g1.a_2.c(paddedModifier, composer)
                    val nodeConstructor = e2.k_2.b
                    composerImpl.d0()
                    // The column and, below, the row each open a node the same way. When O is set
                    // a node is made from nodeConstructor, otherwise m0() is called; then policy,
                    // locals, key and modifier are applied.
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    u0.d_2.I(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = e2.k_2.e
                    u0.d_2.I(columnLocals, setLocals, composer)
                    val setCompositeKey = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != columnKey) {
                        m0.a_2.y(columnKey, composerImpl, columnKey, setCompositeKey)
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(columnMaterialized, setModifier, composer)
                    val typographyLocal = kc_2.a
                    val titleStyle = ((composer as u0.q_2).l(typographyLocal) as jc_2).g
                    val titleWeight = s2.k_2.k
                    fb_2.b(
                        "Pilih Waktu",
                        androidx.compose.foundation.layout.c_2.n(modifierCompanion, 0.0f, 0.0f, 0.0f, 16f, 7),
                        0L, 0L, titleWeight, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196662, 0, 65500
                    )
                    val pickerState = this.timePickerState
                    // The picker shares timePickerState with the confirm action, so the action is
                    // given the same state the user changes here.
                    dc_2.g(pickerState, null, null, 0, composer, 0)
                    val rowModifier = m0.a_2.f(modifierCompanion, contentPadding, composer, modifierCompanion, 1.0f)
                    val rowPolicy = y.l1_2.b(y.j_2.g(12f), g1.b_2.j, composer, 6)
                    val rowKey = composerImpl.P
                    val rowLocals = composerImpl.n()
                    val rowMaterialized = g1.a_2.c(rowModifier, composer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(rowPolicy, setMeasurePolicy, composer)
                    u0.d_2.I(rowLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.P() != rowKey) {
                        m0.a_2.y(rowKey, composerImpl, rowKey, setCompositeKey)
                    }
                    u0.d_2.I(rowMaterialized, setModifier, composer)
                    composerImpl.Z(2147412492)
                    val coroutineScope = this.scope
                    val scopeChanged = composerImpl.i(coroutineScope)
                    val sheet = sheetState
                    val sheetChanged = scopeChanged or composerImpl.g(sheet)
                    val dismiss = onDismiss
                    val cancelChanged = sheetChanged or composerImpl.g(dismiss)
                    var cancelAction = composerImpl.P()
                    val empty = u0.m_2.a
                    // Cancel is rebuilt when the scope, sheetState or onDismiss is reported.
                    // Otherwise the stored DismissSheetAction is reused.
                    if (cancelChanged || cancelAction === empty) {
                        cancelAction = DismissSheetAction(coroutineScope, dismiss, sheet)
                        composerImpl.j0(cancelAction)
                    }
                    val onCancelClick = cancelAction as Function0<*>
                    composerImpl.r(false)
                    val rowScope = y.p1_2.a
                    // Both buttons get the same rowScope.b(modifierCompanion, 1.0f, true) modifier
                    // and 56 as their last argument.
                    SecondaryButton(6, 56, rowScope.b(modifierCompanion, 1.0f, true), "Batal", onCancelClick, composer, false)
                    composerImpl.Z(2147421956)
                    val stateChanged = composerImpl.i(pickerState)
                    val timeSelected = onTimeSelected
                    val confirmChanged = stateChanged or composerImpl.g(timeSelected) or
                        composerImpl.i(coroutineScope) or composerImpl.g(sheet)
                    var confirmAction = composerImpl.P()
                    // Confirm is rebuilt when the picker state, onTimeSelected, scope or
                    // sheetState is reported. The action holds pickerState itself, not a copied
                    // time.
                    if (confirmChanged || confirmAction === empty) {
                        val action = TimeSelectionAction(0, coroutineScope, timeSelected as (Any?) -> Any?, sheet, pickerState)
                        composerImpl.j0(action)
                        confirmAction = action
                    }
                    val onConfirmClick = confirmAction as Function0<*>
                    composerImpl.r(false)
                    PrimaryButton("Konfirmasi", onConfirmClick, rowScope.b(modifierCompanion, 1.0f, true), false, null, composer, 6, 56)
                    // The first r(true) closes the row, the second the column, in reverse order of
                    // opening.
                    composerImpl.r(true)
                    composerImpl.r(true)
                }
            }
            else -> {
                // The cast only checks the receiver type; a receiver that is not a ColumnScope
                // throws ClassCastException.
                p1 as ColumnScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                // Matching 16 under mask 0x11 needs bit 0x10 set and bit 0 clear; the receiver
                // adds no bits in this variant.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val timeSelected = onTimeSelected
                    y.c_2.a(
                        null,
                        null,
                        c1.r_2.c(
                            -564490033,
                            ScheduleSheetContent(this.timePickerState, this.scope, sheetState, onDismiss, timeSelected, 0),
                            composer
                        ),
                        composer,
                        3072
                    )
                }
            }
        }
        // Every variant returns Unit, since the layout is emitted through the composer rather than
        // returned.
        return Unit
    }
}

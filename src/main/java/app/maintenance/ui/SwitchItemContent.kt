/*
 * Draws the leading all-items toggle of a filter row. In mode 0 it is checked when the state has
 * no selectedTypeFilter, and clicks go to ViewModelCallback id 5. Any other mode uses
 * selectedStatusFilter and id 6. Both branches read uiState.value on each invoke, so the checked
 * flag reflects the state current at that call.
 */
package app.maintenance.ui

import androidx.compose.foundation.lazy.LazyItemScope
import app.compose.theme.AccentPalette
import app.equipment.EquipmentState
import app.equipment.EquipmentViewModel
import q0.k1_2
import q0.s4_2
import u0.p2_2

class SwitchItemContent(
    val viewModel: EquipmentViewModel,
    val uiState: androidx.compose.runtime.State<EquipmentState>,
    val mode: Int
) : Function3<LazyItemScope, u0.n_2, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: u0.n_2, changed: Int) {
        val empty = u0.m_2.a
        when (mode) {
            0 -> {
                // This is the same skip test used elsewhere: changed masked by 0x11 equal to 16,
                // together with E() returning true, leads only to T().
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val checked = uiState.value.selectedTypeFilter == null
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-198968021)
                    // The click callback is rebuilt and passed to j0 when i(viewModel) returns
                    // true or when P() gives the u0.m_2.a sentinel. In every other case the object
                    // P() returned is cast and used.
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onClickAction = composerImpl.P()
                    if (viewModelChanged || onClickAction === empty) {
                        onClickAction = ViewModelCallback(viewModel, 5)
                        composerImpl.j0(onClickAction)
                    }
                    val onClick = onClickAction as Function0<Unit>
                    composerImpl.r(false)
                    val label = FilterLabels.allTypesLabel
                    // Mode 0 passes AccentPalette.color01 and n1.y_2.f as the third and fourth
                    // values to s4_2.b.
                    k1_2.a(
                        checked, onClick, label, null, false, null,
                        s4_2.b(0L, 0L, AccentPalette.color01, n1.y_2.f, composerImpl, 3455), null,
                        null, composerImpl, 384, 3832
                    )
                }
            }

            else -> {
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    composer.T()
                } else {
                    val checked = uiState.value.selectedStatusFilter == null
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-198919987)
                    val viewModelChanged = composerImpl.i(viewModel)
                    var onClickAction = composerImpl.P()
                    if (viewModelChanged || onClickAction === empty) {
                        onClickAction = ViewModelCallback(viewModel, 6)
                        composerImpl.j0(onClickAction)
                    }
                    val onClick = onClickAction as Function0<Unit>
                    composerImpl.r(false)
                    val label = FilterLabels.allStatusesLabel
                    // Unlike mode 0, the accent is used twice here: n1.y_2.b(0.15F, accent) in the
                    // third slot and the plain accent in the fourth.
                    val accent = AccentPalette.color01
                    k1_2.a(
                        checked, onClick, label, null, false, null,
                        s4_2.b(0L, 0L, n1.y_2.b(0.15F, accent), accent, composerImpl, 3455),
                        null, null, composerImpl, 384, 3832
                    )
                }
            }
        }
    }
}

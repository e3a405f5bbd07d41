/*
 * Builds the body of an equipment detail form from its padding and the state holders it is
 * constructed with. The padding and the ScrollState feed one modifier chain. A column node is
 * emitted with that modifier and a measure policy. Three EquipmentFormSectionCard calls then
 * follow in a fixed order: equipment details through FormSectionCardContent in mode 0, then
 * purchase and maintenance through ScreenContent. Only the first card receives the outlet list and
 * the type, brand, model, code, capacity, outlets and selected-outlet holders.
 */
package app.maintenance.ui

import app.ui.screens.ScreenContent
import app.common.model.DropdownItem
import u0.b1_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.focus.FocusManager
import androidx.compose.foundation.ScrollState

class DetailFormContent(
    val nestedScrollConnection: FocusManager,
    val scrollState: ScrollState,
    val outlets: List<DropdownItem>,
    val typeState: b1_2,
    val brandState: b1_2,
    val modelState: b1_2,
    val codeState: b1_2,
    val capacityState: b1_2,
    val outletsState: b1_2,
    val selectedOutletState: b1_2,
    val purchaseState: b1_2,
    val maintenanceState: b1_2
) : Function3<PaddingValues, u0.n_2, Int, Unit> {
    override fun invoke(paddingValues: PaddingValues, composer: u0.n_2, changed: Int) {
        // The bits in 6 are filled in only when both are clear. With changed 0, g(paddingValues)
        // true gives dirty 4 and false gives 2. With changed 6, dirty stays 6.
        val dirty = if ((changed and 6) == 0) {
            changed or (if ((composer as u0.q_2).g(paddingValues)) 4 else 2)
        } else {
            changed
        }
        // The body is skipped only when dirty masked by 0x13 is exactly 18 and E() also returns
        // true. For example, changed 16 with g false gives 18.
        if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
            composer.T()
        } else {
            val contentModifier = androidx.compose.foundation.layout.c_2.i(
                w1.c_2.F(androidx.compose.foundation.layout.d_2.c, nestedScrollConnection),
                paddingValues
            )
            // The same 16f goes into the modifier chain here and into the closing
            // io.ktor.http.c_2.t call, so changing it affects both.
            val horizontalPadding = 16f
            val scrollableModifier = m0.g_2.S(
                androidx.compose.foundation.layout.c_2.l(contentModifier, horizontalPadding, 0.0F, 2),
                scrollState
            )
            val measurePolicy = y.s_2.a(y.j_2.g(8f), g1.b_2.m, composer, 6)
            val composerImpl = composer as u0.q_2
            val compoundKeyHash = composerImpl.P
            val localMap = composerImpl.n()
            val materializedModifier = g1.a_2.c(scrollableModifier, composer)
            val nodeConstructor = e2.k_2.b
            // Emit the column layout node
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.m(nodeConstructor)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(measurePolicy, e2.k_2.f, composer)
            u0.d_2.I(localMap, e2.k_2.e, composer)
            val setCompositeKeyHash = e2.k_2.g
            // m0.a_2.y runs when O is set, or when P() no longer equals the compoundKeyHash read
            // before the node was emitted.
            if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                m0.a_2.y(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
            }
            u0.d_2.I(materializedModifier, e2.k_2.d, composer)
            val modifier = g1.n_2.a
            y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifier, 4f), composer)
            EquipmentFormSectionCard(
                m0.i.w(), "Detail Peralatan", null,
                c1.r_2.c(
                    541415833,
                    FormSectionCardContent(
                        outlets, typeState, brandState, modelState, codeState, capacityState, outletsState,
                        selectedOutletState, 0
                    ),
                    composer
                ),
                composer, 3120
            )
            EquipmentFormSectionCard(
                m0.b_2.I(), "Pembelian", null,
                c1.r_2.c(-493240510, ScreenContent(purchaseState, 20), composer), composer, 3120
            )
            EquipmentFormSectionCard(
                m0.d_2.M(), "Pemeliharaan", null,
                c1.r_2.c(-1542612511, ScreenContent(maintenanceState, 21), composer), composer, 3120
            )
            io.ktor.http.c_2.t(horizontalPadding, modifier, composer, composerImpl, true)
        }
    }
}

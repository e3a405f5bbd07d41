package app.ui.screens

import app.ui.DiscountType
import app.maintenance.ui.FormFieldUpdater
import app.ui.ItemListHolder
import app.ui.ListScreenState
import app.ui.OrderListState
import app.ui.SaveFormState
import app.staff.StaffFormState
import app.staff.StaffRolePermissionState
import app.warehouse.ui.StateUpdater
import app.text2.StringFormatter
import app.ui.common.ComposableSlots
import app.ui.common.SelectionHandler
import app.ui.AppComponents
import app.notifications.DashboardUi
import app.ui.components.LayoutHelpers
import app.executor2.OrderComponents
import app.ui.components.OrderItemsSection
import app.ui.components.PromoComponents
import accounts.ReportMenuEntries
import app.ui.components.SearchFields
import app.ui.components.StyledLabelField
import accounts.ToolMenuEntries
import app.ui.forms.TextValueSetter
import app.ui.search.SearchFieldSlots
import app.compose.theme.ColorPalette

/**
 * The indexes of [ScreenContent] that nothing in the tree constructs, moved here unchanged: they draw
 * with search filters, promo components, text setters and form states that are not in the tree
 * (see README, "Files left out").
 * Composable content of several screens, chosen by [index]; every branch reads or updates [state].
 * Each branch skips its content when the composer reports that nothing changed.
 */
class ScreenContentRest(@JvmField val state: u0.b1_2, @JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts p1 to its own scope type and state.value to its own value type. An
     * instance must only be invoked in the slot that matches its index, and a mismatch throws
     * ClassCastException. Every path returns Unit, including the early returns for 23 to 25 (in ScreenContent).
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val rowAlignment = g1.b_2.k
        val empty = u0.m_2.a
        val modifierCompanion = g1.n_2.a
        // The constants are distinct, so branch order does not matter. Any index not listed, for
        // example 26 or -1, falls to the else branch, which expects p1 to be a List of tab
        // positions.
        when (index) {
            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val value = state.value as String
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(747045055)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = ValueSetter(state, 15)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.r(false)
                    SearchFilters.SearchBar(value, onValueChange,
                            androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(
                                    modifierCompanion, 1.0f), 16f, 0.0f, 2), composerImpl, 432)
                }
            }
            3 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 8f), composer)
                    // state.value must hold a FilterType. A String left over from the search
                    // branch would throw here.
                    val value = state.value as FilterType
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(747059458)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = ValueSetter(state, 16)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (FilterType) -> Unit
                    composerImpl.r(false)
                    SearchFilters.FilterChips(value, onValueChange,
                            androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.d_2.c(
                                    modifierCompanion, 1.0f), 16f, 0.0f, 2), composer, 432)
                }
            }
            6 -> {
                val column = p1 as y.u_2
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val value = state.value as DiscountType
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-557821681)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = SelectionHandler(state, 18)
                        composerImpl.j0(remembered)
                    }
                    val onSelect = remembered as (DiscountType) -> Unit
                    composerImpl.r(false)
                    PromoComponents.DiscountTypeSelector(value, onSelect, null, composerImpl, 48)
                }
            }
            7 -> {
                val column = p1 as y.u_2
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val value = state.value as String
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-557558868)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = TextValueSetter(state, 1)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.r(false)
                    StyledLabelField.LabeledField(value, onValueChange, modifier, null,
                            "Tulis syarat dan ketentuan promo...", null, null, null, null, false, false, false, 6, 3,
                            null, null, "Syarat & Ketentuan", false, null, null, null, composerImpl, 25008, 1576368, 0,
                            2017256)
                }
            }
            8 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val value = state.value as String
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val shape = f0.f_2.a(12f)
                    val textFieldDefaults = q0.xa_2.a
                    val colorSchemeLocal = q0.r1_2.a
                    val composerImpl = composer as u0.q_2
                    val containerColor = (composerImpl.l(colorSchemeLocal) as q0.p1_2).p
                    val transparent = n1.y_2.i
                    val colors = q0.xa_2.c((composerImpl.l(colorSchemeLocal) as q0.p1_2).p, containerColor, 0L, 0L,
                            transparent, transparent, 0L, composer, 2147477455)
                    composerImpl.Z(104122175)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = TextValueSetter(state, 5)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.r(false)
                    q0.bb_2.a(value, onValueChange, modifier, false, null, SearchFieldSlots.placeholder,
                            SearchFieldSlots.leadingIcon, null, null, null, null, true, 0, 0, shape, colors,
                            composerImpl, 113246640, 1965688)
                }
            }
            9 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // state.value must be a ListScreenState. Only its items list is passed on.
                    OrderComponents.ItemsSection((state.value as ListScreenState).items, composer, 0)
                }
            }
            10 -> {
                val rowScope = p1 as y.o1_2
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(75192965)
                    val options = FormConstants.options
                    // isSaving is read twice, once for the indicator and once for the label. When
                    // true, the indicator is drawn first and then "Menyimpan..." is drawn. When
                    // false, only "Simpan" is drawn.
                    if ((state.value as SaveFormState).isSaving) {
                        val progressColor = n1.y_2.f
                        q0.h8_2.a(androidx.compose.foundation.layout.c_2.n(g1.n_2.a, 0.0f, 0.0f, 8f, 0.0f, 11),
                                progressColor, 0.0f, 0L, 0, composerImpl, 54, 28)
                    }
                    composerImpl.r(false)
                    q0.fb_2.b(if ((state.value as SaveFormState).isSaving) "Menyimpan..." else "Simpan", null, 0L, 0L,
                            s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196608, 0, 131038)
                }
            }
        }
        // Every branch except 23 to 25 reaches this point. The caller always receives Unit.
        return Unit
    }
}

/*
 * Draws one of twenty-six small pieces of Compose UI, picked by the fixed `index`, that read or
 * write the one shared `state` holder. The pieces include form fields, search bars, save labels,
 * loyalty cards and a tab indicator. `invoke` dispatches on `index`. Indexes 23 to 25 go through
 * three private helpers, and any index outside 0 to 25 runs the same code as 14. Each branch casts
 * its three arguments (a scope or list, the composer, and an Int flag word) and casts
 * `state.value` to the type that branch expects, so `index` and the type of the held value must
 * agree or a ClassCastException follows. Edit handlers are updater objects built around `state`
 * with a numeric selector. They are created only when the composer's `P()` returns the `u0.m_2.a`
 * sentinel (and, in three branches, also when `g(state)` is true), then passed to `j0`.
 */
package app.ui.screens

import app.laundry.PromoType as DiscountType
import app.maintenance.ui.FormFieldUpdater
import app.ui.screens.ItemListHolder as FilterType
import app.ui.ListScreenState
import app.ui.SaveFormState
import app.order.ServiceTemplateBrowserState as ItemListHolder
import app.customer.LoyaltyOverviewState as OrderListState
import app.staff.StaffFormState
import app.staff.StaffRolePermissionState
import app.warehouse.ui.StateUpdater
import app.text2.StringFormatter
import app.outlet.FourthComposableSlots as ComposableSlots
import app.ui.AppComponents
import app.ui.MoneyField
import app.executor2.NumberField
import app.notifications.LoyaltySummary
import app.notifications.TierCard
import app.inventory.screen.categoryOptions
import app.maintenance.ui.equipmentTypeItems
import app.ui.screens.ResetStateAction as StateAction
import app.catalog.FieldUpdater
import app.notifications.DashboardUi
import common.ComposeSupport as LayoutHelpers
import app.executor2.OrderComponents
import accounts.ReportMenuEntries
import app.ui.components.SearchFields
import app.ui.components.StyledLabelField
import app.outlet.FormStateUpdater as SelectionHandler
import app.ui.components.PromoComponents
import promo.ui.StateSetter as TextValueSetter
import app.ui.search.SearchFieldSlots
import accounts.ToolMenuEntries
import app.compose.theme.ColorPalette
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.TabPosition

/**
 * Composable content of several screens, chosen by [index]; every branch reads or updates [state].
 * Each branch skips its content when the composer reports that nothing changed.
 */
class ScreenContent(@JvmField val state: u0.b1_2, @JvmField val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Index 23: a text field bound to `state.value` as a String, with `FormFieldUpdater(state, 6)`
     * as its handler. Unlike the other two helpers, it also builds a new updater whenever
     * `g(state)` returns true, not only on the sentinel.
     */
    private fun renderNotesSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val column = p1 as ColumnScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        // Only when the 0x11 bits of `changed` equal exactly 16 is `E()` consulted. For example,
        // changed = 0x10 or 0x30 gives 16, while 0x11 gives 17 and 0x01 gives 1, and both of those
        // go straight to the content. `T()` replaces the content only when the mask test passes
        // and `E()` returns true. Every branch in this file except 14 and the fallback uses this
        // same test.
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            // The held value must be a String for index 23; any other type throws
            // ClassCastException here before anything is emitted.
            val value = state.value as String
            val modifier = androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f)
            val composerImpl = composer as u0.q_2
            composerImpl.Z(-1283291248)
            val stateChanged = composerImpl.g(state)
            var remembered = composerImpl.P()
            // Two conditions trigger a rebuild: `g(state)` reporting true, or `P()` handing back
            // the identical `u0.m_2.a` object (compared by reference). Otherwise the object
            // returned by `P()` is used as the handler unchanged.
            if (stateChanged || remembered === u0.m_2.a) {
                remembered = FormFieldUpdater(state, 6)
                composerImpl.j0(remembered)
            }
            // At runtime this cast checks only that the object is a Function1. The String
            // parameter type is erased, so a mismatch would surface later, when the field calls
            // the handler.
            val onValueChange = remembered as (String) -> Unit
            // Every `Z(key)` call in this file is matched by `r(false)` on the same path. Add or
            // move code only between such a pair, keeping the two calls balanced.
            composerImpl.r(false)
            // This argument list is identical to the one in `renderInventoryNotesSection` except
            // for the first trailing int, 24960 here versus 25008 there. The two String literals
            // sit in different positions, so keep them aligned if you reorder parameters.
            StyledLabelField.LabeledField(value, onValueChange, modifier, null, "Catatan tambahan (opsional)", null, null,
                    null, null, false, false, false, 4, 2, null, null, "Catatan", false, null, null, null, composerImpl,
                    24960, 1576368, 0, 2017256)
        }
        return Unit
    }

    /**
     * Index 24: a money field bound to the numeric `state.value`, with the literals "Harga Satuan"
     * and "Rp". Its handler is `FormFieldUpdater(state, 24)`.
     */
    private fun renderUnitPriceSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val column = p1 as ColumnScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            val options = categoryOptions
            val price = (state.value as Number).toDouble()
            val modifier = androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f)
            val composerImpl = composer as u0.q_2
            composerImpl.Z(1973997887)
            var remembered = composerImpl.P()
            // Unlike index 23, there is no `g(state)` check here. The updater is built only when
            // `P()` yields the sentinel, and after that the stored object is kept.
            if (remembered === u0.m_2.a) {
                remembered = FormFieldUpdater(state, 24)
                composerImpl.j0(remembered)
            }
            // The field reports a Double, so the selector-24 updater receives a Double, not the
            // original Number subtype that was held.
            val onValueChange = remembered as (Double) -> Unit
            composerImpl.r(false)
            AppComponents.MoneyField(price, onValueChange, modifier, "Harga Satuan", false, null, "Rp", false, 0.0, true,
                    composerImpl, 1600944, 48, 63392)
        }
        return Unit
    }

    /**
     * Index 25: the same notes field as index 23, but with `FormFieldUpdater(state, 28)` as the
     * handler. It is rebuilt only on the sentinel, never on `g(state)`.
     */
    private fun renderInventoryNotesSection(p1: Any?, p2: Any?, p3: Any?): Any {
        val column = p1 as ColumnScope
        val composer = p2 as u0.n_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
            (composer as u0.q_2).T()
        } else {
            val options = categoryOptions
            // As in index 23, the held value must be a String.
            val value = state.value as String
            val modifier = androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1.0f)
            val composerImpl = composer as u0.q_2
            composerImpl.Z(1974069810)
            var remembered = composerImpl.P()
            if (remembered === u0.m_2.a) {
                remembered = FormFieldUpdater(state, 28)
                composerImpl.j0(remembered)
            }
            val onValueChange = remembered as (String) -> Unit
            composerImpl.r(false)
            StyledLabelField.LabeledField(value, onValueChange, modifier, null, "Catatan tambahan (opsional)", null, null,
                    null, null, false, false, false, 4, 2, null, null, "Catatan", false, null, null, null, composerImpl,
                    25008, 1576368, 0, 2017256)
        }
        return Unit
    }

    /**
     * Dispatches on `index` to the branch that draws one piece. Every path returns Unit: indexes
     * 23 to 25 return the helper's Unit, and all others fall through to the final `return Unit`.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // `rowAlignment` is used only by the row layouts of indexes 22 and 17. `empty` is the
        // sentinel that the branches here compare by identity with the result of `P()`.
        val rowAlignment = g1.b_2.k
        val empty = u0.m_2.a
        val modifierCompanion = g1.n_2.a
        when (index) {
            // Index 0 needs a RowScope and a Boolean in `state.value`. When true, it calls
            // `h8_2.a` with a 20f `d_2.m` modifier, the `n1.y_2.f` color and 2f. When false, it
            // draws the text "Add". Each path opens its own `Z` key.
            0 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if (state.value as Boolean) {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(754310930)
                    q0.h8_2.a(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 20f), n1.y_2.f, 2f, 0L, 0,
                            composerImpl, 438, 24)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(754565688)
                    q0.fb_2.b("Add", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 131070)
                    composerImpl.r(false)
                }
            }
            // Index 1 needs a LazyItemScope and a String value. It passes the value and a
            // `ValueSetter(state, 6)` handler to `SearchFields.SearchField`.
            1 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val value = state.value as String
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(211455688)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = ValueSetter(state, 6)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.r(false)
                    // The handler is built only on the sentinel, so the same `ValueSetter` is
                    // handed back for the rest of this branch's calls, while `value` is reread
                    // from `state` each pass.
                    SearchFields.SearchField(value, onValueChange, null, null, composerImpl, 48)
                }
            }
            // Index 2 is the same pattern as index 1, but it draws `SearchFilters.SearchBar` with
            // `ValueSetter(state, 15)` and a `c_2.l` modifier given 16f, 0.0f and 2.
            2 -> {
                val itemScope = p1 as LazyItemScope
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
            // Index 3 first emits `y.c_2.b` with an 8f `d_2.e` modifier. It then draws
            // `SearchFilters.FilterChips` for the held value, using `ValueSetter(state, 16)`.
            3 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    y.c_2.b(androidx.compose.foundation.layout.d_2.e(modifierCompanion, 8f), composer)
                    // `FilterType` is the import alias of `app.ui.screens.ItemListHolder`, while
                    // the name `ItemListHolder` in this file means
                    // `app.order.ServiceTemplateBrowserState`. Check the import list before
                    // changing either cast.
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
            // Index 4 lays out an inline node holding one line of text: the held message, drawn in
            // `ColorPalette.error`. The modifier chains `d_2.c(1.0f)` with `c_2.j(48f)`, and the
            // measure policy comes from `y.s_2.a` with `y.j_2.g(8f)` and `g1.b_2.n`.
            4 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val modifier = androidx.compose.foundation.layout.c_2.j(
                            androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f), 48f)
                    val measurePolicy = y.s_2.a(y.j_2.g(8f), g1.b_2.n, composer, 54)
                    // Column layout node emitted inline.
                    val composerImpl = composer as u0.q_2
                    // The property `P` is read here, before the node steps. The later `P()` call
                    // is a separate member, and its result is compared with this saved `keyHash`.
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    // When `O` is true, `m` receives the node factory; otherwise `m0()` is called
                    // instead. Both cases then run the same `I` calls below.
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    // The three `I` calls pair the measure policy, the local map and the
                    // materialized modifier with `e2.k_2.f`, `.e` and `.d`. The key-hash update
                    // sits between the second and third calls.
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    // The `updateCompositeKeyHash` helper runs when `O` is true or when `P()` no
                    // longer equals the `keyHash` read at the start. Otherwise it is skipped.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // The value may be null. Null shows "Unknown error", and any other String is
                    // shown as is. For example, "Timeout" renders as "Timeout".
                    val message = state.value as String?
                    val text = if (message == null) "Unknown error" else message
                    val typographyLocal = q0.kc_2.a
                    // The text style is the `k` member of the typography object read through
                    // `l(q0.kc_2.a)`. The `384` flag passed with it differs from the `6` used by
                    // other text calls here.
                    val style = ((composer as u0.q_2).l(typographyLocal) as q0.jc_2).k
                    q0.fb_2.b(text, null, ColorPalette.error, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer,
                            384, 0, 65530)
                    // This `r(true)`, not `r(false)`, ends the node opened by `d0()`. Children of
                    // the node must be emitted after the last `I` call and before this line.
                    composerImpl.r(true)
                }
            }
            // Index 5 needs a RowScope. It builds a `ResetStateAction(state, 6)` (imported as
            // `StateAction`) once, on the sentinel, and passes it as the first argument to
            // `q0.s5_2.h` together with `ComposableSlots.thirdSlot`.
            5 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1973101845)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = StateAction(state, 6)
                        composerImpl.j0(remembered)
                    }
                    // The no-argument function type is checked only as Function0. The object's own
                    // behaviour for selector 6 is defined in `ResetStateAction`.
                    val onClick = remembered as () -> Unit
                    composerImpl.r(false)
                    q0.s5_2.h(onClick, null, false, null, ComposableSlots.thirdSlot, composerImpl, 196614, 30)
                }
            }
            // Index 6: `DiscountType` is the alias of `app.laundry.PromoType`, and
            // `SelectionHandler` is the alias of `app.outlet.FormStateUpdater`. The held value
            // must be a PromoType.
            6 -> {
                val column = p1 as ColumnScope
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
                    // The selector receives the current type and the handler built with selector
                    // 18. The handler is never rebuilt after its first creation.
                    PromoComponents.DiscountTypeSelector(value, onSelect, null, composerImpl, 48)
                }
            }
            // Index 7 shows a text field for the terms text ("Syarat & Ketentuan") using
            // `promo.ui.StateSetter` (imported as `TextValueSetter`) with selector 1. It passes 6
            // and 3 where the notes fields pass 4 and 2.
            7 -> {
                val column = p1 as ColumnScope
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
            // Index 8 builds a text field through `q0.bb_2.a`, using the slots from
            // `SearchFieldSlots`, a 12f `f0.f_2.a` shape and colors from `q0.xa_2.c`. Its handler
            // is `TextValueSetter(state, 5)`.
            8 -> {
                val itemScope = p1 as LazyItemScope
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
                    // `containerColor` and the first color argument are both the `p` member of the
                    // color scheme read through `l(q0.r1_2.a)`, so the two slots always match. The
                    // two `n1.y_2.i` arguments also share one value.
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
            // Index 9 passes only the `items` of a ListScreenState to
            // `OrderComponents.ItemsSection`. Other fields of that state are not read here.
            9 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    OrderComponents.ItemsSection((state.value as ListScreenState).items, composer, 0)
                }
            }
            // Index 10 reads `isSaving` twice from a SaveFormState. While it is true, `h8_2.a`
            // runs inside the `Z`/`r(false)` pair and the label reads "Menyimpan...". While it is
            // false, only "Simpan" is drawn.
            10 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(75192965)
                    val options = FormConstants.options
                    if ((state.value as SaveFormState).isSaving) {
                        val progressColor = n1.y_2.f
                        // The `c_2.n` padding receives 8f in its third position and 11 last. The
                        // same call in index 11 uses 8f second, 4f fourth and 5 last, so the
                        // trailing int varies with which positions are filled.
                        q0.h8_2.a(androidx.compose.foundation.layout.c_2.n(g1.n_2.a, 0.0f, 0.0f, 8f, 0.0f, 11),
                                progressColor, 0.0f, 0L, 0, composerImpl, 54, 28)
                    }
                    composerImpl.r(false)
                    // The text is emitted after `r(false)`, outside the pair opened by
                    // `Z(75192965)`, so both label states pass through this same call.
                    q0.fb_2.b(if ((state.value as SaveFormState).isSaving) "Menyimpan..." else "Simpan", null, 0L, 0L,
                            s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 196608, 0, 131038)
                }
            }
            // Index 20 is a money field labeled "Harga Beli", with `StateUpdater(state, 24)` as
            // its handler. Selector numbers belong to the class they are given to: 24 goes to
            // StateUpdater here and to FormFieldUpdater in `renderUnitPriceSection`.
            20 -> {
                val column = p1 as ColumnScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val options = equipmentTypeItems
                    // As in index 24, any Number is widened to Double. For example, an Int 250000
                    // becomes 250000.0.
                    val price = (state.value as Number).toDouble()
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(168853988)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = StateUpdater(state, 24)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (Double) -> Unit
                    composerImpl.r(false)
                    AppComponents.MoneyField(price, onValueChange, modifier, "Harga Beli", false, null, "Rp", false,
                            0.0, true, composerImpl, 1600944, 48, 63392)
                }
            }
            // Index 21 keeps the interval as a String in `state.value`.
            // `OrderComponents.NumberField` therefore receives and reports text, passed to
            // `StateUpdater(state, 25)`, and no parsing happens in this branch.
            21 -> {
                val column = p1 as ColumnScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val options = equipmentTypeItems
                    val value = state.value as String
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(168876010)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = StateUpdater(state, 25)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.r(false)
                    // "30", 1 and 9999 are passed positionally next to the label "Interval
                    // (hari)". Their roles are set by `NumberField`'s parameter order.
                    OrderComponents.NumberField(value, onValueChange, modifier, "Interval (hari)", false, "30", false,
                            1, 9999, 0, true, composerImpl, 906169776, 384, 126160)
                }
            }
            // Index 22 lays out an inline row holding the text "Memerlukan QC" followed by
            // `a_2.a`, which is bound to the Boolean in `state.value`. It uses the same node steps
            // as index 4.
            22 -> {
                val column = p1 as ColumnScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    // This branch passes the property `y.j_2.g` without a call, while index 4
                    // calls `y.j_2.g(8f)`. The second argument, `rowAlignment`, is `g1.b_2.k`.
                    val measurePolicy = y.l1_2.b(y.j_2.g, rowAlignment, composer, 54)
                    // Row layout node emitted inline.
                    val composerImpl = composer as u0.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val typographyLocal = q0.kc_2.a
                    q0.fb_2.b("Memerlukan QC", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((composer as u0.q_2).l(typographyLocal) as q0.jc_2).k, composer, 6, 0, 65534)
                    val checked = state.value as Boolean
                    composerImpl.Z(-928443042)
                    // As in index 23, a new `FormFieldUpdater(state, 5)` is built whenever
                    // `g(state)` is true, as well as on the sentinel.
                    val stateChanged = composerImpl.g(state)
                    var remembered = composerImpl.P()
                    if (stateChanged || remembered === empty) {
                        remembered = FormFieldUpdater(state, 5)
                        composerImpl.j0(remembered)
                    }
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    composerImpl.r(false)
                    // The colors come from `q0.s5_2.r` with `ColorPalette.primary` in the second
                    // position and zero for the other colors.
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false,
                            q0.s5_2.r(0L, ColorPalette.primary, 0L, 0L, 0L, 0L, composer, 65533), composer, 0, 92)
                    // This closes the row node, so the text and `a_2.a` above are its two
                    // children.
                    composerImpl.r(true)
                }
            }
            // Indexes 23 to 25 delegate to helpers that take the same three arguments and return
            // Unit.
            23 -> return renderNotesSection(p1, p2, p3)
            24 -> return renderUnitPriceSection(p1, p2, p3)
            25 -> return renderInventoryNotesSection(p1, p2, p3)
            // Index 17 is the same row as index 22, but its label is "Memerlukan Persetujuan" and
            // its handler is `app.catalog.FieldUpdater(state, 21)`, which is also rebuilt when
            // `g(state)` is true.
            17 -> {
                val column = p1 as ColumnScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val measurePolicy = y.l1_2.b(y.j_2.g, rowAlignment, composer, 54)
                    // Row layout node emitted inline.
                    val composerImpl = composer as u0.q_2
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val nodeFactory = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        LayoutHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    val typographyLocal = q0.kc_2.a
                    q0.fb_2.b("Memerlukan Persetujuan", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((composer as u0.q_2).l(typographyLocal) as q0.jc_2).k, composer, 6, 0, 65534)
                    val checked = state.value as Boolean
                    composerImpl.Z(-1236474088)
                    val stateChanged = composerImpl.g(state)
                    var remembered = composerImpl.P()
                    if (stateChanged || remembered === empty) {
                        remembered = FieldUpdater(state, 21)
                        composerImpl.j0(remembered)
                    }
                    val onCheckedChange = remembered as (Boolean) -> Unit
                    composerImpl.r(false)
                    androidx.compose.material3.a_2.a(checked, onCheckedChange, null, false,
                            q0.s5_2.r(0L, ColorPalette.primary, 0L, 0L, 0L, 0L, composer, 65533), composer, 0, 92)
                    composerImpl.r(true)
                }
            }
            // Index 18 passes the whole held state, `app.customer.LoyaltyOverviewState` (imported
            // as `OrderListState`), to `DashboardUi.LoyaltySummary`.
            18 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    DashboardUi.LoyaltySummary(state.value as OrderListState, composer, 0)
                }
            }
            // Index 19 derives the tier name. A null `loyaltyAccount` or a null `currentTier` both
            // give "bronze". Otherwise the tier's `toString()` is used, so a tier whose
            // `toString()` is "GOLD" is passed as "GOLD".
            19 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val account = (state.value as OrderListState).loyaltyAccount
                    val tier = account?.currentTier
                    val tierName = if (tier != null) tier.toString() else "bronze"
                    DashboardUi.TierCard(tierName, composer, 0)
                }
            }
            // Index 15 draws `q0.w7_2.a` with `ReportMenuEntries.reportEntryC` and `reportEntryD`
            // in its slots. Its colors come from `q0.m7_2.c` with primary and border, and its
            // handler is `FieldUpdater(state, 13)`.
            15 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val value = state.value as String
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val shape = f0.f_2.a(12f)
                    val textFieldDefaults = q0.m7_2.a
                    val borderColor = ColorPalette.border
                    val colors = q0.m7_2.c(0L, 0L, 0L, 0L, ColorPalette.primary, borderColor, 0L, 0L, 0L, 0L, composer,
                            2147477503)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1024596864)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = FieldUpdater(state, 13)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.r(false)
                    q0.w7_2.a(value, onValueChange, modifier, false, false, null, null, ReportMenuEntries.reportEntryC,
                            ReportMenuEntries.reportEntryD, null, null, false, null, null, null, true, 0, 0, null,
                            shape, colors, composerImpl, 113246640, 12582912, 0, 1965688)
                }
            }
            // Index 16 is identical to index 15 except for three things: the `ToolMenuEntries`
            // slots, handler selector 14 and the `Z` key. Keep the two branches in step when
            // changing either.
            16 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val value = state.value as String
                    val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                    val shape = f0.f_2.a(12f)
                    val textFieldDefaults = q0.m7_2.a
                    val borderColor = ColorPalette.border
                    val colors = q0.m7_2.c(0L, 0L, 0L, 0L, ColorPalette.primary, borderColor, 0L, 0L, 0L, 0L, composer,
                            2147477503)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(2140961978)
                    var remembered = composerImpl.P()
                    if (remembered === empty) {
                        remembered = FieldUpdater(state, 14)
                        composerImpl.j0(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.r(false)
                    q0.w7_2.a(value, onValueChange, modifier, false, false, null, null, ToolMenuEntries.toolEntryC,
                            ToolMenuEntries.toolEntryD, null, null, false, null, null, null, true, 0, 0, null,
                            shape, colors, composerImpl, 113246640, 12582912, 0, 1965688)
                }
            }
            // Index 13 needs a StaffRolePermissionState. While saving, it calls `h8_2.a` with the
            // same arguments as index 0 except for the color, which is `ColorPalette.primary`
            // instead of `n1.y_2.f`.
            13 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if ((state.value as StaffRolePermissionState).isSaving) {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-894843926)
                    q0.h8_2.a(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 20f), ColorPalette.primary, 2f,
                            0L, 0, composerImpl, 438, 24)
                    composerImpl.r(false)
                } else {
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-894555254)
                    // The label is primary only while hasChanges is true and muted otherwise. While
                    // isSaving is true, the indicator replaces the label regardless of hasChanges.
                    val color = if ((state.value as StaffRolePermissionState).hasChanges) ColorPalette.primary
                            else ColorPalette.muted
                    // The text style here is the `h` member of the typography, not the `k` member
                    // used by the row labels.
                    val style = (composerImpl.l(q0.kc_2.a) as q0.jc_2).h
                    q0.fb_2.b("Simpan", null, color, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, style, composerImpl,
                            196614, 0, 65498)
                    composerImpl.r(false)
                }
            }
            // Index 12 needs a StaffFormState, and `isSubmitting` selects between the two paths,
            // each with its own `Z` key.
            12 -> {
                val rowScope = p1 as RowScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // This has the same shape as index 13, but it is driven by StaffFormState.
                    // Here the label color comes from the name, not from a hasChanges flag.
                    if ((state.value as StaffFormState).isSubmitting) {
                        val composerImpl = composer as u0.q_2
                        composerImpl.Z(-1854982566)
                        q0.h8_2.a(androidx.compose.foundation.layout.d_2.m(modifierCompanion, 20f), ColorPalette.primary,
                                2f, 0L, 0, composerImpl, 438, 24)
                        composerImpl.r(false)
                    } else {
                        val composerImpl = composer as u0.q_2
                        composerImpl.Z(-1854693553)
                        // A blank name gives muted; any name with a non-whitespace character gives
                        // primary. For example, "" and "  " are both muted, while " A" is primary.
                        val color = if (!(state.value as StaffFormState).fullName.isBlank()) ColorPalette.primary
                                else ColorPalette.muted
                        val style = (composerImpl.l(q0.kc_2.a) as q0.jc_2).h
                        q0.fb_2.b("Simpan", null, color, 0L, s2.k_2.j, 0L, null, 0L, 0, false, 0, 0, style,
                                composerImpl, 196614, 0, 65498)
                        composerImpl.r(false)
                    }
                }
            }
            // Index 11 labels the templates list of `app.order.ServiceTemplateBrowserState`, which
            // is imported here as `ItemListHolder`. It uses the muted color and the `n` typography
            // member.
            11 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // templates is read on every pass, and only its size reaches the label.
                    val label = StringFormatter.wrap((state.value as ItemListHolder).templates.size, "TEMPLATE (", ")")
                    val typographyLocal = q0.kc_2.a
                    val style = ((composer as u0.q_2).l(typographyLocal) as q0.jc_2).n
                    val weight = s2.k_2.j
                    val color = ColorPalette.muted
                    q0.fb_2.b(label, androidx.compose.foundation.layout.c_2.n(g1.n_2.a, 0.0f, 8f, 0.0f, 4f, 5), color,
                            0L, weight, 0L, null, 0L, 0, false, 0, 0, style, composer, 197040, 0, 65496)
                }
            }
            // Index 14 needs a List and a Number in `state.value`. It has no mask/`E()` check, so
            // it always runs its body. The value of `p3` is not consulted, but the cast still
            // requires a Number.
            14 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as u0.n_2
                (p3 as Number).toInt()
                // Draws the indicator under the selected tab.
                if ((state.value as Number).toInt() < tabPositions.size) {
                    // Each element must be a TabPosition; the list itself is typed only as
                    // `List<*>`.
                    val tabPosition = tabPositions[(state.value as Number).toInt()] as TabPosition
                    val modifier = g1.a_2.a(modifierCompanion, f2.b2.a, g0.s1_2(tabPosition, 4))
                    val indicatorColor = ColorPalette.primary
                    // `q0.na.a.a` receives the modifier built from the selected position, a 3f
                    // value and `ColorPalette.primary`.
                    q0.na.a.a(modifier, 3f, indicatorColor, composer, 432, 0)
                }
            }
            else -> {
                // Any index not matched above, such as 26, runs code identical to index 14, so
                // edits to one must be repeated in the other.
                val tabPositions = p1 as List<*>
                val composer = p2 as u0.n_2
                (p3 as Number).toInt()
                if ((state.value as Number).toInt() < tabPositions.size) {
                    val tabPosition = tabPositions[(state.value as Number).toInt()] as TabPosition
                    val modifier = g1.a_2.a(modifierCompanion, f2.b2.a, g0.s1_2(tabPosition, 4))
                    val indicatorColor = ColorPalette.primary
                    q0.na.a.a(modifier, 3f, indicatorColor, composer, 432, 0)
                }
            }
        }
        // Reached by every branch except 23 to 25, which return early with their helper's Unit.
        return Unit
    }
}

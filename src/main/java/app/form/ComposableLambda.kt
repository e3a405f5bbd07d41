/*
 * Acts as one two-argument composable body whose drawing is picked by kind, with three untyped
 * slots holding whatever that body reads. invoke casts its first argument to u0.n_2 and its second
 * to a Number of flags, then, in each branch, either calls T() after the skip test or casts the
 * slots to the types that kind expects and emits UI. Ten kinds build a body lambda and one or two
 * button lambdas through c1.r_2.c and hand them to q0.z_2.c. The rest pass a click lambda cached
 * through P() and j0 to q0.s5_2.l or q0.s5_2.h, or render a chip row, a text through q0.fb_2.b, a
 * duplicates notice, or a call to m0.f_2.b.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.form

import app.common.model.ServiceSelectionData
import app.compose.theme.AccentPalette
import app.date.ui.DateSingletons
import app.input.FieldUpdateAction
import app.intents.ReceivingDetailContent
import app.maintenance.ui.EquipmentDetailContent
import app.notification.settings.NotificationSettingsState
import app.notification.settings.NotificationSettingsViewModel
import app.notification.ui.NotificationSingletons
import app.order.DuplicateServicesState
import app.promo.state.PromoListStore
import app.promo.ui.PromoSingletons
import app.receiving.ui.ReceivingSingletons
import app.services.ui.ServiceComposables
import app.stocktake.StocktakeCascadeHandler
import app.stocktake.ui.OpnameDetailContent
import app.transfer.ui.TransferDetailContent
import app.category.ui.CategoryDetailLambda as ComposableContent
import app.form.ProductDetailContent as ProductContentLambda
import app.category.ui.CategoryDetailLambda
import app.staff.StaffFormViewModel2 as StaffFormViewModel
import app.ui.common.CallbackContent
import app.ui.dialogs.ActionButtonContent
import app.ui.dialogs.ItemActionContent
import app.ui.screens.ActionLambda2
import app.ui.screens.ContentLambda
import app.ui.screens.ContentLambda3
import app.ui.screens.DeferredAction
import app.ui.screens.FormSectionContent
import app.ui.screens.OrderStepLambda
import app.ui.screens.ScreenLambda
import app.ui.screens.SubmitAction
import app.warehouse.ui.DetailContentLambda
import app.model.GoodsReceipt
import app.model.Product
import app.model.ProductCategory
import app.model.ProviderEquipment
import app.model.ProviderPromo
import app.model.Stock
import app.model.StockAdjustment
import app.model.StockTransfer
import app.model.Warehouse
import androidx.compose.material3.DatePickerState

/**
 * Composable content lambda whose body is selected by [kind]; the three slots hold
 * the values the chosen body needs.
 */
class ComposableLambda : Function2<Any?, Any?, Any> {
    /**
     * Selects the branch in invoke. Kinds 18 and the else branch (with
     * the constructors fixing 18 and 19), which nothing in the tree constructs, stand in
     * [ComposableLambdaRest]; any other kind without a branch here draws nothing.
     */
    val kind: Int
    /**
     * Slots are untyped; each branch casts them to the type it needs, so a slot holding the wrong
     * type throws ClassCastException only when invoke runs for that kind, not at construction.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?

    constructor(primary: Any?, secondary: Any?, tertiary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }

    /**
     * When the third argument is statically a Function0, this overload is more specific than the
     * first and is chosen, so that argument lands in secondary instead of tertiary; the second
     * argument then goes to tertiary.
     */
    constructor(primary: Any?, tertiary: Any?, secondary: Function0<*>?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = tertiary
        this.secondary = secondary
    }

    /**
     * Fixes kind 14; the three Function0 values are later passed to m0.f_2.b in the order
     * secondary, tertiary, primary, the same order as these parameters.
     */
    constructor(secondary: Function0<*>?, tertiary: Function0<*>?, primary: Function0<*>?) {
        this.kind = 14
        this.secondary = secondary
        this.tertiary = tertiary
        this.primary = primary
    }

    /**
     * Fixes kind 17, where secondary feeds CallbackContent and primary plus tertiary feed
     * ItemActionContent.
     */
    constructor(secondary: Function0<*>?, primary: NotificationSettingsViewModel?, tertiary: u0.b1_2?) {
        this.kind = 17
        this.secondary = secondary
        this.primary = primary
        this.tertiary = tertiary
    }

    /**
     * Returns Unit for every kind; the when has no else, so a kind with no branch casts nothing
     * and draws nothing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        // Compared by identity with the value returned by P() in kinds 2, 3, 4, 6 and 7; when they
        // match, a new click lambda is built even if no check reported true.
        val empty = u0.m_2.a
        when (kind) {
            0 -> {
                val composer = p1 as u0.n_2
                // Every branch runs this test on the low two bits of p2: for p2 = 6, 6 and 3 gives
                // 2, so E() is asked and T() runs when it returns true; for p2 = 7 the result is 3
                // and the body is emitted without asking E().
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Body and both buttons are rebuilt on each call through c1.r_2.c with fixed
                    // key literals; the product goes to the body, secondary to the first button
                    // and tertiary to the second.
                    val bodyContent = c1.r_2.c(-1583853683, ProductContentLambda(primary as Product, 0), composer)
                    val firstButton = c1.r_2.c(-1370236597, ScreenLambda(23, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-1904593534, ContentLambda3(8, tertiary as Function0<*>), composer)
                    // Kinds 1, 9, 11, 12, 13, 15, 16 and 17 repeat this q0.z_2.c call shape with
                    // the same trailing 3462 and 178; kind 10 differs.
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            1 -> {
                val composer = p1 as u0.n_2
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Same layout as kind 0 with a ProductCategory body; the leading ints passed
                    // to ScreenLambda and ContentLambda3 are 26 and 10 here rather than 23 and 8.
                    val bodyContent = c1.r_2.c(106931787, ComposableContent(primary as ProductCategory, 0), composer)
                    val firstButton = c1.r_2.c(1193891337, ScreenLambda(26, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(1465662784, ContentLambda3(10, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            2 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val store = secondary as PromoListStore
                val promo = primary as ProviderPromo
                if ((3 and changed) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val impl = composer as u0.q_2
                    impl.Z(1183220022)
                    // `or` does not short-circuit, so both i calls run on every pass even when the
                    // first already reports true; switching to || would skip the second call in
                    // that case.
                    val invalid = impl.i(promo) or impl.i(store)
                    // pendingState is captured into the action but is not part of the check, so
                    // handing in a different state object alone does not rebuild the cached
                    // lambda.
                    val pendingState = tertiary as u0.b1_2
                    var remembered = impl.P()
                    if (invalid || remembered === empty) {
                        // Built only when a check reports true or P() returns the sentinel;
                        // otherwise the lambda stored earlier through j0 is reused.
                        val action = ActionLambda2(4, promo, pendingState, store, false)
                        impl.j0(action)
                        remembered = action
                    }
                    val onClick = remembered as Function0<*>
                    // Every cache lookup opened with Z in this class is followed by r(false)
                    // before the cached lambda is used.
                    impl.r(false)
                    // The label content is the shared PromoSingletons.buttonLabel value, not
                    // rebuilt per call.
                    q0.s5_2.l(onClick, null, false, null, null, null, PromoSingletons.buttonLabel, impl, 805306368, 510)
                }
            }
            3 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val onChange = secondary as Function1<*, *>
                val fieldState = primary as u0.b1_2
                if ((3 and changed) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val impl = composer as u0.q_2
                    impl.Z(762500921)
                    // Unlike kind 2, both values are checked with g rather than i.
                    val invalid = impl.g(fieldState) or impl.g(onChange)
                    var remembered = impl.P()
                    if (invalid || remembered === empty) {
                        // FieldUpdateAction captures onChange and fieldState; the tertiary String
                        // reaches only the content lambda below, which is rebuilt on every call,
                        // so a changed String never needs the cached lambda rebuilt.
                        remembered = FieldUpdateAction(onChange, fieldState, 0)
                        impl.j0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.r(false)
                    q0.s5_2.h(onClick, null, false, null,
                            c1.r_2.c(-394221906, FormSectionContent(5, tertiary as String?, fieldState), impl),
                            impl, 196608, 30)
                }
            }
            4 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val onSelect = secondary as Function1<*, *>
                val pickerState = primary as DatePickerState
                if ((3 and changed) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val impl = composer as u0.q_2
                    impl.Z(-714951267)
                    // pickerState and onSelect are checked; pendingState is captured on rebuild
                    // but not checked.
                    val invalid = impl.g(pickerState) or impl.g(onSelect)
                    val pendingState = tertiary as u0.b1_2
                    var remembered = impl.P()
                    if (invalid || remembered === empty) {
                        remembered = ActionLambda2(pickerState, onSelect, pendingState, 6)
                        impl.j0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.r(false)
                    // Same q0.s5_2.l call as kind 2, differing only in the click lambda and the
                    // DateSingletons label.
                    q0.s5_2.l(onClick, null, false, null, null, null, DateSingletons.buttonLabel, impl, 805306368, 510)
                }
            }
            5 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val duplicatesState = primary as DuplicateServicesState
                if ((3 and changed) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else if (!duplicatesState.dismissed && !(duplicatesState.duplicates() as ArrayList<*>).isEmpty()) {
                    // With 5 selected services and 2 duplicates, DuplicateServicesNotice receives
                    // 5 and 2 along with secondary as its callback.
                    ServiceComposables.DuplicateServicesNotice((tertiary as ServiceSelectionData).services.size,
                            (duplicatesState.duplicates() as ArrayList<*>).size, 0, secondary as Function0<*>, composer)
                }
            }
            6 -> {
                val composer = p1 as u0.n_2
                if ((3 and (p2 as Number).toInt()) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // 8f goes to c_2.l with 0f and 2, and that result goes with 56f to d_2.e; the
                    // resulting modifier is what g1.a_2.c receives below.
                    val horizontalPadding = 8f
                    val modifier = androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.c_2.l(g1.n_2.a,
                            horizontalPadding, 0.0f, 2), 56f)
                    val arrangement = y.j_2.e
                    val items = primary as List<*>
                    val selected = secondary as StocktakeCascadeHandler?
                    val onSelect = tertiary as Function1<*, *>
                    val measurePolicy = y.l1_2.b(arrangement, g1.b_2.k, composer, 54)
                    val impl = composer as u0.q_2
                    // keyHash is read from the property P before any node work and compared later
                    // with the value returned by P() to decide whether m0.a_2.y runs.
                    val keyHash = impl.P
                    val localMap = impl.n()
                    val materialized = g1.a_2.c(modifier, composer)
                    val nodeFactory = e2.k_2.b
                    // d0 starts the node; O then picks between m with the node factory and m0, so
                    // exactly one of them runs.
                    impl.d0()
                    if (impl.O) {
                        impl.m(nodeFactory)
                    } else {
                        impl.m0()
                    }
                    // Policy, local map and materialized modifier each go to u0.d_2.I with a
                    // different e2.k_2 member; the key-hash step sits between the local map and
                    // the modifier, and that order is kept.
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    if (impl.O || impl.P() != keyHash) {
                        m0.a_2.y(keyHash, impl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    impl.Z(-1989258043)
                    // Each item gets its own Z and r(false) lookup inside the loop, so every chip
                    // keeps its own DeferredAction capturing that item and the shared onSelect.
                    for (element in items) {
                        // Items are matched to selected with ==, so a null selected marks every
                        // null entry, and equal duplicates in the list are all marked.
                        val item = element as StocktakeCascadeHandler?
                        val isSelected = selected == item
                        impl.Z(-1059545438)
                        val invalid = impl.g(onSelect) or impl.i(item)
                        var remembered = impl.P()
                        if (invalid || remembered === empty) {
                            remembered = DeferredAction(20, onSelect, item)
                            impl.j0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.r(false)
                        ServiceComposables.SelectableItemChip(item, isSelected, onClick, null, composer, 0)
                    }
                    // r(false) follows the Z(-1989258043) opened before the loop, then r(true)
                    // follows the node started by d0.
                    impl.r(false)
                    impl.r(true)
                }
            }
            7 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val onSubmit = primary as Function1<*, *>
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val impl = composer as u0.q_2
                    impl.Z(757566210)
                    // Only onSubmit is checked; valueState and errorState are captured when the
                    // lambda is rebuilt, so swapping in new state objects alone keeps the old
                    // SubmitAction.
                    val invalid = impl.g(onSubmit)
                    val valueState = secondary as u0.b1_2
                    val errorState = tertiary as u0.b1_2
                    var remembered = impl.P()
                    if (invalid || remembered === empty) {
                        remembered = SubmitAction(onSubmit, valueState, errorState, 1)
                        impl.j0(remembered)
                    }
                    val onClick = remembered as Function0<*>
                    impl.r(false)
                    q0.s5_2.l(onClick, null, false, null, null, null, ReceivingSingletons.buttonLabel, impl, 805306368, 510)
                }
            }
            8 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val settingsState = tertiary as u0.p2_2
                val key = primary as String?
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // key and selectedKey are compared with ==, so a null key matches a null
                    // selectedKey; a match picks s2.k_2.k and AccentPalette.accent, anything else
                    // s2.k_2.h and AccentPalette.muted. settingsState.value is read once for each
                    // choice.
                    val weight = if (key == (settingsState.value as NotificationSettingsState).selectedKey) s2.k_2.k else s2.k_2.h
                    val color = if (key == (settingsState.value as NotificationSettingsState).selectedKey) AccentPalette.accent else AccentPalette.muted
                    // secondary is the shown text; color goes in the third argument and weight in
                    // the fifth.
                    q0.fb_2.b(secondary as String?, null, color, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131034)
                }
            }
            9 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val fieldState = primary as u0.b1_2
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // fieldState feeds both the body and the second button; tertiary must be the
                    // StaffFormViewModel2 imported under the alias StaffFormViewModel.
                    val bodyContent = c1.r_2.c(354650491, ContentLambda(fieldState, 8), composer)
                    val firstButton = c1.r_2.c(352816125, CategoryDetailLambda(15, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(104094438, OrderStepLambda(20, tertiary as StaffFormViewModel, fieldState), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            10 -> {
                val composer = p1 as u0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // primary is cast to a non-null String, so a null there throws; tertiary must
                    // be a Stock.
                    val bodyContent = c1.r_2.c(1468469747, FormSectionContent(7, primary as String, tertiary as Stock), composer)
                    val firstButton = c1.r_2.c(-612113931, CategoryDetailLambda(23, secondary as Function0<*>), composer)
                    // Only one button lambda exists here, so null fills the second-button position
                    // and the trailing ints are 390 and 186 instead of 3462 and 178.
                    q0.z_2.c(bodyContent, null, firstButton, null, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 390, 186)
                }
            }
            11 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val transfer = primary as StockTransfer
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The transfer goes to the body and, with tertiary, to the second button;
                    // secondary alone drives the first.
                    val bodyContent = c1.r_2.c(-1852546461, TransferDetailContent(transfer, 0), composer)
                    val firstButton = c1.r_2.c(-1606738587, ActionButtonContent(13, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-386887026, ItemActionContent(3, transfer, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            12 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val adjustment = primary as StockAdjustment
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Same shape as kind 11 for a StockAdjustment, with OpnameDetailContent taking
                    // 2 as its int.
                    val bodyContent = c1.r_2.c(1773395105, OpnameDetailContent(adjustment, 2), composer)
                    val firstButton = c1.r_2.c(-85012957, ActionButtonContent(16, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-640155508, ItemActionContent(5, adjustment, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            13 -> {
                val composer = p1 as u0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Same shape for a Warehouse, with ContentLambda3 rather than
                    // ItemActionContent as the second button.
                    val bodyContent = c1.r_2.c(-1583984268, DetailContentLambda(primary as Warehouse, 0), composer)
                    val firstButton = c1.r_2.c(-1640849614, ActionButtonContent(19, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-761287319, ContentLambda3(19, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            14 -> {
                val composer = p1 as u0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // No lambdas are built; the three Function0 slots go straight to m0.f_2.b.
                    m0.f_2.b(secondary as Function0<*>, tertiary as Function0<*>, primary as Function0<*>, composer, 0)
                }
            }
            15 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val equipment = primary as ProviderEquipment
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Same shape as kind 11 for a ProviderEquipment, using CallbackContent for the
                    // first button.
                    val bodyContent = c1.r_2.c(-878232180, EquipmentDetailContent(equipment, 0), composer)
                    val firstButton = c1.r_2.c(-1732771638, CallbackContent(12, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(1595938753, ItemActionContent(14, equipment, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            16 -> {
                val composer = p1 as u0.n_2
                val changed = (p2 as Number).toInt()
                val receipt = primary as GoodsReceipt
                if ((changed and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Same shape for a GoodsReceipt; the receipt reaches both the body and the
                    // second button.
                    val bodyContent = c1.r_2.c(1546880372, ReceivingDetailContent(receipt, 0), composer)
                    val firstButton = c1.r_2.c(1545046006, CallbackContent(15, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(1296324319, ItemActionContent(16, receipt, tertiary as Function0<*>), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
            17 -> {
                val composer = p1 as u0.n_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The body is the shared NotificationSingletons.dialogContent value rather
                    // than one built through c1.r_2.c; primary and tertiary go together into
                    // ItemActionContent(20, ...).
                    val bodyContent = NotificationSingletons.dialogContent
                    val firstButton = c1.r_2.c(-811504076, CallbackContent(22, secondary as Function0<*>), composer)
                    val secondButton = c1.r_2.c(-1735805731,
                            ItemActionContent(20, primary as NotificationSettingsViewModel, tertiary as u0.p2_2), composer)
                    q0.z_2.c(bodyContent, null, firstButton, secondButton, 0.0f, null,
                            q0.ic_2.d(n1.y_2.f, 0L, composer, 30), composer, 3462, 178)
                }
            }
        }
        return Unit
    }
}

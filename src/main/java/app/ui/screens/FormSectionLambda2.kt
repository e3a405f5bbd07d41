/*
 * Renders one of twelve composable bodies, chosen by an integer variant, mostly form sections
 * whose inputs are bound to three shared MutableState slots. invoke dispatches on variant, and
 * each branch casts its first argument to the scope it expects, its second to the composer and its
 * third to a changed-flags integer, then either skips or emits fields. Every input's change
 * callback is built once, stored in the composer's slot table through a remember pattern, and
 * reused on later passes. Variant 1 nests a new instance with variant 0 inside ScreenWrapper.wrap,
 * and variant 10 delegates to inventoryStockFields. Fields read their text or number from the
 * states on each pass, so a new state value shows on the next recomposition.
 */
package app.ui.screens

import layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import app.catalog.AreaFormOptions
import app.forms.FormComponents
import app.maintenance.ui.FormFieldUpdater
import app.ui.components.ComposeCommon
import androidx.compose.foundation.layout.ColumnScope
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import runtime.MutableState
import ui.EmptyModifier
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.b
import app.catalog.AddonFormOptions
import app.catalog.ValueSetter as CatalogFieldUpdater
import app.catalog.PricingModelOptions
import app.catalog.PricingTypeOption
import app.catalog.SpeedFormOptions
import app.catalog.SpeedOption
import app.common.model.DropdownItem
import app.common.model.ServiceTemplateItem
import app.inventory.screen.StateSetter as InventoryFieldUpdater
import app.inventory.screen.InventoryLabels as InventoryOptions
import app.laundry.GroupRRSingleton as CashbackPromo
import app.laundry.ServiceTypeA as FixedDiscount
import app.laundry.CancelledMatch as PercentageDiscount
import app.laundry.PercentageDiscount as PercentagePriceType
import app.laundry.PromoType
import app.orders.ServiceSheets
import app.outlet.FormStateUpdater
import app.ui.dropdown.DropdownFields
import app.ui3.ComposeScreens
import app.ui.screens2.ErrorFactory as ComposeNodeHelpers
import c1.ComposableLambdas
import layout.Arrangements
import layout.BoxMeasurePolicies
import layout.RowMeasurePolicies
import layout.RowScopeHolder as RowScopeImpl
import layout.ScreenWrapper
import node.ComposeUiNodeCompanion as UiNodeSetters
import runtime.Updaters
import g0.t0_2 as KeyboardSettings
import ui.Alignment
import ui.ComposedModifiers

/**
 * A Function3 whose meaning is fixed by variant at construction. The three MutableState slots hold
 * different things per variant: strings for text fields, Numbers for amount fields, a PromoType, a
 * PricingTypeOption, a SpeedOption, a list or a ServiceTemplateItem. A caller must pair each
 * variant with states of matching types, or the casts in invoke throw ClassCastException.
 * UNCHECKED_CAST is suppressed because the remembered callbacks are cast to generic function types
 * whose parameter types can't be checked at runtime.
 */
@Suppress("UNCHECKED_CAST")
class FormSectionLambda2(
    val valueState: MutableState<Any?>,
    val secondValueState: MutableState<Any?>,
    val thirdValueState: MutableState<Any?>,
    val variant: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Draws three full-width text fields labelled current, minimum and maximum stock, bound in
     * that order to valueState, secondValueState and thirdValueState. Every field gets the same
     * KeyboardSettings(9, 0, 123) arguments and a "0" placeholder. Each field's callback is an
     * InventoryFieldUpdater built with its own state and a distinct integer (21, 22, 23). Only
     * invoke calls this, for variant 10. The cast of p1 only checks that it is a ColumnScope,
     * since the scope is not used further.
     */
    private fun inventoryStockFields(p1: Any?, p2: Any?, p3: Any?) {
        val cardScope = p1 as ColumnScope
        val composer = p2 as Composer
        // The skip test below reads only bits 0 and 4 of changed (mask 0x11). For example, 16
        // gives 16, so the body may be skipped if the composer allows it. 17 (bit 0 set) gives 17
        // and 0 gives 0, so the body always runs. Every ColumnScope and LazyItemScope branch in
        // invoke uses this same rule.
        val changed = (p3 as Number).toInt()
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val inventoryOptions = InventoryOptions.options
            // empty is the sentinel that rememberedValue returns for a slot never written.
            // Comparing it by identity (===) tells the first composition apart from later ones.
            val empty = Composers.empty
            // modifierRoot is the empty modifier that every field modifier below starts from.
            // fillMaxWidth with 1.0f makes each field span the whole column.
            val modifierRoot = EmptyModifier.instance
            val value = valueState.value as String?
            val keyboard = KeyboardSettings(9, 0, 123)
            val fieldModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
            val composerImpl = composer as ComposerImpl
            // Each remembered callback sits in its own replace group with a fixed key. Its slot
            // then stays at the same position on every pass, so rememberedValue reads back the
            // object stored the first time.
            composerImpl.startReplaceGroup(1973939266)
            var remembered = composerImpl.rememberedValue()
            // The updater is created and stored only while the slot is still empty, that is on the
            // first pass; later passes reuse it. The remember has no keys, so the callback keeps
            // the state object it captured first, even if this lambda is later built with other
            // states.
            if (remembered === empty) {
                remembered = InventoryFieldUpdater(valueState, 21)
                composerImpl.updateRememberedValue(remembered)
            }
            // The cast checks only that the remembered object is a one-argument function; the
            // String parameter type is not checked here.
            val onValueChange = remembered as (String) -> Unit
            // end(false) closes the replace group opened for the remember. Every startReplaceGroup
            // must be matched like this, or later slot reads land on the wrong positions.
            composerImpl.end(false)
            // The field gets the current text, which may be null, the remembered callback, the
            // full-width modifier, "0" as placeholder and "Stok Saat Ini" as label. The composer
            // and the same four trailing integers are passed for all three stock fields.
            ComposeCommon.textField(
                value, onValueChange, fieldModifier, null, "0", null, null, null, null, false, false, true, 0, 0,
                keyboard, null, "Stok Saat Ini", false, null, null, null, composerImpl, 25008, 1597488, 0, 2013160
            )
            // The minimum-stock field repeats the same pattern with its own group key and updater
            // 22, so its callback never collides with the first field's slot.
            val value1 = secondValueState.value as String?
            val keyboard1 = KeyboardSettings(9, 0, 123)
            val fieldModifier1 = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
            composerImpl.startReplaceGroup(1973955870)
            var remembered1 = composerImpl.rememberedValue()
            if (remembered1 === empty) {
                remembered1 = InventoryFieldUpdater(secondValueState, 22)
                composerImpl.updateRememberedValue(remembered1)
            }
            val onValueChange1 = remembered1 as (String) -> Unit
            composerImpl.end(false)
            ComposeCommon.textField(
                value1, onValueChange1, fieldModifier1, null, "0", null, null, null, null, false, false, true, 0, 0,
                keyboard1, null, "Stok Minimum", false, null, null, null, composerImpl, 25008, 1597488, 0, 2013160
            )
            // The maximum-stock field does the same with updater 23. Nothing here compares the
            // three values, so minimum can exceed maximum as far as this code is concerned.
            val value2 = thirdValueState.value as String?
            val keyboard2 = KeyboardSettings(9, 0, 123)
            val fieldModifier2 = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
            composerImpl.startReplaceGroup(1973972318)
            var remembered2 = composerImpl.rememberedValue()
            if (remembered2 === empty) {
                remembered2 = InventoryFieldUpdater(thirdValueState, 23)
                composerImpl.updateRememberedValue(remembered2)
            }
            val onValueChange2 = remembered2 as (String) -> Unit
            composerImpl.end(false)
            ComposeCommon.textField(
                value2, onValueChange2, fieldModifier2, null, "0", null, null, null, null, false, false, true, 0, 0,
                keyboard2, null, "Stok Maksimum", false, null, null, null, composerImpl, 25008, 1597488, 0, 2013160
            )
        }
    }

    /**
     * Runs the body chosen by variant. p1 is the receiver scope, p2 the Composer and p3 the
     * changed flags as a Number, and each branch does its own casts, so a wrong argument type
     * fails only in that branch. The values read before the when (row scope, row alignment, empty
     * modifier, empty sentinel) are shared by several branches.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val rowScope = RowScopeImpl.instance
        val rowAlignment = Alignment.rowContentAlignment
        val modifierRoot = EmptyModifier.instance
        val empty = Composers.empty
        // Variants 0 to 10 each have a branch. Any other value, such as 11 or a negative number,
        // falls to else and draws the supplier fields.
        when (variant) {
            0 -> {
                val boxScope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                var dirty = changed
                // When bits 1 and 2 of changed (mask 6) are both clear, the caller gave no verdict
                // on boxScope, so the composer is asked. It ORs in 4 if the scope changed and 2 if
                // it is the same.
                if ((changed and 6) == 0) {
                    dirty = changed or (if ((composer as ComposerImpl).changed(boxScope)) 4 else 2)
                }
                // Skipping needs bits 1 and 4 set and bit 0 clear (mask 0x13 equal to 18). For
                // example, changed 16 with the same scope gives dirty 18, so the body may skip.
                // Changed 0 with the same scope gives dirty 2, which is not 18, so it runs.
                // Changed 16 with a new scope gives dirty 20, and 20 and 19 is 16, so it runs.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The box modifier starts full width and is passed through SizeKt.g with
                    // boxScope.b() minus 50. Because the body reads boxScope here, a new scope
                    // must rerun it, and the dirty check above ensures that.
                    val boxModifier = SizeKt.g(SizeKt.fillMaxWidth(modifierRoot, 1.0f), 0.0f, boxScope.b() - 50, 1)
                    val measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(Alignment.boxContentAlignment, false)
                    val composerImpl = composer as ComposerImpl
                    // The compound key hash, the current composition locals and the materialized
                    // modifier are gathered before the node starts, so the setters below can apply
                    // them to the new or reused node.
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(boxModifier, composer)
                    val factory = UiNodeSetters.factory
                    // Emit the box layout node
                    composerImpl.startReusableNode()
                    // While inserting, which happens at the first composition at this position, a
                    // fresh node comes from the factory. Otherwise the existing node is reused,
                    // and the setters below apply the measure policy, locals, key hash and
                    // modifier to it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(measurePolicy, UiNodeSetters.setMeasurePolicy, composer)
                    Updaters.set(locals, UiNodeSetters.setLocals, composer)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The key hash is written on insert, or when the value in the current slot
                    // differs from the compound key hash; otherwise the write is skipped.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(materialized, UiNodeSetters.setModifier, composer)
                    // The !! makes a non-null ServiceTemplateItem in valueState a precondition. A
                    // null value throws NullPointerException here, after the box node has already
                    // been started.
                    val serviceItem = (valueState.value as ServiceTemplateItem?)!!
                    // orderItem may be null. It is passed to the sheet unchanged.
                    val orderItem = secondValueState.value as OrderServiceItem?
                    composerImpl.startReplaceGroup(-633961107)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        // The item-change callback is built with all three states and stored
                        // untyped as Function2 for the sheet. Like every remembered callback here,
                        // it keeps the states it captured on first composition.
                        remembered = MultiActionFunction2(valueState, secondValueState, thirdValueState, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onItemChange = remembered as Function2<*, *, *>
                    val onEdit: (() -> Unit)?
                    if (ComposerGroups.endGroupAndReadState(composerImpl, false, -633933019, secondValueState) as OrderServiceItem? != null) {
                        composerImpl.startReplaceGroup(-633931195)
                        var rememberedEdit = composerImpl.rememberedValue()
                        if (rememberedEdit === empty) {
                            // The edit callback takes the states in the order valueState,
                            // thirdValueState, secondValueState, unlike the other calls here,
                            // which pass second before third.
                            rememberedEdit = ClearFormAction(valueState, thirdValueState, secondValueState, 0)
                            composerImpl.updateRememberedValue(rememberedEdit)
                        }
                        onEdit = rememberedEdit as () -> Unit
                        composerImpl.end(false)
                    } else {
                        onEdit = null
                    }
                    var rememberedDismiss = ComposerGroups.endGroupAndRemembered(composerImpl, false, -633919305)
                    if (rememberedDismiss === empty) {
                        // The dismiss callback is remembered whether or not an order item exists,
                        // so the sheet always receives one.
                        rememberedDismiss = FormResetAction(valueState, secondValueState, 1)
                        composerImpl.updateRememberedValue(rememberedDismiss)
                    }
                    val onDismiss = rememberedDismiss as () -> Unit
                    composerImpl.end(false)
                    // The sheet is emitted as the box's only child. It receives the same composer,
                    // so it composes into the same slot table under this box node.
                    ServiceSheets.serviceOrderSheet(serviceItem, orderItem, onItemChange, onEdit, onDismiss, composer, 24960)
                    // end(true) closes the box node opened by startReusableNode. It must come
                    // after the sheet so that the sheet stays a child of the box.
                    composerImpl.end(true)
                }
            }

            // Variant 1 draws nothing itself. It hands ScreenWrapper.wrap a composable lambda that
            // holds a new instance with variant 0 and the same three states. Variant 0 casts its
            // first argument to BoxWithConstraintsScope, so wrap must invoke the lambda with such
            // a scope, or a ClassCastException follows.
            1 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The inner instance is created on every pass through this branch.
                    // composableLambda receives it together with the key -1449874896 and the
                    // composer.
                    ScreenWrapper.wrap(
                        null,
                        null,
                        ComposableLambdas.composableLambda(
                            -1449874896,
                            FormSectionLambda2(valueState, secondValueState, thirdValueState, 0),
                            composer
                        ),
                        composer,
                        3072
                    )
                }
            }

            // Variant 2 runs inside a lazy list item. It passes the list in valueState, which may
            // be null, to orderItemsSection. The remembered ScreenStateUpdater captures only the
            // second and third states, so the callback given to the section cannot reach
            // valueState through what is shown here.
            2 -> {
                val itemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The cast accepts any List or null; the element types are not checked here.
                    val items = valueState.value as List<*>?
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(211485792)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = ScreenStateUpdater(secondValueState, thirdValueState, 0)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onItemUpdate = remembered as Function1<*, *>
                    composerImpl.end(false)
                    FormComponents.orderItemsSection(items, onItemUpdate, null, composerImpl, 48)
                }
            }

            // Variant 3 draws the promo name, code and description text fields, bound in order to
            // the three states with FormStateUpdater 15, 16 and 17.
            3 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val value = valueState.value as String?
                    val fieldModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-557881531)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = FormStateUpdater(valueState, 15)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onValueChange = remembered as (String) -> Unit
                    composerImpl.end(false)
                    // The name field passes true after its "Nama Promo" label, while the code and
                    // description fields pass false in that position.
                    ComposeCommon.textField(
                        value, onValueChange, fieldModifier, null, "Contoh: Diskon 20% Cuci Kiloan", null, null, null, null,
                        false, false, true, 0, 0, null, null, "Nama Promo", true, null, null, null, composerImpl, 25008,
                        14155824, 0, 1898472
                    )
                    val value1 = secondValueState.value as String?
                    val fieldModifier1 = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(-557867824)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = FormStateUpdater(secondValueState, 16)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onValueChange1 = remembered1 as (String) -> Unit
                    composerImpl.end(false)
                    // Only this field passes a composable lambda in its seventh argument. It is
                    // built from PromoTypeLambda over secondValueState with 4, keyed -1132375499,
                    // so it reads the same state as the code text.
                    ComposeCommon.textField(
                        value1, onValueChange1, fieldModifier1, null, "Contoh: BERSIH20", null,
                        ComposableLambdas.composableLambda(-1132375499, PromoTypeLambda(secondValueState, 4), composerImpl),
                        null, null, false, false, true, 0, 0, null,
                        null, "Kode Promo", false, null, null, null, composerImpl, 1597872, 1572912, 0, 2029480
                    )
                    val value2 = thirdValueState.value as String?
                    val fieldModifier2 = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(-557845689)
                    var remembered2 = composerImpl.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = FormStateUpdater(thirdValueState, 17)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onValueChange2 = remembered2 as (String) -> Unit
                    composerImpl.end(false)
                    // The description field passes false, 4, 2 where the other two fields pass
                    // true, 0, 0, and it has no keyboard settings.
                    ComposeCommon.textField(
                        value2, onValueChange2, fieldModifier2, null, "Deskripsi singkat tentang promo ini", null, null, null,
                        null, false, false, false, 4, 2, null, null, "Deskripsi", false, null, null, null, composerImpl,
                        25008, 1576368, 0, 2017256
                    )
                }
            }

            // Variant 4 picks the promo value inputs from the PromoType in valueState, in three
            // ways. PercentageDiscount gives a row with a percentage text field and a
            // maximum-discount amount. A type that is neither CashbackPromo nor FixedDiscount,
            // null included, gives a plain text field. CashbackPromo and FixedDiscount give one
            // amount field.
            4 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val promoType = valueState.value as PromoType?
                    if (promoType is PercentageDiscount) {
                        val composerImpl = composer as ComposerImpl
                        // Each of the three branches opens its own replace group with a distinct
                        // key. This keeps their slots apart, so a promo-type change does not read
                        // one branch's remembered callbacks as another's.
                        composerImpl.startReplaceGroup(-112155812)
                        val rowModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                        // Row children are spaced 8 apart by Arrangements.spacedBy(8) and aligned
                        // with the shared rowAlignment read at the top of invoke.
                        val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(8), rowAlignment, composerImpl, 6)
                        val keyHash = composerImpl.compoundKeyHash
                        val locals = composerImpl.currentCompositionLocalMap()
                        val materialized = ComposedModifiers.materialize(rowModifier, composerImpl)
                        val factory = UiNodeSetters.factory
                        // Emit the row layout node
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory)
                        } else {
                            composerImpl.useNode()
                        }
                        Updaters.set(rowPolicy, UiNodeSetters.setMeasurePolicy, composerImpl)
                        Updaters.set(locals, UiNodeSetters.setLocals, composerImpl)
                        val setKeyHash = UiNodeSetters.setCompositeKeyHash
                        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                            ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                        }
                        Updaters.set(materialized, UiNodeSetters.setModifier, composerImpl)
                        val percentage = secondValueState.value as String?
                        val percentageModifier = rowScope.weight(modifierRoot, 1.0f, true)
                        composerImpl.startReplaceGroup(-1643605766)
                        var remembered = composerImpl.rememberedValue()
                        if (remembered === empty) {
                            remembered = FormStateUpdater(secondValueState, 19)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onPercentageChange = remembered as (String) -> Unit
                        composerImpl.end(false)
                        ComposeCommon.textField(
                            percentage, onPercentageChange, percentageModifier, null, "20", null, null, null, null, false,
                            false, true, 0, 0, null, null, "Persentase (%)", true, null, null, null, composerImpl, 24624,
                            14155824, 0, 1898472
                        )
                        // thirdValueState must hold a non-null Number here, because the cast
                        // throws on null. Any numeric type is widened to Double; for example, an
                        // Int of 50000 is passed as 50000.0.
                        val maxDiscount = (thirdValueState.value as Number).toDouble()
                        val maxDiscountModifier = rowScope.weight(modifierRoot, 1.0f, true)
                        composerImpl.startReplaceGroup(-1643588752)
                        var remembered1 = composerImpl.rememberedValue()
                        if (remembered1 === empty) {
                            remembered1 = FormStateUpdater(thirdValueState, 20)
                            composerImpl.updateRememberedValue(remembered1)
                        }
                        // This updater is cast to take a Double to match amountField, while the
                        // percentage field above works on text in secondValueState.
                        val onMaxDiscountChange = remembered1 as (Double) -> Unit
                        composerImpl.end(false)
                        ComposeScreens.amountField(
                            maxDiscount, onMaxDiscountChange, maxDiscountModifier, "Maks. Diskon", false, null, "Rp", false,
                            0.0, true, composerImpl, 1600560, 48, 63392
                        )
                        // end(true) closes the row node, and the following end(false) closes this
                        // branch's replace group. Swapping them would close the groups out of
                        // order.
                        composerImpl.end(true)
                        composerImpl.end(false)
                    } else if (promoType !is CashbackPromo && promoType !is FixedDiscount) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-110268253)
                        // Here secondValueState is treated as free text and may be null, unlike
                        // the amount branch below.
                        val amount = secondValueState.value as String?
                        val fieldModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                        composerImpl.startReplaceGroup(-557742501)
                        var remembered = composerImpl.rememberedValue()
                        if (remembered === empty) {
                            remembered = FormStateUpdater(secondValueState, 22)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onAmountChange = remembered as (String) -> Unit
                        composerImpl.end(false)
                        ComposeCommon.textField(
                            amount, onAmountChange, fieldModifier, null, "0", null, null, null, null, false, false, true,
                            0, 0, null, null, "Nilai", true, null, null, null, composerImpl, 25008, 14155824, 0, 1898472
                        )
                        composerImpl.end(false)
                    } else {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.startReplaceGroup(-110829012)
                        // secondValueState must be a non-null String here, because the cast throws
                        // on null. Text that doesn't parse falls back to 0.0: for example, "25000"
                        // gives 25000.0, while "abc" gives null and so 0.0.
                        val parsed = (secondValueState.value as String).toDoubleOrNull()
                        val amount = if (parsed != null) parsed else 0.0
                        // valueState is read again for the label. It is "Nilai Cashback" for
                        // CashbackPromo and "Nilai Diskon" for FixedDiscount, the only other type
                        // that reaches this branch.
                        val label = if (valueState.value as PromoType? is CashbackPromo) "Nilai Cashback" else "Nilai Diskon"
                        val fieldModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                        composerImpl.startReplaceGroup(-557759801)
                        var remembered = composerImpl.rememberedValue()
                        if (remembered === empty) {
                            remembered = FormStateUpdater(secondValueState, 21)
                            composerImpl.updateRememberedValue(remembered)
                        }
                        val onAmountChange = remembered as (Double) -> Unit
                        composerImpl.end(false)
                        ComposeScreens.amountField(
                            amount, onAmountChange, fieldModifier, label, true, null, "Rp", false, 0.0, false, composerImpl,
                            1597872, 0, 65440
                        )
                        composerImpl.end(false)
                    }
                }
            }

            // Variant 5 edits an addon price. It shows a price-type dropdown backed by the
            // PricingTypeOption in valueState, a price amount from secondValueState, and a
            // percentage amount from thirdValueState that appears only for PercentagePriceType.
            5 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val priceTypes = AddonFormOptions.priceTypes
                    // selected is the first priceTypes entry whose id equals the option's
                    // apiValue, or null when none matches, and that null is passed to the
                    // dropdown. valueState is cast to a non-null PricingTypeOption on each
                    // comparison, so a null value throws.
                    val selected = priceTypes.firstOrNull {
                        (it as DropdownItem).id == (valueState.value as PricingTypeOption).apiValue
                    } as DropdownItem?
                    val options = AddonFormOptions.priceTypes
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-180958068)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = promo.ui.StateSetter(valueState, 7)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    // The dropdown callback is a promo.ui.StateSetter over valueState; it receives
                    // the chosen DropdownItem, not a PricingTypeOption.
                    val onSelected = remembered as (DropdownItem) -> Unit
                    composerImpl.end(false)
                    DropdownFields.dropdownField(
                        "Tipe Harga", "Pilih tipe harga", selected, options, onSelected,
                        SizeKt.fillMaxWidth(modifierRoot, 1.0f), false, null, composerImpl, 221238, 192
                    )
                    // secondValueState must hold a non-null Number, which is widened to Double for
                    // the field.
                    val price = (secondValueState.value as Number).toDouble()
                    val priceModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(-180946374)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = promo.ui.StateSetter(secondValueState, 8)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onPriceChange = remembered1 as (Double) -> Unit
                    composerImpl.end(false)
                    ComposeScreens.amountField(
                        price, onPriceChange, priceModifier, "Harga", true, null, "Rp", false, 0.0, true, composerImpl,
                        1600944, 48, 63392
                    )
                    // The percentage field exists only while the option's priceType is
                    // PercentagePriceType. When the field is absent, nothing in this branch
                    // touches thirdValueState, so it keeps its last value.
                    if ((valueState.value as PricingTypeOption).priceType is PercentagePriceType) {
                        val percentage = (thirdValueState.value as Number).toDouble()
                        val percentageModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                        composerImpl.startReplaceGroup(-180931484)
                        var remembered2 = composerImpl.rememberedValue()
                        if (remembered2 === empty) {
                            remembered2 = promo.ui.StateSetter(thirdValueState, 9)
                            composerImpl.updateRememberedValue(remembered2)
                        }
                        val onPercentageChange = remembered2 as (Double) -> Unit
                        composerImpl.end(false)
                        ComposeScreens.amountField(
                            percentage, onPercentageChange, percentageModifier, "Persentase (%)", false, null, "%", false,
                            0.0, true, composerImpl, 1600944, 48, 63392
                        )
                    }
                }
            }

            // Variant 6 draws three text fields: center latitude, center longitude and radius in
            // km. All use AreaFormOptions.decimalKeyboard and are bound to the three states with
            // FormFieldUpdater 23, 24 and 25. The values stay text, and nothing here parses them
            // or checks their range.
            6 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val areaTypes = AreaFormOptions.areaTypes
                    val latitude = valueState.value as String?
                    val keyboard = AreaFormOptions.decimalKeyboard
                    val latitudeModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1746301246)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = FormFieldUpdater(valueState, 23)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onLatitudeChange = remembered as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        latitude, onLatitudeChange, latitudeModifier, null, "-6.2088", null, null, null, null, false, false,
                        true, 0, 0, keyboard, null, "Center Latitude", false, null, null, null, composerImpl, 25008,
                        1597488, 0, 2013160
                    )
                    // The longitude field follows the latitude pattern, with its own group key and
                    // updater 24.
                    val longitude = secondValueState.value as String?
                    val longitudeModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(-1746286013)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = FormFieldUpdater(secondValueState, 24)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onLongitudeChange = remembered1 as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        longitude, onLongitudeChange, longitudeModifier, null, "106.8456", null, null, null, null, false,
                        false, true, 0, 0, keyboard, null, "Center Longitude", false, null, null, null, composerImpl,
                        25008, 1597488, 0, 2013160
                    )
                    // The radius field completes the set with updater 25 and the same keyboard.
                    val radius = thirdValueState.value as String?
                    val radiusModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(-1746270916)
                    var remembered2 = composerImpl.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = FormFieldUpdater(thirdValueState, 25)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onRadiusChange = remembered2 as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        radius, onRadiusChange, radiusModifier, null, "5.0", null, null, null, null, false, false, true,
                        0, 0, keyboard, null, "Radius (km)", false, null, null, null, composerImpl, 25008, 1597488, 0,
                        2013160
                    )
                }
            }

            // Variant 7 shows a speed dropdown matched on the SpeedOption in valueState, then a
            // row with minimum and maximum hour fields from the second and third states. Both
            // integer fields get the same bounds, 0 and 9999, which are set before the skip check.
            7 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val maxHours: Int? = 9999
                val minHours: Int? = 0
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val speeds = SpeedFormOptions.speeds
                    // The lookup matches the same way as the price type: the first id equal to the
                    // option's value, else null. valueState must be a non-null SpeedOption.
                    val selected = speeds.firstOrNull {
                        (it as DropdownItem).id == (valueState.value as SpeedOption).value
                    } as DropdownItem?
                    val options = SpeedFormOptions.speeds
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(2062632012)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = CatalogFieldUpdater(valueState, 6)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onSelected = remembered as (DropdownItem) -> Unit
                    composerImpl.end(false)
                    DropdownFields.dropdownField(
                        "Kecepatan Proses", "Pilih kecepatan", selected, options, onSelected,
                        SizeKt.fillMaxWidth(modifierRoot, 1.0f), false, null, composerImpl, 221238, 192
                    )
                    // The row node is emitted the same way as in variant 4, but without a
                    // surrounding replace group. Its two fields take equal weight.
                    val rowModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(8), rowAlignment, composerImpl, 6)
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(rowModifier, composerImpl)
                    val factory = UiNodeSetters.factory
                    // Emit the row layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(rowPolicy, UiNodeSetters.setMeasurePolicy, composerImpl)
                    Updaters.set(locals, UiNodeSetters.setLocals, composerImpl)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(materialized, UiNodeSetters.setModifier, composerImpl)
                    val minValue = secondValueState.value as String?
                    composerImpl.startReplaceGroup(1537510517)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = CatalogFieldUpdater(secondValueState, 7)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onMinChange = remembered1 as (String) -> Unit
                    composerImpl.end(false)
                    // minHours and maxHours go to both fields alike. No check here compares the
                    // minimum with the maximum.
                    FormComponents.integerField(
                        minValue, onMinChange, rowScope.weight(modifierRoot, 1.0f, true), "Min (jam)", false, "0", false,
                        minHours, maxHours, 0, true, composerImpl, 906169392, 384, 126160
                    )
                    val maxValue = thirdValueState.value as String?
                    composerImpl.startReplaceGroup(1537524693)
                    var remembered2 = composerImpl.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = CatalogFieldUpdater(thirdValueState, 8)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onMaxChange = remembered2 as (String) -> Unit
                    composerImpl.end(false)
                    FormComponents.integerField(
                        maxValue, onMaxChange, rowScope.weight(modifierRoot, 1.0f, true), "Max (jam)", false, "0", false,
                        minHours, maxHours, 0, true, composerImpl, 906169392, 384, 126160
                    )
                    // end(true) closes the row node after both hour fields, so they remain its
                    // children.
                    composerImpl.end(true)
                }
            }

            // Variant 8 shows a pricing-model dropdown, then base price and unit cost amount
            // fields, which read the second and third states as non-null Numbers.
            8 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The selection is the first model whose id equals the String? in valueState.
                    // If the state is null, only an entry whose id is also null would match,
                    // because Kotlin's == treats two nulls as equal.
                    val selected = PricingModelOptions.models.firstOrNull {
                        (it as DropdownItem).id == (valueState.value as String?)
                    } as DropdownItem?
                    val models = PricingModelOptions.models
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1588112445)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = CatalogFieldUpdater(valueState, 17)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onSelected = remembered as (DropdownItem) -> Unit
                    composerImpl.end(false)
                    DropdownFields.dropdownField(
                        "Model Harga", "Pilih model harga", selected, models, onSelected,
                        SizeKt.fillMaxWidth(modifierRoot, 1.0f), false, null, composerImpl, 221238, 192
                    )
                    // The base price is widened to Double; a null or non-numeric value in
                    // secondValueState throws at the cast.
                    val basePrice = (secondValueState.value as Number).toDouble()
                    val basePriceModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(1588120240)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = CatalogFieldUpdater(secondValueState, 18)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onBasePriceChange = remembered1 as (Double) -> Unit
                    composerImpl.end(false)
                    ComposeScreens.amountField(
                        basePrice, onBasePriceChange, basePriceModifier, "Harga Dasar", true, null, "Rp", false, 0.0, false,
                        composerImpl, 1600944, 0, 65440
                    )
                    // The unit cost follows the same rule for thirdValueState, and its callback is
                    // CatalogFieldUpdater 19.
                    val unitCost = (thirdValueState.value as Number).toDouble()
                    val unitCostModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(1588132145)
                    var remembered2 = composerImpl.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = CatalogFieldUpdater(thirdValueState, 19)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onUnitCostChange = remembered2 as (Double) -> Unit
                    composerImpl.end(false)
                    ComposeScreens.amountField(
                        unitCost, onUnitCostChange, unitCostModifier, "HPP per Unit", false, null, "Rp", false, 0.0, true,
                        composerImpl, 1600944, 48, 63392
                    )
                }
            }

            // Variant 9 shows an estimate field and a minimum/maximum row. All three integer
            // fields use bounds 0 and 720 instead of variant 7's 9999.
            9 -> {
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val maxHours: Int? = 720
                val minHours: Int? = 0
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val estimate = valueState.value as String?
                    val estimateModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1588185589)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = CatalogFieldUpdater(valueState, 24)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onEstimateChange = remembered as (String) -> Unit
                    composerImpl.end(false)
                    // The estimate spans the full width and passes true after its label and false
                    // in the eleventh argument. The minimum and maximum fields in the row pass
                    // false and true there.
                    FormComponents.integerField(
                        estimate, onEstimateChange, estimateModifier, "Estimasi (jam)", true, "0", false, minHours, maxHours,
                        0, false, composerImpl, 906194352, 0, 130240
                    )
                    val rowModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val rowPolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(8), rowAlignment, composerImpl, 6)
                    val keyHash = composerImpl.compoundKeyHash
                    val locals = composerImpl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(rowModifier, composerImpl)
                    val factory = UiNodeSetters.factory
                    // Emit the row layout node
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updaters.set(rowPolicy, UiNodeSetters.setMeasurePolicy, composerImpl)
                    Updaters.set(locals, UiNodeSetters.setLocals, composerImpl)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Updaters.set(materialized, UiNodeSetters.setModifier, composerImpl)
                    val minValue = secondValueState.value as String?
                    val minModifier = rowScope.weight(modifierRoot, 1.0f, true)
                    composerImpl.startReplaceGroup(-666182898)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = CatalogFieldUpdater(secondValueState, 25)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onMinChange = remembered1 as (String) -> Unit
                    composerImpl.end(false)
                    FormComponents.integerField(
                        minValue, onMinChange, minModifier, "Min (jam)", false, "0", false, minHours, maxHours, 0, true,
                        composerImpl, 906169392, 384, 126160
                    )
                    val maxValue = thirdValueState.value as String?
                    val maxModifier = rowScope.weight(modifierRoot, 1.0f, true)
                    composerImpl.startReplaceGroup(-666169394)
                    var remembered2 = composerImpl.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = CatalogFieldUpdater(thirdValueState, 26)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onMaxChange = remembered2 as (String) -> Unit
                    composerImpl.end(false)
                    FormComponents.integerField(
                        maxValue, onMaxChange, maxModifier, "Max (jam)", false, "0", false, minHours, maxHours, 0, true,
                        composerImpl, 906169392, 384, 126160
                    )
                    // end(true) closes the row node after both children. Like variant 7, this
                    // branch has no replace group around the row.
                    composerImpl.end(true)
                }
            }


            // Variant 10 is handled in inventoryStockFields, which does its own casts and skip
            // check.
            10 -> inventoryStockFields(p1, p2, p3)

            else -> {
                // Draws the supplier name, contact and lead time in days from the three states,
                // with InventoryFieldUpdater 25, 26 and 27. All three are kept as text.
                val cardScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val inventoryOptions = InventoryOptions.options
                    val supplierName = valueState.value as String?
                    val nameModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1974019545)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === empty) {
                        remembered = InventoryFieldUpdater(valueState, 25)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onNameChange = remembered as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        supplierName, onNameChange, nameModifier, null, "Masukkan nama supplier", null, null, null, null,
                        false, false, true, 0, 0, null, null, "Nama Supplier", false, null, null, null, composerImpl,
                        25008, 1572912, 0, 2029544
                    )
                    // The contact field mirrors the name field, with its own group key and updater
                    // 26.
                    val supplierContact = secondValueState.value as String?
                    val contactModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(1974031772)
                    var remembered1 = composerImpl.rememberedValue()
                    if (remembered1 === empty) {
                        remembered1 = InventoryFieldUpdater(secondValueState, 26)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    val onContactChange = remembered1 as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        supplierContact, onContactChange, contactModifier, null, "Masukkan kontak supplier", null, null,
                        null, null, false, false, true, 0, 0, null, null, "Kontak Supplier", false, null, null, null,
                        composerImpl, 25008, 1572912, 0, 2029544
                    )
                    val leadTime = thirdValueState.value as String?
                    val keyboard = KeyboardSettings(3, 0, 123)
                    val leadTimeModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
                    composerImpl.startReplaceGroup(1974044191)
                    var remembered2 = composerImpl.rememberedValue()
                    if (remembered2 === empty) {
                        remembered2 = InventoryFieldUpdater(thirdValueState, 27)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onLeadTimeChange = remembered2 as (String) -> Unit
                    composerImpl.end(false)
                    ComposeCommon.textField(
                        leadTime, onLeadTimeChange, leadTimeModifier, null, "0", null, null, null, null, false, false,
                        true, 0, 0, keyboard, null, "Waktu Kirim (hari)", false, null, null, null, composerImpl, 25008,
                        1597488, 0, 2013160
                    )
                }
            }
        }
    }
}

/*
 * Draws one of eight blocks of Compose form content, chosen by the variant number, from four state
 * holders passed in at construction. Each block reads the current values out of first to fourth
 * and casts them to the type that block expects. It then hands them, with change callbacks, to
 * shared components such as dropdowns, number and price fields, switches, a selection sheet and a
 * summary card. A callback is obtained through the composer: a stored object is read, and a new
 * setter bound to the matching state is built only when that object is the empty marker. Variant 1
 * nests variant 0 by building a second instance over the same four states.
 */
package app.ui.screens

import androidx.compose.foundation.layout.b
import androidx.compose.runtime.MutableState
import app.catalog.AreaFormScreens
import app.catalog.FieldUpdater
import app.catalog.PricingOption
import app.catalog.ShippingSettings
import app.catalog.ValueSetter
import app.common.model.DropdownItem
import app.components.DropdownComponents
import app.compose.theme.AppColors as AccentPalette
import app.executor2.OrderComponents
import app.fields.FieldGroupComponents
import promo.ui.StateSetter as OptionSetter
import app.sheets.SheetComponents
import app.ui.AppComponents
import androidx.compose.foundation.layout.BoxWithConstraintsScope

/**
 * Composable content for the pickup sheet and the area and service form sections.
 * [variant] selects which content is drawn; the four states feed its fields.
 */
class ServiceFormContent(
    @JvmField val first: u0.b1_2,
    @JvmField val second: u0.b1_2,
    @JvmField val third: u0.b1_2,
    @JvmField val fourth: u0.b1_2,
    @JvmField val variant: Int
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is read only by variant 0, where it must be a BoxWithConstraintsScope. Every branch casts
     * p2 to the composer type, and p3 must be a Number whose int value carries the change bits.
     * Other argument types end in a ClassCastException, and every branch falls through to return
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Shared base for every full-width modifier below, each built with d_2.c and the 1.0f
        // argument.
        val modifier = g1.n_2.a
        // Each value read through P() is compared with this marker by identity (===). Only a match
        // causes a new callback to be built and passed to j0; any other object is used as the
        // callback as it stands.
        val empty = u0.m_2.a
        when (variant) {
            0 -> {
                // Box with constraints content: the pickup sheet, limited to the available height
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                // The scope-dependent bit is added only when both bits in 6 are clear: 4 if
                // composer.g(scope) is true, else 2. For example, changed 16 with g false gives
                // 18, and with g true it gives 20. An incoming value that already has bit 2 or 4
                // set is kept unchanged.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as u0.q_2).g(scope)) 4 else 2)
                } else {
                    changed
                }
                // Under mask 0x13, only the value 18 (bits 16 and 2 set, bit 1 clear) reaches E().
                // Dirty 18 consults E(), while dirty 20 masks to 16 and draws the sheet directly.
                // When E() returns false, the sheet is also drawn.
                if ((dirty and 0x13) == 18 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The full-width modifier is passed to d_2.g with 0.0f and scope.b() minus 50,
                    // so the value follows the scope reading on each call. For example, scope.b()
                    // of 600 gives 550.
                    val sheetModifier = androidx.compose.foundation.layout.d_2.g(
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), 0.0f, scope.b() - 50, 1
                    )
                    val measurePolicy = y.n_2.e(g1.b_2.a, false)
                    val composerImpl = composer as u0.q_2
                    // The compound key, local map and materialized modifier are read before d0()
                    // runs; the setters below apply exactly these values.
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(sheetModifier, composer)
                    val constructor = e2.k_2.b
                    // Node setup: the constructor is passed to m only when O is true, otherwise m0
                    // runs. After that, the measure policy, local map, compound key and
                    // materialized modifier are applied in that order through the e2.k_2 targets.
                    // The rows in variant 4 and the last branch repeat the same sequence.
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setCompoundKey = e2.k_2.g
                    // The compound key setter runs when O is true or when P() returns something
                    // not equal to the boxed key, so a key that reads back equal is not set again.
                    if (composerImpl.O || composerImpl.P() != Integer.valueOf(compoundKey)) {
                        m0.a_2.y(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // first must hold a non-null Customer; a null or other type throws here
                    // instead of being defaulted like the address and schedule below.
                    val customer = first.value as Customer
                    // A null address is replaced with a PickupAddress whose first ten arguments
                    // are null and whose last two are empty strings, so the sheet never receives a
                    // null address. Variant 2 instead passes the null on.
                    val address = second.value as PickupAddress?
                    val pickupAddress = address
                        ?: PickupAddress(null, null, null, null, null, null, null, null, null, null, "", "")
                    // A null schedule is replaced in the same way, with a PickupSchedule of three
                    // empty strings.
                    val schedule = third.value as PickupSchedule?
                    val pickupSchedule = schedule ?: PickupSchedule("", "", "")
                    // Z(1945342291) and r(false) bracket the stored confirm callback. Only the
                    // MutableState interface is checked when the four holders are cast; the type
                    // arguments Customer, PickupAddress?, PickupSchedule? and Boolean are not
                    // checked at runtime.
                    composerImpl.Z(1945342291)
                    var confirmAction = composerImpl.P()
                    if (confirmAction === empty) {
                        @Suppress("UNCHECKED_CAST")
                        confirmAction = OptionStateUpdater(first as MutableState<Customer>, second as MutableState<PickupAddress?>,
                            third as MutableState<PickupSchedule?>, fourth as MutableState<Boolean>)
                        composerImpl.j0(confirmAction)
                    }
                    // The stored object must implement a three-argument function type, or this
                    // cast throws.
                    val onConfirm = confirmAction as Function3<*, *, *, *>
                    composerImpl.r(false)
                    SheetComponents.selectionSheet(customer, pickupAddress, pickupSchedule, onConfirm, null, composer, 3072)
                    // This r(true) follows the d0() sequence above, so the selection sheet is
                    // emitted between the opening of the height-limited box and this call.
                    composerImpl.r(true)
                }
            }
            1 -> {
                // Modal bottom sheet content wrapping variant 0
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                // Unlike variant 0, no bits are added here. Under mask 0x11, only values with bit
                // 16 set and bit 1 clear reach E(): changed 16 consults E(), while 17 and 0 go
                // straight to drawing.
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // A fresh variant-0 instance over the same four states is wrapped through
                    // c1.r_2.c with its own key. Whatever invokes that instance must supply a
                    // BoxWithConstraintsScope as p1, or its first cast throws.
                    y.c_2.a(
                        null,
                        null,
                        c1.r_2.c(653615274, ServiceFormContent(first, second, third, fourth, 0), composer),
                        composer,
                        3072
                    )
                }
            }
            2 -> {
                // Lazy list item showing the pickup summary
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Address and schedule stay nullable here and reach the summary card without
                    // defaults, while the customer must still be non-null.
                    val customer = first.value as Customer
                    val address = second.value as PickupAddress?
                    val schedule = third.value as PickupSchedule?
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(691476009)
                    var editAction = composerImpl.P()
                    if (editAction === empty) {
                        // ActionLambda receives only the fourth state and 28; the first three
                        // states are read for display but not given to the edit callback.
                        editAction = ActionLambda(fourth, 28)
                        composerImpl.j0(editAction)
                    }
                    val onEdit = editAction as Function0<*>
                    composerImpl.r(false)
                    // No r(true) follows, because this branch opens no layout node of its own.
                    OrderComponents.summaryCard(customer, address, schedule, onEdit, null, composerImpl, 3072)
                }
            }
            3 -> {
                // Area form section
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The chosen item is the first whose value equals first.value read as String?.
                    // With duplicates, the first match wins, and with no match serviceLevel is
                    // null. For example, a state value "x" with no "x" item passes null as the
                    // current selection.
                    val serviceLevel = AreaFormScreens.serviceLevels.firstOrNull {
                        (it as DropdownItem).value == first.value as String?
                    } as DropdownItem?
                    val serviceLevels = AreaFormScreens.serviceLevels
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(-1746226642)
                    var levelSetter = composerImpl.P()
                    if (levelSetter === empty) {
                        // Each field in this section pairs its state with its own index: 26 for
                        // first, 27 for second, 28 for third and 29 for fourth.
                        levelSetter = OptionSetter(first, 26)
                        composerImpl.j0(levelSetter)
                    }
                    val onServiceLevelChange = levelSetter as Function1<*, *>
                    composerImpl.r(false)
                    DropdownComponents.optionDropdown(
                        "Service Level", "Pilih service level", serviceLevel, serviceLevels, onServiceLevelChange,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), false, null, composerImpl, 221238, 192
                    )
                    // second must hold a non-null String; it goes straight to the number field,
                    // whose arguments include 0 and 9999.
                    val priority = second.value as String
                    val priorityModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    composerImpl.Z(-1746219777)
                    var prioritySetter = composerImpl.P()
                    if (prioritySetter === empty) {
                        prioritySetter = OptionSetter(second, 27)
                        composerImpl.j0(prioritySetter)
                    }
                    val onPriorityChange = prioritySetter as Function1<*, *>
                    composerImpl.r(false)
                    OrderComponents.numberInputField(
                        priority, onPriorityChange, priorityModifier, "Prioritas", false, "0", false, 0, 9999, 0, true,
                        composerImpl, 906169776, 384, 126160
                    )
                    // Same firstOrNull lookup as the service level, here run over statuses against
                    // third.value, so an unmatched status shows as null.
                    val status = AreaFormScreens.statuses.firstOrNull {
                        (it as DropdownItem).value == third.value as String?
                    } as DropdownItem?
                    val statuses = AreaFormScreens.statuses
                    composerImpl.Z(-1746201560)
                    var statusSetter = composerImpl.P()
                    if (statusSetter === empty) {
                        statusSetter = OptionSetter(third, 28)
                        composerImpl.j0(statusSetter)
                    }
                    val onStatusChange = statusSetter as Function1<*, *>
                    composerImpl.r(false)
                    DropdownComponents.optionDropdown(
                        "Status", "Pilih status", status, statuses, onStatusChange,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), false, null, composerImpl, 221238, 192
                    )
                    // fourth must hold a Boolean; a null or other type throws at this cast.
                    val active = fourth.value as Boolean
                    composerImpl.Z(-1746196545)
                    var activeSetter = composerImpl.P()
                    if (activeSetter === empty) {
                        activeSetter = OptionSetter(fourth, 29)
                        composerImpl.j0(activeSetter)
                    }
                    val onActiveChange = activeSetter as Function1<*, *>
                    composerImpl.r(false)
                    // activeToggle receives the Boolean and the setter built with index 29, plus
                    // the composer and the flag 390.
                    AreaFormScreens.activeToggle(active, onActiveChange, composerImpl, 390)
                }
            }
            4 -> {
                // Pricing section
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Matching compares each item's value with the value property of the
                    // PricingOption held in first. Unlike variant 3, this state holds a
                    // PricingOption rather than a String, and no match yields a null selection.
                    val pricingModel = ShippingSettings.pricingModels.firstOrNull {
                        (it as DropdownItem).value == (first.value as PricingOption).value
                    } as DropdownItem?
                    val pricingModels = ShippingSettings.pricingModels
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(2062516976)
                    var modelSetter = composerImpl.P()
                    if (modelSetter === empty) {
                        // In this section the ValueSetter indices 0 to 3 follow the state order
                        // first to fourth.
                        modelSetter = ValueSetter(first, 0)
                        composerImpl.j0(modelSetter)
                    }
                    val onPricingModelChange = modelSetter as Function1<*, *>
                    composerImpl.r(false)
                    DropdownComponents.optionDropdown(
                        "Model Harga", "Pilih model harga", pricingModel, pricingModels, onPricingModelChange,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), false, null, composerImpl, 221238, 192
                    )
                    val basePrice = (second.value as Number).toDouble()
                    val basePriceModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    composerImpl.Z(2062528626)
                    var basePriceSetter = composerImpl.P()
                    if (basePriceSetter === empty) {
                        basePriceSetter = ValueSetter(second, 1)
                        composerImpl.j0(basePriceSetter)
                    }
                    val onBasePriceChange = basePriceSetter as Function1<*, *>
                    composerImpl.r(false)
                    // The base price field passes "Rp" and 0.0 among its arguments, like the min
                    // and max fields in the row below.
                    AppComponents.priceInputField(
                        basePrice, onBasePriceChange, basePriceModifier, "Harga Rekomendasi", false, null, "Rp", false,
                        0.0, true, composerImpl, 1600944, 48, 63392
                    )
                    // Row holding the min and max price fields
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    // The row policy is built from y.j_2.g(8) and g1.b_2.j. The row is opened with
                    // the same node sequence as variant 0, and the min and max fields are its
                    // children up to r(true).
                    val rowPolicy = y.l1_2.b(y.j_2.g(8), g1.b_2.j, composerImpl, 6)
                    val compoundKey = composerImpl.P
                    val localMap = composerImpl.n()
                    val materialized = g1.a_2.c(rowModifier, composerImpl)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(rowPolicy, e2.k_2.f, composerImpl)
                    u0.d_2.I(localMap, e2.k_2.e, composerImpl)
                    val setCompoundKey = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != Integer.valueOf(compoundKey)) {
                        m0.a_2.y(compoundKey, composerImpl, compoundKey, setCompoundKey)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composerImpl)
                    val minPrice = (third.value as Number).toDouble()
                    composerImpl.Z(1537407883)
                    var minPriceSetter = composerImpl.P()
                    if (minPriceSetter === empty) {
                        minPriceSetter = ValueSetter(third, 2)
                        composerImpl.j0(minPriceSetter)
                    }
                    val onMinPriceChange = minPriceSetter as Function1<*, *>
                    composerImpl.r(false)
                    // Both price fields in the row get rowScope.b with modifier, 1.0f and true,
                    // identical arguments each, instead of the full-width modifier used by the
                    // fields above.
                    val rowScope = y.p1_2.a
                    AppComponents.priceInputField(
                        minPrice, onMinPriceChange, rowScope.b(modifier, 1.0f, true), "Harga Min", false, null, "Rp",
                        false, 0.0, true, composerImpl, 1600560, 48, 63392
                    )
                    // The max field reads fourth and writes through the ValueSetter built with
                    // index 3.
                    val maxPrice = (fourth.value as Number).toDouble()
                    composerImpl.Z(1537420875)
                    var maxPriceSetter = composerImpl.P()
                    if (maxPriceSetter === empty) {
                        maxPriceSetter = ValueSetter(fourth, 3)
                        composerImpl.j0(maxPriceSetter)
                    }
                    val onMaxPriceChange = maxPriceSetter as Function1<*, *>
                    composerImpl.r(false)
                    AppComponents.priceInputField(
                        maxPrice, onMaxPriceChange, rowScope.b(modifier, 1.0f, true), "Harga Max", false, null, "Rp",
                        false, 0.0, true, composerImpl, 1600560, 48, 63392
                    )
                    // This r(true) matches the row's d0() sequence, so the fields emitted after it
                    // would no longer be inside the row.
                    composerImpl.r(true)
                }
            }
            5 -> {
                // Display order and flags section
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val serviceTypes = ShippingSettings.serviceTypes
                    // first holds the display order as a String, handed to numberInputField with 0
                    // and 9999; the last branch passes 999 in that position.
                    val displayOrder = first.value as String
                    val displayOrderModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(2062687696)
                    var displayOrderSetter = composerImpl.P()
                    if (displayOrderSetter === empty) {
                        displayOrderSetter = ValueSetter(first, 9)
                        composerImpl.j0(displayOrderSetter)
                    }
                    val onDisplayOrderChange = displayOrderSetter as Function1<*, *>
                    composerImpl.r(false)
                    OrderComponents.numberInputField(
                        displayOrder, onDisplayOrderChange, displayOrderModifier, "Urutan Tampilan", false, "0", false,
                        0, 9999, 0, true, composerImpl, 906169776, 384, 126160
                    )
                    // Each of the three switches takes a Boolean state, with ValueSetter indices
                    // 10, 11 and 12 for second, third and fourth. A non-Boolean value throws at
                    // its cast.
                    val isExpress = second.value as Boolean
                    composerImpl.Z(2062699252)
                    var expressSetter = composerImpl.P()
                    if (expressSetter === empty) {
                        expressSetter = ValueSetter(second, 10)
                        composerImpl.j0(expressSetter)
                    }
                    val onIsExpressChange = expressSetter as Function1<*, *>
                    composerImpl.r(false)
                    ShippingSettings.labeledSwitch("Express Tersedia", isExpress, onIsExpressChange, composerImpl, 390)
                    val isFeatured = third.value as Boolean
                    composerImpl.Z(2062701870)
                    var featuredSetter = composerImpl.P()
                    if (featuredSetter === empty) {
                        featuredSetter = ValueSetter(third, 11)
                        composerImpl.j0(featuredSetter)
                    }
                    val onIsFeaturedChange = featuredSetter as Function1<*, *>
                    composerImpl.r(false)
                    ShippingSettings.labeledSwitch("Unggulan", isFeatured, onIsFeaturedChange, composerImpl, 390)
                    val isActive = fourth.value as Boolean
                    composerImpl.Z(2062704140)
                    var activeSetter = composerImpl.P()
                    if (activeSetter === empty) {
                        activeSetter = ValueSetter(fourth, 12)
                        composerImpl.j0(activeSetter)
                    }
                    val onIsActiveChange = activeSetter as Function1<*, *>
                    composerImpl.r(false)
                    ShippingSettings.labeledSwitch("Aktif", isActive, onIsActiveChange, composerImpl, 390)
                }
            }
            6 -> {
                // Section of four text fields
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // All four states must hold non-null Strings. They are all read before any
                    // setter is obtained.
                    val firstText = first.value as String
                    val secondText = second.value as String
                    val thirdText = third.value as String
                    val fourthText = fourth.value as String
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1588161139)
                    // The first setter is read with P() right after Z. The other three go through
                    // RememberHelper.nextRemembered with false and their own key, and each result
                    // is compared with empty in the same way.
                    var firstSetter = composerImpl.P()
                    if (firstSetter === empty) {
                        firstSetter = ValueSetter(first, 20)
                        composerImpl.j0(firstSetter)
                    }
                    val onFirstChange = firstSetter as Function1<*, *>
                    var secondSetter = RememberHelper.nextRemembered(composerImpl, false, 1588163251)
                    if (secondSetter === empty) {
                        secondSetter = ValueSetter(second, 21)
                        composerImpl.j0(secondSetter)
                    }
                    // r(false) is not called after this setter or the third; it is called once,
                    // after the fourth.
                    val onSecondChange = secondSetter as Function1<*, *>
                    var thirdSetter = RememberHelper.nextRemembered(composerImpl, false, 1588165297)
                    if (thirdSetter === empty) {
                        thirdSetter = ValueSetter(third, 22)
                        composerImpl.j0(thirdSetter)
                    }
                    val onThirdChange = thirdSetter as Function1<*, *>
                    var fourthSetter = RememberHelper.nextRemembered(composerImpl, false, 1588167281)
                    if (fourthSetter === empty) {
                        fourthSetter = ValueSetter(fourth, 23)
                        composerImpl.j0(fourthSetter)
                    }
                    val onFourthChange = fourthSetter as Function1<*, *>
                    composerImpl.r(false)
                    // All four values and their callbacks go to one textFieldGroup. The setter
                    // indices 20 to 23 follow first to fourth.
                    FieldGroupComponents.textFieldGroup(
                        firstText, secondText, thirdText, fourthText,
                        onFirstChange, onSecondChange, onThirdChange, onFourthChange,
                        androidx.compose.foundation.layout.d_2.c(modifier, 1.0f), false, composerImpl, 115040256
                    )
                }
            }
            else -> {
                // Service weight, display order and switches section
                val composer = p2 as u0.n_2
                // Every variant outside 0 to 6, including negative numbers and 7 or more, lands in
                // this branch.
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val minWeight = (first.value as Number).toDouble()
                    val minWeightModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val composerImpl = composer as u0.q_2
                    composerImpl.Z(1588243954)
                    var minWeightSetter = composerImpl.P()
                    if (minWeightSetter === empty) {
                        minWeightSetter = ValueSetter(first, 27)
                        composerImpl.j0(minWeightSetter)
                    }
                    val onMinWeightChange = minWeightSetter as Function1<*, *>
                    composerImpl.r(false)
                    AppComponents.priceInputField(
                        minWeight, onMinWeightChange, minWeightModifier, "Berat Minimum (kg)", false, null, "kg", false,
                        0.0, true, composerImpl, 1600944, 48, 63392
                    )
                    val displayOrder = second.value as String
                    val displayOrderModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    composerImpl.Z(1588256499)
                    var displayOrderSetter = composerImpl.P()
                    if (displayOrderSetter === empty) {
                        displayOrderSetter = ValueSetter(second, 28)
                        composerImpl.j0(displayOrderSetter)
                    }
                    val onDisplayOrderChange = displayOrderSetter as Function1<*, *>
                    composerImpl.r(false)
                    // The display order field here gets 999 in the position where variant 5 passes
                    // 9999, with 0 still before it.
                    OrderComponents.numberInputField(
                        displayOrder, onDisplayOrderChange, displayOrderModifier, "Urutan Tampilan", false, "0", false,
                        0, 999, 0, true, composerImpl, 906169776, 384, 126160
                    )

                    // Boolean switches
                    val featuredRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    // The arrangement and alignment are kept in locals so both switch rows reuse
                    // them. The constructor and the setter targets taken for the first row are
                    // reused by the second row in the same way.
                    val arrangement = y.j_2.g
                    val alignment = g1.b_2.k
                    val featuredRowPolicy = y.l1_2.b(arrangement, alignment, composerImpl, 54)
                    val featuredKey = composerImpl.P
                    val featuredLocals = composerImpl.n()
                    val featuredMaterialized = g1.a_2.c(featuredRowModifier, composerImpl)
                    val constructor = e2.k_2.b
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    u0.d_2.I(featuredRowPolicy, setMeasurePolicy, composerImpl)
                    val setLocalMap = e2.k_2.e
                    u0.d_2.I(featuredLocals, setLocalMap, composerImpl)
                    val setCompoundKey = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != Integer.valueOf(featuredKey)) {
                        m0.a_2.y(featuredKey, composerImpl, featuredKey, setCompoundKey)
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(featuredMaterialized, setModifier, composerImpl)
                    val typographyLocal = q0.kc_2.a
                    // The label style is the k property of the value that composerImpl.l returns
                    // for typographyLocal, cast to q0.jc_2; the second row reads it again in the
                    // same way.
                    val labelStyle = (composerImpl.l(typographyLocal) as q0.jc_2).k
                    val labelWeight = s2.k_2.i
                    val labelColor = AccentPalette.color12
                    // The label is drawn with labelColor and labelWeight before the switch, so
                    // both sit in the same row.
                    q0.fb_2.b(
                        "Unggulan", null, labelColor, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composerImpl, 196998, 0, 65498
                    )
                    val isFeatured = third.value as Boolean
                    composerImpl.Z(-666101552)
                    var featuredSetter = composerImpl.P()
                    if (featuredSetter === empty) {
                        // The featured switch writes through a ValueSetter on third with index 29,
                        // continuing the 27 and 28 used above.
                        featuredSetter = ValueSetter(third, 29)
                        composerImpl.j0(featuredSetter)
                    }
                    val onIsFeaturedChange = featuredSetter as Function1<*, *>
                    composerImpl.r(false)
                    // Both switches get a color set built from these three values. q0.s5_2.r is
                    // called again for each switch rather than being shared.
                    val thumbColor = n1.y_2.f
                    val checkedTrackColor = AccentPalette.primary
                    val uncheckedTrackColor = AccentPalette.muted
                    androidx.compose.material3.a_2.a(
                        isFeatured, onIsFeaturedChange, null, false,
                        q0.s5_2.r(thumbColor, checkedTrackColor, 0L, thumbColor, uncheckedTrackColor, 0L, composerImpl, 65484),
                        composerImpl, 48, 92
                    )
                    // This r(true) ends the featured row, so the active row below opens as its
                    // sibling.
                    composerImpl.r(true)

                    val activeRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val activeRowPolicy = y.l1_2.b(arrangement, alignment, composerImpl, 54)
                    val activeKey = composerImpl.P
                    val activeLocals = composerImpl.n()
                    val activeMaterialized = g1.a_2.c(activeRowModifier, composerImpl)
                    // The second row repeats the node sequence, using its own key, locals and
                    // materialized modifier with the targets captured for the first row.
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(activeRowPolicy, setMeasurePolicy, composerImpl)
                    u0.d_2.I(activeLocals, setLocalMap, composerImpl)
                    if (composerImpl.O || composerImpl.P() != Integer.valueOf(activeKey)) {
                        m0.a_2.y(activeKey, composerImpl, activeKey, setCompoundKey)
                    }
                    u0.d_2.I(activeMaterialized, setModifier, composerImpl)
                    q0.fb_2.b(
                        "Layanan Aktif", null, labelColor, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0,
                        (composerImpl.l(typographyLocal) as q0.jc_2).k, composerImpl, 196998, 0, 65498
                    )
                    // fourth must hold a Boolean for the active switch; a null value throws here.
                    val isActive = fourth.value as Boolean
                    composerImpl.Z(-666068242)
                    var activeSetter = composerImpl.P()
                    if (activeSetter === empty) {
                        // Unlike the featured switch in this same section, the active switch uses
                        // FieldUpdater with index 0 rather than ValueSetter.
                        activeSetter = FieldUpdater(fourth, 0)
                        composerImpl.j0(activeSetter)
                    }
                    val onIsActiveChange = activeSetter as Function1<*, *>
                    composerImpl.r(false)
                    androidx.compose.material3.a_2.a(
                        isActive, onIsActiveChange, null, false,
                        q0.s5_2.r(thumbColor, checkedTrackColor, 0L, thumbColor, uncheckedTrackColor, 0L, composerImpl, 65484),
                        composerImpl, 48, 92
                    )
                    // This r(true) closes the active row, ending the last child emitted by this
                    // branch.
                    composerImpl.r(true)
                }
            }
        }
        // Every branch that completes without a cast failure reaches this line, so invoke returns
        // Unit for every variant.
        return Unit
    }
}

package app.ui.screens

import app.catalog.FieldUpdater
import app.catalog.ShippingSettings
import app.catalog.ValueSetter
import app.compose.theme.AppColors as AccentPalette
import app.executor2.OrderComponents
import app.ui.AppComponents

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
     * p1 is read only by variant 0, as its scope. p2 is cast to the composer and p3 must be a
     * Number carrying the change bits.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = g1.n_2.a
        val empty = u0.m_2.a
        // Variants 0 to 6 each have a branch; 0-4 and 6, which nothing in the tree constructs,
        // stand in [ServiceFormContentRest]. Any other value falls through to the weight and
        // switches section.
        when (variant) {
            0, 1, 2, 3, 4, 6 -> Unit
            5 -> {
                // Display order and flags section
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // serviceTypes is read here but not passed to any component in this branch.
                    val serviceTypes = ShippingSettings.serviceTypes
                    // The display order is kept as a String, not a number, and goes straight to
                    // numberInputField.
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
                    // The three switch states must each hold a non-null Boolean.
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
            else -> {
                // Service weight, display order and switches section
                val composer = p2 as u0.n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // The minimum weight reuses the price field with a kg suffix in place of Rp.
                    // The state may hold any Number.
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
                    // Unlike the display order field in variant 5, this one passes 999 where that
                    // one passes 9999.
                    OrderComponents.numberInputField(
                        displayOrder, onDisplayOrderChange, displayOrderModifier, "Urutan Tampilan", false, "0", false,
                        0, 999, 0, true, composerImpl, 906169776, 384, 126160
                    )

                    // Boolean switches
                    val featuredRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    // The arrangement, alignment, constructor and setter references are taken
                    // once. Both switch rows below reuse them.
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
                    // The label style is read from the typography local on every pass. The active
                    // row repeats the read rather than reusing labelStyle.
                    val typographyLocal = q0.kc_2.a
                    val labelStyle = (composerImpl.l(typographyLocal) as q0.jc_2).k
                    val labelWeight = s2.k_2.i
                    val labelColor = AccentPalette.color12
                    q0.fb_2.b(
                        "Unggulan", null, labelColor, 0L, labelWeight, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                        composerImpl, 196998, 0, 65498
                    )
                    val isFeatured = third.value as Boolean
                    composerImpl.Z(-666101552)
                    var featuredSetter = composerImpl.P()
                    if (featuredSetter === empty) {
                        featuredSetter = ValueSetter(third, 29)
                        composerImpl.j0(featuredSetter)
                    }
                    val onIsFeaturedChange = featuredSetter as Function1<*, *>
                    composerImpl.r(false)
                    // Both switches use the same thumb colour and track colours. Only the checked
                    // state and the callback differ.
                    val thumbColor = n1.y_2.f
                    val checkedTrackColor = AccentPalette.primary
                    val uncheckedTrackColor = AccentPalette.muted
                    androidx.compose.material3.a_2.a(
                        isFeatured, onIsFeaturedChange, null, false,
                        q0.s5_2.r(thumbColor, checkedTrackColor, 0L, thumbColor, uncheckedTrackColor, 0L, composerImpl, 65484),
                        composerImpl, 48, 92
                    )
                    // This closes the featured row. The active row must open its own node after
                    // this, or its label and switch would end up in the featured row.
                    composerImpl.r(true)

                    val activeRowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
                    val activeRowPolicy = y.l1_2.b(arrangement, alignment, composerImpl, 54)
                    val activeKey = composerImpl.P
                    val activeLocals = composerImpl.n()
                    val activeMaterialized = g1.a_2.c(activeRowModifier, composerImpl)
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
                    val isActive = fourth.value as Boolean
                    composerImpl.Z(-666068242)
                    var activeSetter = composerImpl.P()
                    if (activeSetter === empty) {
                        // The active switch caches a FieldUpdater with tag 0, whereas every other
                        // setter in this branch is a ValueSetter.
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
                    // This closes the active row node opened by d0 above.
                    composerImpl.r(true)
                }
            }
        }
        // Every variant returns Unit. Drawing happens through the composer, not through the return
        // value.
        return Unit
    }
}

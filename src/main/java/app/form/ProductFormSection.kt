/*
 * Renders one of four sections of a product entry form, selected by sectionType each time the
 * object is invoked as a three-argument function with a ColumnScope, a composer and an int. Each
 * section reads string values from properties of the shared SessionSettingsState and shows them
 * through textField or ComposeScreens.showSearchableDropdown. The change callback for each input
 * is a SelectionHandler built from that same state plus an integer from 3 to 14. Every branch
 * first tests the changed flags and E(), and may call T() instead of emitting anything. Section 2
 * places its four numeric fields in two rows, built one after the other with the same setter
 * values.
 */
package app.form

import app.receipt.textField
import app.ui3.ComposeScreens
import app.form.SelectionHandler as ApiResponseWrapper
import androidx.compose.foundation.layout.ColumnScope

/**
 * state is read on every invoke and is also handed to every SelectionHandler, so the displayed
 * values and the change callbacks work on one shared object. sectionType is only read by the when
 * in invoke, so one instance always renders the same section.
 */
class ProductFormSection(
    val state: SessionSettingsState,
    val sectionType: Int
) : Function3<ColumnScope, u0.n_2, Int, Unit> {

    /**
     * The result comes only from calls on composer, since nothing is returned. Any sectionType
     * other than 0, 1 or 2, for example 3 or -1, falls through to the dropdown branch.
     */
    override fun invoke(scope: ColumnScope, composer: u0.n_2, changed: Int) {
        when (sectionType) {
            0 -> {
                // changed and 0x11 keeps two bits. For changed = 16 the test gives 16, and if E()
                // is also true only T() runs. For changed = 17 or 0 the test gives 17 or 0, so the
                // fields are always emitted.
                if (changed and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    val modifierCompanion = g1.n_2.a
                    // The cast requires title.value to be a non-null String, and any other value
                    // throws here before any field is emitted. The field labelled "Nama Produk"
                    // reads title, not a property with a name-like name.
                    val productNameValue = state.title.value as String
                    val productNameModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
                    val composerImpl = composer as u0.q_2
                    run {
                        // Each field sits between Z with its own literal and r(false). The
                        // callback is rebuilt only when i(state) is true or P() returns u0.m_2.a,
                        // and the new object goes to j0. Otherwise the object returned by P() is
                        // reused, so keep this pair and its literal together when adding or moving
                        // a field.
                        composerImpl.Z(689509744)
                        val productNameChanged = composerImpl.i(state)
                        var productNameLambda = composerImpl.P()
                        if (productNameChanged || productNameLambda == u0.m_2.a) {
                            // The integer is the only thing that separates this handler from the
                            // others built on the same state. Each of the values 3 to 14 appears
                            // exactly once in this class.
                            productNameLambda = ApiResponseWrapper(state, 3)
                            composerImpl.j0(productNameLambda)
                        }
                        // Because of erasure the cast checks only that the object is a Function1,
                        // not its String parameter type.
                        val productNameOnChange = productNameLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        // Name and SKU pass true in the argument after the label, while barcode,
                        // description and brand pass false there, along with different trailing
                        // ints.
                        textField(
                            productNameValue, productNameOnChange, productNameModifier, null, "Masukkan nama produk", null, null, null, null, false, false,
                            true, 0, 0, null, null, "Nama Produk", true, null, null, null, composerImpl, 24960, 14155824, 0, 1898472
                        )
                    }
                    // The field labelled "SKU" reads subtitle.
                    val skuValue = state.subtitle.value as String
                    val skuModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
                    run {
                        composerImpl.Z(689521134)
                        val skuChanged = composerImpl.i(state)
                        var skuLambda = composerImpl.P()
                        if (skuChanged || skuLambda == u0.m_2.a) {
                            skuLambda = ApiResponseWrapper(state, 4)
                            composerImpl.j0(skuLambda)
                        }
                        val skuOnChange = skuLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        textField(
                            skuValue, skuOnChange, skuModifier, null, "PRD-001", null, null, null, null, false, false,
                            true, 0, 0, null, null, "SKU", true, null, null, null, composerImpl, 24960, 14155824, 0, 1898472
                        )
                    }
                    // The barcode field reads description. The field labelled "Deskripsi" below
                    // reads footer instead, so do not swap them when editing.
                    val barcodeValue = state.description.value as String
                    val barcodeModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
                    run {
                        composerImpl.Z(689532146)
                        val barcodeChanged = composerImpl.i(state)
                        var barcodeLambda = composerImpl.P()
                        if (barcodeChanged || barcodeLambda == u0.m_2.a) {
                            barcodeLambda = ApiResponseWrapper(state, 5)
                            composerImpl.j0(barcodeLambda)
                        }
                        val barcodeOnChange = barcodeLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        textField(
                            barcodeValue, barcodeOnChange, barcodeModifier, null, "Barcode (opsional)", null, null, null, null, false, false, true,
                            0, 0, null, null, "Barcode", false, null, null, null, composerImpl, 24960, 1572912, 0, 2029544
                        )
                    }
                    // The field labelled "Deskripsi" reads footer, and its handler uses 6.
                    val descriptionValue = state.footer.value as String
                    val descriptionModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
                    run {
                        composerImpl.Z(689542551)
                        val descriptionChanged = composerImpl.i(state)
                        var descriptionLambda = composerImpl.P()
                        if (descriptionChanged || descriptionLambda == u0.m_2.a) {
                            descriptionLambda = ApiResponseWrapper(state, 6)
                            composerImpl.j0(descriptionLambda)
                        }
                        val descriptionOnChange = descriptionLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        // Here false, 4, 2 take the place of the true, 0, 0 that the other product
                        // fields pass, and the trailing ints differ too. The notes field in
                        // section 1 passes the same set.
                        textField(
                            descriptionValue, descriptionOnChange, descriptionModifier, null, "Deskripsi produk (opsional)", null, null, null, null,
                            false, false, false, 4, 2, null, null, "Deskripsi", false, null, null, null, composerImpl, 24960, 1576368, 0, 2017256
                        )
                    }
                    // The field labelled "Merek" reads header, and its handler uses 7.
                    val brandValue = state.header.value as String
                    val brandModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
                    run {
                        composerImpl.Z(689555025)
                        val brandChanged = composerImpl.i(state)
                        var brandLambda = composerImpl.P()
                        if (brandChanged || brandLambda == u0.m_2.a) {
                            brandLambda = ApiResponseWrapper(state, 7)
                            composerImpl.j0(brandLambda)
                        }
                        val brandOnChange = brandLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        textField(
                            brandValue, brandOnChange, brandModifier, null, "Merek (opsional)", null, null, null, null, false, false, true,
                            0, 0, null, null, "Merek", false, null, null, null, composerImpl, 24960, 1572912, 0, 2029544
                        )
                    }
                }
            }
            1 -> {
                // This is the same skip test as in section 0, applied to the single notes field.
                if (changed and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Notes read state.note, which must hold a non-null String just like the other
                    // text values.
                    val notesValue = state.note.value as String
                    val notesModifier = androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1f)
                    val composerImpl = composer as u0.q_2
                    run {
                        composerImpl.Z(-1733287526)
                        val notesChanged = composerImpl.i(state)
                        var notesLambda = composerImpl.P()
                        if (notesChanged || notesLambda == u0.m_2.a) {
                            notesLambda = ApiResponseWrapper(state, 8)
                            composerImpl.j0(notesLambda)
                        }
                        val notesOnChange = notesLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        textField(
                            notesValue, notesOnChange, notesModifier, null, "Catatan tambahan (opsional)", null, null, null, null, false,
                            false, false, 4, 2, null, null, "Catatan", false, null, null, null, composerImpl, 24960, 1576368, 0, 2017256
                        )
                    }
                }
            }
            2 -> {
                if (changed and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // First row: minimum and maximum stock
                    val modifierCompanion = g1.n_2.a
                    // Both rows take the full-width modifier built from g1.n_2.a and 1f, the same
                    // way the single fields in section 0 do.
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
                    val spacedBy =
                        y.j_2.g(
                            8f
                        )
                    val alignCenterVertically = g1.b_2.j
                    // The measure policy combines the spacing from y.j_2.g(8f) and g1.b_2.j, and
                    // is built before the row is opened with d0().
                    val measurePolicy =
                        y.l1_2.b(spacedBy, alignCenterVertically, composer, 6)
                    val composerImpl = composer as u0.q_2
                    // The P property is captured before the row is opened. After the row starts,
                    // P() is compared with it, and m0.a_2.y receives this value when O is true or
                    // the two values differ.
                    val compoundKeyHash = composerImpl.P
                    val compLocalScope = composerImpl.n()
                    val modifierApplied = g1.a_2.c(rowModifier, composer)
                    val nodeConstructor = e2.k_2.b
                    composerImpl.d0()
                    // d0() runs first in both cases. O then selects m(nodeConstructor) over m0().
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    val setMeasurePolicy = e2.k_2.f
                    // Measure policy, local scope, key hash and modifier are applied in this fixed
                    // order. The second row repeats the same sequence with its own values.
                    u0.d_2.I(measurePolicy, setMeasurePolicy, composer)
                    val setCompositionLocalScope = e2.k_2.e
                    u0.d_2.I(compLocalScope, setCompositionLocalScope, composer)
                    val setCompositeKeyHash = e2.k_2.g
                    if (composerImpl.O || composerImpl.P() != compoundKeyHash) {
                        m0.a_2.y(
                            compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash
                        )
                    }
                    val setModifier = e2.k_2.d
                    u0.d_2.I(modifierApplied, setModifier, composer)
                    // Minimum stock reads rotation.
                    val minStockValue = state.rotation.value as String
                    // A new keyboard options object with the same arguments is built for each of
                    // the four numeric fields.
                    val minStockKeyboardOptions = g0.t0_2(9, 0, 123)
                    val rowScope = y.p1_2.a
                    // Both fields in a row get the identical rowScope.b(modifierCompanion, 1f,
                    // true), so changing the arguments for one field alone makes the two fields
                    // differ.
                    val minStockModifier = rowScope.b(modifierCompanion, 1f, true)
                    run {
                        composerImpl.Z(1224320565)
                        val minStockChanged = composerImpl.i(state)
                        var minStockLambda = composerImpl.P()
                        if (minStockChanged || minStockLambda == u0.m_2.a) {
                            minStockLambda = ApiResponseWrapper(state, 9)
                            composerImpl.j0(minStockLambda)
                        }
                        val minStockOnChange = minStockLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        // The stock fields pass composer rather than composerImpl. This is the
                        // same object after the cast, but the trailing ints differ from those of
                        // section 0.
                        textField(
                            minStockValue, minStockOnChange, minStockModifier, null, "0", null, null, null, null, false, false, true,
                            0, 0, minStockKeyboardOptions, null, "Stok Minimum", false, null, null, null, composer, 24576, 1597488, 0, 2013160
                        )
                    }
                    // Maximum stock reads scaleX, and its handler uses 10.
                    val maxStockValue = state.scaleX.value as String
                    val maxStockKeyboardOptions = g0.t0_2(9, 0, 123)
                    val maxStockModifier = rowScope.b(modifierCompanion, 1f, true)
                    run {
                        composerImpl.Z(1224335061)
                        val maxStockChanged = composerImpl.i(state)
                        var maxStockLambda = composerImpl.P()
                        if (maxStockChanged || maxStockLambda == u0.m_2.a) {
                            maxStockLambda = ApiResponseWrapper(state, 10)
                            composerImpl.j0(maxStockLambda)
                        }
                        val maxStockOnChange = maxStockLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        textField(
                            maxStockValue,
                            maxStockOnChange,
                            maxStockModifier,
                            null,
                            "0",
                            null,
                            null,
                            null,
                            null,
                            false,
                            false,
                            true,
                            0,
                            0,
                            maxStockKeyboardOptions,
                            null,
                            "Stok Maksimum",
                            false,
                            null,
                            null,
                            null,
                            composer,
                            24576,
                            1597488,
                            0,
                            2013160
                        )
                    }
                    // r(true) closes the first row before the second row is opened with its own
                    // d0().
                    composerImpl.r(true)
                    // Second row: reorder quantity and safety stock
                    val rowModifierSecond = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1f)
                    // The second row reuses nodeConstructor, the four setters and rowScope
                    // declared for the first row, so those declarations must stay above this
                    // point.
                    val measurePolicySecond =
                        y.l1_2.b(y.j_2.g(8f), alignCenterVertically, composer, 6)
                    // P is read again so that the second row's check compares against a value
                    // taken after the first row closed.
                    val compoundKeyHashSecond = composerImpl.P
                    val compLocalScopeSecond = composerImpl.n()
                    val modifierAppliedSecond = g1.a_2.c(rowModifierSecond, composer)
                    composerImpl.d0()
                    if (composerImpl.O) {
                        composerImpl.m(nodeConstructor)
                    } else {
                        composerImpl.m0()
                    }
                    u0.d_2.I(measurePolicySecond, setMeasurePolicy, composer)
                    u0.d_2.I(compLocalScopeSecond, setCompositionLocalScope, composer)
                    if (composerImpl.O || composerImpl.P() != compoundKeyHashSecond) {
                        m0.a_2.y(
                            compoundKeyHashSecond, composerImpl, compoundKeyHashSecond, setCompositeKeyHash
                        )
                    }
                    u0.d_2.I(modifierAppliedSecond, setModifier, composer)
                    // Reorder quantity reads scaleY, and its handler uses 11.
                    val reorderQuantityValue = state.scaleY.value as String
                    val reorderQuantityKeyboardOptions = g0.t0_2(9, 0, 123)
                    val reorderQuantityModifier = rowScope.b(modifierCompanion, 1f, true)
                    run {
                        composerImpl.Z(1224354460)
                        val reorderQuantityChanged = composerImpl.i(state)
                        var reorderQuantityLambda = composerImpl.P()
                        if (reorderQuantityChanged || reorderQuantityLambda == u0.m_2.a) {
                            reorderQuantityLambda = ApiResponseWrapper(state, 11)
                            composerImpl.j0(reorderQuantityLambda)
                        }
                        val reorderQuantityOnChange = reorderQuantityLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        textField(
                            reorderQuantityValue, reorderQuantityOnChange, reorderQuantityModifier, null, "0", null, null, null, null, false, false, true,
                            0, 0, reorderQuantityKeyboardOptions, null, "Kuantitas Reorder", false, null, null, null, composer, 24576, 1597488, 0, 2013160
                        )
                    }
                    // Safety stock reads offsetText, and its handler uses 12.
                    val safetyStockValue = state.offsetText.value as String
                    val safetyStockKeyboardOptions = g0.t0_2(9, 0, 123)
                    val safetyStockModifier = rowScope.b(modifierCompanion, 1f, true)
                    run {
                        composerImpl.Z(1224369496)
                        val safetyStockChanged = composerImpl.i(state)
                        var safetyStockLambda = composerImpl.P()
                        if (safetyStockChanged || safetyStockLambda == u0.m_2.a) {
                            safetyStockLambda = ApiResponseWrapper(state, 12)
                            composerImpl.j0(safetyStockLambda)
                        }
                        val safetyStockOnChange = safetyStockLambda as Function1<String, Unit>
                        composerImpl.r(false)
                        textField(
                            safetyStockValue, safetyStockOnChange, safetyStockModifier, null, "0", null, null, null, null, false, false,
                            true, 0, 0, safetyStockKeyboardOptions, null, "Stok Pengaman", false, null, null, null, composer, 24576, 1597488, 0, 2013160
                        )
                    }
                    // This r(true) closes the second row. Without it the row opened at the second
                    // d0() would have no matching close.
                    composerImpl.r(true)
                }
            }
            else -> {
                if (changed and 0x11 == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // unitItems is a list declared outside this class, and its items are matched
                    // by itemId.
                    val baseUnitOptions = unitItems
                    // find returns the first item whose itemId equals the string form of
                    // shape.value, or null if none matches, in which case null is passed as the
                    // initial selection. A null value becomes the string "null" through toString,
                    // so it matches only an item with that id.
                    val baseUnitInitial = baseUnitOptions.find { it.itemId == state.shape.value.toString() }
                    val composerImpl = composer as u0.q_2
                    run {
                        composerImpl.Z(-354428456)
                        val unitChanged = composerImpl.i(state)
                        var unitLambda = composerImpl.P()
                        if (unitChanged || unitLambda == u0.m_2.a) {
                            unitLambda = ApiResponseWrapper(state, 13)
                            composerImpl.j0(unitLambda)
                        }
                        // Unlike the text fields, the dropdown callback is cast to take Any,
                        // because it receives the chosen item rather than a String.
                        val unitOnChange = unitLambda as Function1<Any, Unit>
                        composerImpl.r(false)
                        // Both dropdowns pass false and null after the modifier, and the same
                        // trailing ints. They differ only in label, hint, list, initial item and
                        // handler.
                        ComposeScreens.showSearchableDropdown(
                            "Satuan Dasar",
                            "Pilih satuan dasar",
                            baseUnitInitial,
                            baseUnitOptions,
                            unitOnChange,
                            androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1f),
                            false,
                            null,
                            composerImpl,
                            196662,
                            192
                        )
                    }
                    val costingMethodOptions = costingMethodItems
                    // Costing method is matched against background.value the same way, so an
                    // unmatched value shows no initial selection.
                    val costingMethodInitial = costingMethodOptions.find { it.itemId == state.background.value.toString() }
                    run {
                        composerImpl.Z(-354412990)
                        val costingChanged = composerImpl.i(state)
                        var costingLambda = composerImpl.P()
                        if (costingChanged || costingLambda == u0.m_2.a) {
                            // 14 is the highest handler index used, and it is the last callback
                            // built in this class.
                            costingLambda = ApiResponseWrapper(state, 14)
                            composerImpl.j0(costingLambda)
                        }
                        val costingOnChange = costingLambda as Function1<Any, Unit>
                        composerImpl.r(false)
                        ComposeScreens.showSearchableDropdown(
                            "Metode Biaya",
                            "Pilih metode biaya",
                            costingMethodInitial,
                            costingMethodOptions,
                            costingOnChange,
                            androidx.compose.foundation.layout.d_2.c(g1.n_2.a, 1f),
                            false,
                            null,
                            composerImpl,
                            196662,
                            192
                        )
                    }
                }
            }
        }
    }
}

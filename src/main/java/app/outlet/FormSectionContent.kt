/*
 * Composes the fields of one form section inside a column: with kind 0 it shows two text fields
 * one after the other, and with any other kind it lays two text fields out in a row. primaryValue
 * and onPrimaryChange always feed the first field, and secondaryValue and onSecondaryChange feed
 * the second, so the caller owns both values and receives every edit through its callbacks. In the
 * row, each callback is wrapped in a FieldValidatorLambda that is stored in the composer and
 * rebuilt only when the callback changes or nothing is stored yet.
 */
package app.outlet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.receipt.formTextField
import app.warehouse.ui.FieldValidatorLambda
import g0.t0_2
import androidx.compose.foundation.layout.ColumnScope

/**
 * Acts as a three-argument content lambda whose four value and callback fields are read on every
 * call, so showing new values needs a new instance. kind is only compared with 0, so 1, 2 or -5
 * all select the row layout.
 */
class FormSectionContent(
    val primaryValue: String,
    val onPrimaryChange: Function1<String, Unit>,
    val secondaryValue: String,
    val onSecondaryChange: Function1<String, Unit>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * Takes the scope, the composer and the changed flags in that order and always returns Unit,
     * since the value of the when is discarded.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                // Both kinds expect a ColumnScope and a Number for the changed flags. Other types
                // throw ClassCastException.
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Nothing changed since the last composition: skip this group
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Here onPrimaryChange is passed straight through with no wrapper, and null
                    // goes in the slot where the second field passes fieldOptions.
                    formTextField(
                        primaryValue,
                        onPrimaryChange,
                        null,
                        null,
                        "Nama manajer",
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        true,
                        0,
                        0,
                        null,
                        null,
                        "Nama",
                        false,
                        null,
                        null,
                        null,
                        composer,
                        24576,
                        1572912,
                        0,
                        2029548
                    )
                    // Only the second field of this layout gets a t0_2 value, and it is built
                    // again on every composition that reaches this line.
                    val fieldOptions = t0_2(4, 0, 123)
                    formTextField(
                        secondaryValue,
                        onSecondaryChange,
                        null,
                        null,
                        "Nomor telepon",
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        true,
                        0,
                        0,
                        fieldOptions,
                        null,
                        "Telepon",
                        false,
                        null,
                        null,
                        null,
                        composer,
                        24576,
                        1597488,
                        0,
                        2013164
                    )
                }
            }
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as u0.q_2).E()) {
                    (composer as u0.q_2).T()
                } else {
                    // Row holding the capacity and unit fields side by side
                    val modifier = Modifier
                    val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0F)
                    val measurePolicy = y.l1_2.b(y.j_2.g(8f), g1.b_2.j, composer, 6)
                    val impl = composer as u0.q_2
                    val keyHash = impl.P
                    val localMap = impl.n()
                    val materialized = g1.a_2.c(rowModifier, composer)
                    val factory = e2.k_2.b
                    // Everything from here to impl.r(true) at the end of this branch forms the
                    // row's body, and both formTextField calls sit inside it.
                    impl.d0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.m0()
                    }
                    u0.d_2.I(measurePolicy, e2.k_2.f, composer)
                    u0.d_2.I(localMap, e2.k_2.e, composer)
                    val setKeyHash = e2.k_2.g
                    // keyHash was read before the row started, and the setter runs only when
                    // impl.O is true or impl.P() now returns a value different from that earlier
                    // read.
                    if (impl.O || impl.P() != keyHash) {
                        m0.a_2.y(keyHash, impl, keyHash, setKeyHash)
                    }
                    u0.d_2.I(materialized, e2.k_2.d, composer)
                    // Unlike kind 0, here the first field gets the t0_2 value, built with 9
                    // instead of 4, and the second field gets null.
                    val fieldOptions = t0_2(9, 0, 123)
                    val rowScope = y.p1_2.a
                    // Both fields take a modifier from rowScope.b with the same third argument,
                    // and only the factor differs: 1.0 here and 0.6 for the unit field.
                    val capacityModifier = rowScope.b(modifier, 1.0F, true)
                    // Validators are kept across recompositions while their callbacks stay the same
                    impl.Z(804689982)
                    val onCapacity = onPrimaryChange
                    val capacityChanged = impl.g(onCapacity)
                    var cachedCapacity = impl.P()
                    val empty = u0.m_2.a
                    // A new wrapper is built when impl.g reports the callback as changed or when
                    // impl.P() still returns the sentinel u0.m_2.a; otherwise the stored wrapper
                    // is reused, so the field receives the same function object across
                    // compositions.
                    if (capacityChanged || cachedCapacity === empty) {
                        cachedCapacity = FieldValidatorLambda(3, onCapacity as (Any) -> Unit)
                        impl.j0(cachedCapacity)
                    }
                    val function = cachedCapacity as Function1<String, Unit>
                    // This closes the block opened by impl.Z; the unit field then repeats the same
                    // Z, g, P, j0, r(false) sequence with a different key number.
                    impl.r(false)
                    formTextField(
                        primaryValue,
                        function,
                        capacityModifier,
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
                        fieldOptions,
                        null,
                        "Kapasitas",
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
                    // This follows the same pattern as the capacity field, but with
                    // onSecondaryChange, wrapper tag 4, the 0.6 factor and no t0_2 value.
                    val unitModifier = rowScope.b(modifier, 0.6F, true)
                    impl.Z(804700508)
                    val onUnit = onSecondaryChange
                    val unitChanged = impl.g(onUnit)
                    var cachedUnit = impl.P()
                    if (unitChanged || cachedUnit === empty) {
                        cachedUnit = FieldValidatorLambda(4, onUnit as (Any) -> Unit)
                        impl.j0(cachedUnit)
                    }
                    val function1 = cachedUnit as Function1<String, Unit>
                    impl.r(false)
                    formTextField(
                        secondaryValue,
                        function1,
                        unitModifier,
                        null,
                        "sqm",
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        true,
                        0,
                        0,
                        null,
                        null,
                        "Satuan",
                        false,
                        null,
                        null,
                        null,
                        composer,
                        24576,
                        1572912,
                        0,
                        2029544
                    )
                    // This ends the row started at impl.d0() and has to come after both field
                    // calls.
                    impl.r(true)
                }
            }
        }
        return Unit
    }
}

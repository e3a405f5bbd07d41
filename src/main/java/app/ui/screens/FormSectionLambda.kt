/*
 * Renders one of thirteen form sections, chosen by index: 0 through 11 each have a branch, and any
 * other value falls to the last one. Each branch reads the values of the two shared state objects
 * and casts them to the type that section expects. It then passes them, with change callbacks, to
 * composable field functions. Each callback is held through the composer: the result read back is
 * compared with a shared sentinel, and a new callback is built and handed to j0 only on a match,
 * or in some branches when g() on a state returns true. Index 1 builds a new instance with index
 * 0, so those two branches together show the customer picker.
 */
package app.ui.screens

import androidx.compose.foundation.layout.b
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import app.catalog.FieldUpdater
import app.catalog.ShippingSettings
import app.catalog.ValueSetter
import app.compose.theme.AccentPalette
import app.executor2.OrderComponents
import app.form.DetailSectionRenderer
import app.laundry.CustomerSegment
import app.order.OrderDetailState
import app.outlet.FormStateUpdater
import app.promo.OrderItemCard
import app.receipt.dateField
import app.receipt.textField
import app.segments.SegmentComponents
import app.transfer.ui.StateSetter
import app.ui.compose.CourierOption
import app.ui.screens3.UiComposables
import app.ui3.ComposeScreens
import kotlinx.datetime.LocalDate

/**
 * Composable bodies of several form sections; [index] selects the section to render.
 */
class FormSectionLambda(
    val firstState: u0.b1_2,
    val secondState: u0.b1_2,
    val index: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Every branch casts kotlin to u0.n_2 and p2 to Number, so any other argument type throws
     * ClassCastException before anything is emitted. The bs argument is cast to
     * BoxWithConstraintsScope only when index is 0, and the other branches ignore it. Nothing is
     * returned; all output goes through the composer object passed in kotlin.
     */
    override fun invoke(
        bs: Any?,
        kotlin: Any?,
        p2: Any?,
    ) {
        // The local copy shadows the property. The if/else chain tests 0 through 11 in order and
        // sends every other value, negatives included, to the final branch.
        val index = this.index
        // These three values are read for every index. Only branches 3, 4, 5 and 8 use rowScope
        // and rowAlignment; most branches use modifierCompanion.
        val rowScope = y.p1_2.a
        val rowAlignment = g1.b_2.j
        val modifierCompanion = g1.n_2.a
        // The value inside each state is cast per branch. It is OrderDetailState in 2 and a Number
        // in 3 and 8. Both values are LocalDate? in 4 and String in 5, 9, 10 and the last branch.
        // In 6 the values are a CustomerSegment and a list, and in 11 both are Boolean. A value of
        // another type throws ClassCastException in that branch.
        val firstState = this.firstState
        val secondState = this.secondState
        // This sentinel marks "no callback yet". Whenever a lookup result equals it, the branch
        // builds a new callback and passes it to j0 before using it. Any other result is cast and
        // used as is.
        val empty = u0.m_2.a
        if (index == 0) {
            val bs = bs as BoxWithConstraintsScope
            val composer = kotlin as u0.n_2
            val value = (p2 as Number).toInt()
            var value2r = value
            // When bits 1 and 2 of the mask are both clear, one of them is set from g(bs): 4 when
            // it returns true, otherwise 2. For example, an incoming mask of 16 becomes 20 or 18,
            // and a mask that already has bit 1 or 2 set is kept unchanged.
            if ((value and 6) == 0) {
                val value2 = if ((composer as u0.q_2).g(bs)) 4 else 2
                value2r = value or value2
            }
            // Only T() runs when the masked bits give exactly 18 and E() returns true. E() is
            // evaluated only when the bits match, because && short-circuits. With the masks above,
            // 18 and 19 gives 18, which can take this path. 20 and 19 gives 16, which always
            // renders.
            if ((value2r and 19) == 18 && (composer as u0.q_2).E()) {
                (composer as u0.q_2).T()
            } else {
                // The modifier is built in two calls on d_2: c with 1.0f, then g with 0.0f, bs.b()
                // minus 50, and 1. For example, a bs.b() of 600 hands 550 to the second call.
                val modifier = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f).let {
                    androidx.compose.foundation.layout.d_2.g(it, 0.0f, bs.b() - 50, 1)
                }
                val bottomSheet = y.n_2.e(g1.b_2.a, false)
                // Emits the layout node and applies its measure policy, locals and modifier.
                val composerImpl = composer as u0.q_2
                // restartGroup is read from the property P before d0() is called. After the node
                // starts, it is compared with the result of P(), and m0.a_2.y runs when O is true
                // or the two differ.
                val restartGroup = composerImpl.P
                val nRestartGroup = composerImpl.n()
                // The modifier is passed through g1.a_2.c with the composer before the node
                // starts. Its result is handed to u0.d_2.I last, after the value from y.n_2.e and
                // the result of n().
                val composedModifier = g1.a_2.c(modifier, composer)
                val factory3 = e2.k_2.b
                composerImpl.d0()
                // O decides how the node starts: m(factory3) when O is true, m0() otherwise. Every
                // layout block in this method repeats this split with its own factory local.
                if (composerImpl.O) {
                    composerImpl.m(factory3)
                } else {
                    composerImpl.m0()
                }
                u0.d_2.I(bottomSheet, e2.k_2.f, composer)
                u0.d_2.I(nRestartGroup, e2.k_2.e, composer)
                val factory4 = e2.k_2.g
                if (composerImpl.O || composerImpl.P() != restartGroup) {
                    m0.a_2.y(restartGroup, composerImpl, restartGroup, factory4)
                }
                u0.d_2.I(composedModifier, e2.k_2.d, composer)
                // Z opens one block for both callbacks. The first lookup reads P() directly, and
                // the second goes through ComposerGroups.switchGroup with a new key. A single
                // r(false) after both ends the block.
                composerImpl.Z(-633995340)
                var value3 = composerImpl.P()
                if (value3 == empty) {
                    // StatePairLambda captures both states and tag 1. It is built only when the
                    // lookup equals empty.
                    value3 = StatePairLambda(firstState, secondState, 1)
                    composerImpl.j0(value3)
                }
                // This cast checks only that the value is a Function1. Its parameter type is
                // erased, so a stored value with the wrong parameter type fails only when invoked.
                val function = value3 as Function1<Any?, Unit>
                var changed = ComposerGroups.switchGroup(composerImpl, false, -633989188)
                if (changed == empty) {
                    // ActionLambda over secondState with tag 5 becomes the no-argument callback.
                    // Like the StatePairLambda above, it is built only when its lookup equals
                    // empty.
                    changed = ActionLambda(secondState, 5)
                    composerImpl.j0(changed)
                }
                val anon = changed as Function0<Unit>
                composerImpl.r(false)
                // CustomerPickerDialog receives 54, then the no-argument callback, then the
                // one-argument callback. The r(true) that follows is paired with the d0() that
                // started the node, so the dialog call falls between them.
                UiComposables.CustomerPickerDialog(54, anon, function, composer)
                composerImpl.r(true)
            }
        } else if (index == 1) {
            // Index 1 has no fields of its own. It hands y.c_2.a a lambda wrapping a new
            // FormSectionLambda with index 0 over the same two states. Whatever first argument
            // that lambda is later invoked with must be a BoxWithConstraintsScope, or branch 0
            // throws ClassCastException.
            val composer2 = kotlin as u0.n_2
            val value6 = (p2 as Number).toInt()
            // (mask and 17) == 16 holds only when bit 4 is set and bit 0 is clear: 16 and 20 pass,
            // 17 and 0 do not. Only then is E() evaluated, and if it also returns true only T()
            // runs. Every branch except 0 uses this test, some of them in its inverted form.
            if ((value6 and 17) == 16 && (composer2 as u0.q_2).E()) {
                (composer2 as u0.q_2).T()
            } else {
                // A new FormSectionLambda is constructed on each pass that reaches this line.
                // c1.r_2.c receives it with a fixed key, and 3072 is forwarded to y.c_2.a
                // unchanged.
                y.c_2.a(
                    null,
                    null,
                    c1.r_2.c(
                        -765644591,
                        FormSectionLambda(firstState, secondState, 0),
                        composer2,
                    ),
                    composer2,
                    3072
                )
            }
        } else if (index == 2) {
            val composer3 = kotlin as u0.n_2
            val value10 = (p2 as Number).toInt()
            // This is the branch 1 test written inverted. Rendering happens when the bits differ
            // from 16 or E() returns false, and T() runs otherwise.
            if ((value10 and 17) != 16 || !(composer3 as u0.q_2).E()) {
                val state = firstState.value as OrderDetailState
                // When the order is null, this branch emits nothing and does not call T() either.
                // The callback below is looked up and created only for a non-null order.
                if (state.order != null) {
                    val anon2 = composer3 as u0.q_2
                    anon2.Z(-653770111)
                    var changed = anon2.P()
                    if (changed == empty) {
                        // ActionLambda over secondState with tag 16 becomes the click callback. No
                        // g() check can force a rebuild here, so it is built only when the lookup
                        // equals empty.
                        changed = ActionLambda(secondState, 16)
                        anon2.j0(changed)
                    }
                    val onClick = changed as Function0<Unit>
                    anon2.r(false)
                    // The click callback goes first and TopBarContents.action fifth. The remaining
                    // arguments, including 196614 and 30, are passed as written.
                    q0.s5_2.h(onClick, null, false, null, TopBarContents.action, anon2, 196614, 30)
                }
            } else {
                (composer3 as u0.q_2).T()
            }
        } else if (index == 3) {
            val composer4 = kotlin as u0.n_2
            val value12 = (p2 as Number).toInt()
            if ((value12 and 17) != 16 || !(composer4 as u0.q_2).E()) {
                // The node block here follows the same sequence as in branch 0, but its policy
                // comes from y.l1_2.b with y.j_2.g(8), rowAlignment and 6. Two fields are emitted
                // between its d0() and the closing r(true).
                val modifier2 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val bVar = y.l1_2.b(
                    y.j_2.g(8),
                    rowAlignment,
                    composer4,
                    6
                )
                val composerImpl2 = composer4 as u0.q_2
                val restartGroup2 = composerImpl2.P
                val nRestartGroup2 = composerImpl2.n()
                val composedModifier2 = g1.a_2.c(modifier2, composer4)
                val factory8 = e2.k_2.b
                composerImpl2.d0()
                if (composerImpl2.O) {
                    composerImpl2.m(factory8)
                } else {
                    composerImpl2.m0()
                }
                u0.d_2.I(bVar, e2.k_2.f, composer4)
                u0.d_2.I(nRestartGroup2, e2.k_2.e, composer4)
                val factory9 = e2.k_2.g
                if (composerImpl2.O || composerImpl2.P() != restartGroup2) {
                    m0.a_2.y(restartGroup2, composerImpl2, restartGroup2, factory9)
                }
                u0.d_2.I(composedModifier2, e2.k_2.d, composer4)
                // Any Number is accepted and widened to Double: an Int of 5000 becomes 5000.0. A
                // String or null in firstState throws ClassCastException instead.
                val value14 = (firstState.value as Number).toDouble()
                // Each field gets its own rowScope.b call with 1.0f and true, so both fields
                // receive identical modifiers.
                val modifier3 = rowScope.b(modifierCompanion, 1.0f, true)
                composerImpl2.Z(-1643519117)
                var changed2 = composerImpl2.P()
                if (changed2 == empty) {
                    // The OrderItemCard callbacks differ only in their tag and captured state: 23
                    // and 24 here, and 25 through 29 in branches 4, 5 and 6. Each captures the
                    // same state its neighbouring field reads.
                    changed2 = OrderItemCard(firstState, 23)
                    composerImpl2.j0(changed2)
                }
                val uRegionAction = changed2 as Function1<Any?, Unit>
                composerImpl2.r(false)
                // The value and callback come first, the label "Min. Pesanan" fourth and "Rp"
                // seventh. The 0.0 in the ninth position and the three trailing ints are passed
                // unchanged.
                ComposeScreens.decimalField(
                    value14,
                    uRegionAction,
                    modifier3,
                    "Min. Pesanan",
                    false,
                    null,
                    "Rp",
                    false,
                    0.0,
                    true,
                    composer4,
                    1600560,
                    48,
                    63392
                )
                // Unlike firstState in this branch, secondState must hold a String. textField
                // receives "0" as its fifth argument and the label "Min. Berat (kg)" as its
                // seventeenth.
                val str = secondState.value as String
                val modifier4 = rowScope.b(modifierCompanion, 1.0f, true)
                composerImpl2.Z(-1643505768)
                var changed3 = composerImpl2.P()
                if (changed3 == empty) {
                    changed3 = OrderItemCard(secondState, 24)
                    composerImpl2.j0(changed3)
                }
                val param = changed3 as Function1<Any?, Unit>
                composerImpl2.r(false)
                textField(
                    str,
                    param,
                    modifier4,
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
                    null,
                    null,
                    "Min. Berat (kg)",
                    false,
                    null,
                    null,
                    null,
                    composer4,
                    24624,
                    1572912,
                    0,
                    2029544
                )
                // This r(true) is paired with the d0() above and comes after both fields, so both
                // are emitted before the node block ends.
                composerImpl2.r(true)
            } else {
                (composer4 as u0.q_2).T()
            }
        } else if (index == 4) {
            val composer5 = kotlin as u0.n_2
            val value16 = (p2 as Number).toInt()
            if ((value16 and 17) != 16 || !(composer5 as u0.q_2).E()) {
                // This node block is identical in shape to branch 3's, with its own factory13 and
                // factory14 locals.
                val modifier5 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val bVar2 = y.l1_2.b(
                    y.j_2.g(8),
                    rowAlignment,
                    composer5,
                    6
                )
                val composerImpl3 = composer5 as u0.q_2
                val restartGroup3 = composerImpl3.P
                val nRestartGroup3 = composerImpl3.n()
                val composedModifier3 = g1.a_2.c(modifier5, composer5)
                val factory13 = e2.k_2.b
                composerImpl3.d0()
                if (composerImpl3.O) {
                    composerImpl3.m(factory13)
                } else {
                    composerImpl3.m0()
                }
                u0.d_2.I(bVar2, e2.k_2.f, composer5)
                u0.d_2.I(nRestartGroup3, e2.k_2.e, composer5)
                val factory14 = e2.k_2.g
                if (composerImpl3.O || composerImpl3.P() != restartGroup3) {
                    m0.a_2.y(restartGroup3, composerImpl3, restartGroup3, factory14)
                }
                u0.d_2.I(composedModifier3, e2.k_2.d, composer5)
                // Both states hold LocalDate values, or null while no date is picked (a new promo).
                val start = firstState.value as LocalDate?
                val end = secondState.value as LocalDate?
                val modifier6 = rowScope.b(modifierCompanion, 1.0f, true)
                // In the start field, firstState's date is the value and secondState's date goes
                // in the eighth argument, with null in the seventh.
                composerImpl3.Z(-1643476594)
                var changed4 = composerImpl3.P()
                if (changed4 == empty) {
                    changed4 = OrderItemCard(firstState, 25)
                    composerImpl3.j0(changed4)
                }
                val rateAction = changed4 as Function1<Any?, Unit>
                composerImpl3.r(false)
                dateField(
                    start,
                    rateAction,
                    modifier6,
                    "Mulai *",
                    "Pilih tanggal",
                    false,
                    null,
                    end,
                    false,
                    null,
                    composer5,
                    27696,
                    864
                )
                // The end field reverses the roles. secondState's date is the value and
                // firstState's date goes in the seventh argument, so each picker receives the
                // other's current date, or null when that one is unset.
                val start2 = secondState.value as LocalDate?
                val end2 = firstState.value as LocalDate?
                val modifier7 = rowScope.b(modifierCompanion, 1.0f, true)
                composerImpl3.Z(-1643464881)
                var changed5 = composerImpl3.P()
                if (changed5 == empty) {
                    changed5 = OrderItemCard(secondState, 26)
                    composerImpl3.j0(changed5)
                }
                val rateAction2 = changed5 as Function1<Any?, Unit>
                composerImpl3.r(false)
                // The label is "Sampai *" instead of "Mulai *". The final mask differs from the
                // start field's (928 against 864), while the other arguments match.
                dateField(
                    start2,
                    rateAction2,
                    modifier7,
                    "Sampai *",
                    "Pilih tanggal",
                    false,
                    end2,
                    null,
                    false,
                    null,
                    composer5,
                    27696,
                    928
                )
                composerImpl3.r(true)
            } else {
                (composer5 as u0.q_2).T()
            }
        } else if (index == 5) {
            val composer6 = kotlin as u0.n_2
            val value18 = (p2 as Number).toInt()
            // i is 1 and is passed as the eighth argument to both numberInputField calls.
            val i = 1
            if ((value18 and 17) != 16 || !(composer6 as u0.q_2).E()) {
                val modifier8 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val bVar4 = y.l1_2.b(
                    y.j_2.g(8),
                    rowAlignment,
                    composer6,
                    6
                )
                val composerImpl4 = composer6 as u0.q_2
                val restartGroup4 = composerImpl4.P
                val nRestartGroup4 = composerImpl4.n()
                val composedModifier4 = g1.a_2.c(modifier8, composer6)
                val factory18 = e2.k_2.b
                composerImpl4.d0()
                if (composerImpl4.O) {
                    composerImpl4.m(factory18)
                } else {
                    composerImpl4.m0()
                }
                u0.d_2.I(bVar4, e2.k_2.f, composer6)
                u0.d_2.I(nRestartGroup4, e2.k_2.e, composer6)
                val factory19 = e2.k_2.g
                if (composerImpl4.O || composerImpl4.P() != restartGroup4) {
                    m0.a_2.y(restartGroup4, composerImpl4, restartGroup4, factory19)
                }
                u0.d_2.I(composedModifier4, e2.k_2.d, composer6)
                // Both values here are Strings, though branches 3 and 8 read numbers from
                // firstState. Each field gets "Tak terbatas" as its sixth argument.
                val value20 = firstState.value as String
                val modifier9 = rowScope.b(modifierCompanion, 1.0f, true)
                composerImpl4.Z(-1643436817)
                var changed6 = composerImpl4.P()
                if (changed6 == empty) {
                    changed6 = OrderItemCard(firstState, 27)
                    composerImpl4.j0(changed6)
                }
                val screenStateAction2 = changed6 as Function1<Any?, Unit>
                composerImpl4.r(false)
                // The value and its callback come first and the label fourth. The trailing
                // arguments 100887600, 384 and 126656 are identical for both fields.
                OrderComponents.numberInputField(
                    value20,
                    screenStateAction2,
                    modifier9,
                    "Total Penggunaan",
                    false,
                    "Tak terbatas",
                    false,
                    i,
                    null,
                    0,
                    true,
                    composer6,
                    100887600,
                    384,
                    126656
                )
                // The second field reads secondState and writes through OrderItemCard tag 28.
                // Apart from its label "Per Pelanggan", it gets the same arguments as the first.
                val value22 = secondState.value as String
                val modifier10 = rowScope.b(modifierCompanion, 1.0f, true)
                composerImpl4.Z(-1643421606)
                var changed7 = composerImpl4.P()
                if (changed7 == empty) {
                    changed7 = OrderItemCard(secondState, 28)
                    composerImpl4.j0(changed7)
                }
                val screenStateAction3 = changed7 as Function1<Any?, Unit>
                composerImpl4.r(false)
                OrderComponents.numberInputField(
                    value22,
                    screenStateAction3,
                    modifier10,
                    "Per Pelanggan",
                    false,
                    "Tak terbatas",
                    false,
                    i,
                    null,
                    0,
                    true,
                    composer6,
                    100887600,
                    384,
                    126656
                )
                composerImpl4.r(true)
            } else {
                (composer6 as u0.q_2).T()
            }
        } else if (index == 6) {
            val composer7 = kotlin as u0.n_2
            val value24 = (p2 as Number).toInt()
            if ((value24 and 17) != 16 || !(composer7 as u0.q_2).E()) {
                // firstState holds the selected CustomerSegment and secondState the list to choose
                // from. The list cast is unchecked because of erasure: a non-List value fails
                // here, while a wrong element type fails only later, where an element is read.
                val state2 = firstState.value as CustomerSegment
                val state3 = secondState.value as List<out CustomerSegment>
                val anon3 = composer7 as u0.q_2
                anon3.Z(-557584841)
                var changed8 = anon3.P()
                if (changed8 == empty) {
                    changed8 = OrderItemCard(firstState, 29)
                    anon3.j0(changed8)
                }
                val function2 = changed8 as Function1<Any?, Unit>
                // The second callback is a FormStateUpdater over secondState with tag 0, looked up
                // through ComposerGroups.switchGroup. Both callbacks are built only when their
                // lookup equals empty.
                var changed9 = ComposerGroups.switchGroup(anon3, false, -557582508)
                if (changed9 == empty) {
                    changed9 = FormStateUpdater(secondState, 0)
                    anon3.j0(changed9)
                }
                val function3 = changed9 as Function1<Any?, Unit>
                anon3.r(false)
                // segmentSelector receives the selection, the list, the firstState callback and
                // the secondState callback, in that order, with null and 3456 forwarded.
                SegmentComponents.segmentSelector(
                    state2,
                    state3,
                    function2,
                    function3,
                    null,
                    anon3,
                    3456
                )
            } else {
                (composer7 as u0.q_2).T()
            }
        } else if (index == 7) {
            val composer9 = kotlin as u0.n_2
            val value27 = (p2 as Number).toInt()
            if ((value27 and 17) != 16 || !(composer9 as u0.q_2).E()) {
                // Emits one entry per CourierOption.options item, in list order. An empty list
                // emits nothing and still does not call T().
                for (courierOption in CourierOption.options) {
                    // Each item gets a new DetailSectionRenderer built from the option and 2. It
                    // is wrapped by c1.r_2.c with the same key on every iteration.
                    val changed10 = c1.r_2.c(
                        1215759713,
                        DetailSectionRenderer(
                            courierOption,
                            2,
                        ),
                        composer9,
                    )
                    val anon4 = composer9 as u0.q_2
                    anon4.Z(2052602081)
                    // The non-short-circuit or makes g() run on both firstState and courierOption
                    // on every pass; with || the second call would be skipped whenever the first
                    // returns true. A true from either call, or a lookup equal to empty, rebuilds
                    // the callback.
                    val changed11 = anon4.g(firstState) or anon4.g(courierOption)
                    var changed12 = anon4.P()
                    if (changed11 || changed12 == empty) {
                        // CourierSelectLambda captures tag 5, this item's option, both states and
                        // false. Each item's callback is therefore tied to its own option.
                        changed12 = CourierSelectLambda(
                            5,
                            courierOption,
                            firstState,
                            secondState,
                            false,
                        )
                        anon4.j0(changed12)
                    }
                    val anon5 = changed12 as Function0<Unit>
                    anon4.r(false)
                    // q0.q_2.b receives the item's wrapped content first and its select callback
                    // second, with 6 forwarded.
                    q0.q_2.b(
                        changed10,
                        anon5,
                        null,
                        false,
                        null,
                        null,
                        anon4,
                        6,
                    )
                }
            } else {
                (composer9 as u0.q_2).T()
            }
        } else if (index == 8) {
            val composer10 = kotlin as u0.n_2
            val value31 = (p2 as Number).toInt()
            // This branch uses the same skip test as branch 1: T() runs only when the bits give 16
            // and E() returns true.
            if ((value31 and 17) == 16 && (composer10 as u0.q_2).E()) {
                (composer10 as u0.q_2).T()
            } else {
                val modifier11 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val bVar5 = y.l1_2.b(
                    y.j_2.g(8),
                    rowAlignment,
                    composer10,
                    6
                )
                val composerImpl5 = composer10 as u0.q_2
                val restartGroup5 = composerImpl5.P
                val nRestartGroup5 = composerImpl5.n()
                val composedModifier5 = g1.a_2.c(modifier11, composer10)
                val factory23 = e2.k_2.b
                composerImpl5.d0()
                if (composerImpl5.O) {
                    composerImpl5.m(factory23)
                } else {
                    composerImpl5.m0()
                }
                u0.d_2.I(bVar5, e2.k_2.f, composer10)
                u0.d_2.I(nRestartGroup5, e2.k_2.e, composer10)
                val factory24 = e2.k_2.g
                if (composerImpl5.O || composerImpl5.P() != restartGroup5) {
                    m0.a_2.y(restartGroup5, composerImpl5, restartGroup5, factory24)
                }
                u0.d_2.I(composedModifier5, e2.k_2.d, composer10)
                val minKgSetting = ShippingSettings.presets
                // Both bounds are Numbers widened to Double and read independently. Nothing in
                // this code checks one against the other.
                val value33 = (firstState.value as Number).toDouble()
                composerImpl5.Z(1537449710)
                var changed13 = composerImpl5.P()
                if (changed13 == empty) {
                    // FieldUpdater tags 4 and 5 pair with firstState and secondState respectively.
                    // Neither callback has a g() check, so only an empty lookup creates one.
                    changed13 = FieldUpdater(firstState, 4)
                    composerImpl5.j0(changed13)
                }
                val photoSlot = changed13 as Function1<Any?, Unit>
                composerImpl5.r(false)
                // The arguments match branch 3's decimalField call except for the label and "kg"
                // in place of "Rp". The modifier is built inline with the same rowScope.b
                // arguments.
                ComposeScreens.decimalField(
                    value33,
                    photoSlot,
                    rowScope.b(modifierCompanion, 1.0f, true),
                    "Min (kg)",
                    false,
                    null,
                    "kg",
                    false,
                    0.0,
                    true,
                    composer10,
                    1600560,
                    48,
                    63392
                )
                val value35 = (secondState.value as Number).toDouble()
                composerImpl5.Z(1537462862)
                var changed14 = composerImpl5.P()
                if (changed14 == empty) {
                    changed14 = FieldUpdater(secondState, 5)
                    composerImpl5.j0(changed14)
                }
                val photoSlot2 = changed14 as Function1<Any?, Unit>
                composerImpl5.r(false)
                ComposeScreens.decimalField(
                    value35,
                    photoSlot2,
                    rowScope.b(modifierCompanion, 1.0f, true),
                    "Max (kg)",
                    false,
                    null,
                    "kg",
                    false,
                    0.0,
                    true,
                    composer10,
                    1600560,
                    48,
                    63392
                )
                composerImpl5.r(true)
            }
        } else if (index == 9) {
            val composer11 = kotlin as u0.n_2
            val value38 = (p2 as Number).toInt()
            if ((value38 and 17) != 16 || !(composer11 as u0.q_2).E()) {
                // Both states hold Strings. Each ValueSetter, with tag 19 or 20, is rebuilt when
                // g() on its own state returns true or its lookup equals empty.
                val str2 = firstState.value as String
                val modifier12 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val anon6 = composer11 as u0.q_2
                anon6.Z(-685833882)
                val changed15 = anon6.g(firstState)
                var changed16 = anon6.P()
                if (changed15 || changed16 == empty) {
                    changed16 = ValueSetter(firstState, 19)
                    anon6.j0(changed16)
                }
                val anon7 = changed16 as Function1<Any?, Unit>
                anon6.r(false)
                // The placeholder "Nama kurir (opsional)" is the fifth argument and the label
                // "Kurir" the seventeenth. This branch's masks begin with 24960, where branch 3's
                // field began with 24624.
                textField(
                    str2,
                    anon7,
                    modifier12,
                    null,
                    "Nama kurir (opsional)",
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
                    "Kurir",
                    false,
                    null,
                    null,
                    null,
                    anon6,
                    24960,
                    1572912,
                    0,
                    2029544
                )
                val str3 = secondState.value as String
                val modifier13 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                anon6.Z(-685822132)
                val changed17 = anon6.g(secondState)
                var changed18 = anon6.P()
                if (changed17 || changed18 == empty) {
                    changed18 = ValueSetter(secondState, 20)
                    anon6.j0(changed18)
                }
                val anon8 = changed18 as Function1<Any?, Unit>
                anon6.r(false)
                // The receipt field takes the same arguments as the courier field, except for its
                // placeholder, its label and the secondState callback.
                textField(
                    str3,
                    anon8,
                    modifier13,
                    null,
                    "Nomor resi (opsional)",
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
                    "No. Resi",
                    false,
                    null,
                    null,
                    null,
                    anon6,
                    24960,
                    1572912,
                    0,
                    2029544
                )
            } else {
                (composer11 as u0.q_2).T()
            }
        } else if (index == 10) {
            val composer12 = kotlin as u0.n_2
            val value43 = (p2 as Number).toInt()
            if ((value43 and 17) != 16 || !(composer12 as u0.q_2).E()) {
                // This branch follows branch 9's pattern with ValueSetter tags 22 and 23: a reason
                // field from firstState and a notes field from secondState.
                val str4 = firstState.value as String
                val modifier14 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val anon9 = composer12 as u0.q_2
                anon9.Z(-685784859)
                val changed19 = anon9.g(firstState)
                var changed20 = anon9.P()
                if (changed19 || changed20 == empty) {
                    changed20 = ValueSetter(firstState, 22)
                    anon9.j0(changed20)
                }
                val anon10 = changed20 as Function1<Any?, Unit>
                anon9.r(false)
                textField(
                    str4,
                    anon10,
                    modifier14,
                    null,
                    "Alasan transfer (opsional)",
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
                    "Alasan",
                    false,
                    null,
                    null,
                    null,
                    anon9,
                    24960,
                    1572912,
                    0,
                    2029544
                )
                val str5 = secondState.value as String
                val modifier15 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                anon9.Z(-685773244)
                val changed21 = anon9.g(secondState)
                var changed22 = anon9.P()
                if (changed21 || changed22 == empty) {
                    changed22 = ValueSetter(secondState, 23)
                    anon9.j0(changed22)
                }
                val anon11 = changed22 as Function1<Any?, Unit>
                anon9.r(false)
                // The notes field passes false, 4 and 2 where the reason field passes true, 0 and
                // 0, and its masks differ as well. The final branch repeats this pair of fields
                // exactly.
                textField(
                    str5,
                    anon11,
                    modifier15,
                    null,
                    "Catatan tambahan (opsional)",
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    4,
                    2,
                    null,
                    null,
                    "Catatan",
                    false,
                    null,
                    null,
                    null,
                    anon9,
                    24960,
                    1576368,
                    0,
                    2017256
                )
            } else {
                (composer12 as u0.q_2).T()
            }
        } else if (index == 11) {
            val composer13 = kotlin as u0.n_2
            val value51 = (p2 as Number).toInt()
            if ((value51 and 17) != 16 || !(composer13 as u0.q_2).E()) {
                val modifier16 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                // Both nodes in this branch use y.j_2.g, g1.b_2.k and 54, instead of the
                // y.j_2.g(8), rowAlignment and 6 used by branches 3, 4, 5 and 8.
                val rowArrangement = y.j_2.g
                val switchRowAlignment = g1.b_2.k
                val bVar6 = y.l1_2.b(
                    rowArrangement,
                    switchRowAlignment,
                    composer13,
                    54
                )
                val composerImpl6 = composer13 as u0.q_2
                val restartGroup6 = composerImpl6.P
                val nRestartGroup6 = composerImpl6.n()
                val composedModifier6 = g1.a_2.c(modifier16, composer13)
                val factory28 = e2.k_2.b
                composerImpl6.d0()
                if (composerImpl6.O) {
                    composerImpl6.m(factory28)
                } else {
                    composerImpl6.m0()
                }
                // The four setter keys are kept in locals so the second node below reuses them,
                // together with factory28 and factory29, without reading e2.k_2 again.
                val factory26 = e2.k_2.f
                u0.d_2.I(bVar6, factory26, composer13)
                val factory27 = e2.k_2.e
                u0.d_2.I(nRestartGroup6, factory27, composer13)
                val factory29 = e2.k_2.g
                if (composerImpl6.O || composerImpl6.P() != restartGroup6) {
                    m0.a_2.y(restartGroup6, composerImpl6, restartGroup6, factory29)
                }
                val factory30 = e2.k_2.d
                u0.d_2.I(composedModifier6, factory30, composer13)
                // The label style is the k property of the value read through l(typographyLocal)
                // and cast to q0.jc_2. It is read again for the second label.
                val typographyLocal = q0.kc_2.a
                val composerImpl7 = composer13 as u0.q_2
                q0.fb_2.b(
                    "Opname Penuh",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composerImpl7.l(typographyLocal) as q0.jc_2).k,
                    composer13,
                    6,
                    0,
                    65534
                )
                // firstState must hold a Boolean here. The StateSetter with tag 3 is rebuilt when
                // g(firstState) returns true or its lookup equals empty.
                val value38 = firstState.value as Boolean
                composerImpl6.Z(-1013152301)
                val changed23 = composerImpl6.g(firstState)
                var changed24 = composerImpl6.P()
                if (changed23 || changed24 == empty) {
                    changed24 = StateSetter(firstState, 3)
                    composerImpl6.j0(changed24)
                }
                val fullAction = changed24 as Function1<Any?, Unit>
                composerImpl6.r(false)
                // accentColor is read once and passed as the second argument to q0.s5_2.r for both
                // controls. All other colour arguments are 0L.
                val accentColor = AccentPalette.accent
                androidx.compose.material3.a_2.a(
                    value38,
                    fullAction,
                    null,
                    false,
                    q0.s5_2.r(
                        0L,
                        accentColor,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer13,
                        65533
                    ),
                    composer13,
                    0,
                    92
                )
                // This r(true) ends the first node before the second starts with its own d0(). The
                // second label and control are therefore emitted after the first node rather than
                // within it.
                composerImpl6.r(true)
                val modifier17 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val bVar7 = y.l1_2.b(
                    rowArrangement,
                    switchRowAlignment,
                    composer13,
                    54
                )
                // The second node repeats the block with new restartGroup7 and composedModifier7
                // values, but on the same composerImpl6.
                val restartGroup7 = composerImpl6.P
                val nRestartGroup7 = composerImpl6.n()
                val composedModifier7 = g1.a_2.c(modifier17, composer13)
                composerImpl6.d0()
                if (composerImpl6.O) {
                    composerImpl6.m(factory28)
                } else {
                    composerImpl6.m0()
                }
                u0.d_2.I(bVar7, factory26, composer13)
                u0.d_2.I(nRestartGroup7, factory27, composer13)
                if (composerImpl6.O || composerImpl6.P() != restartGroup7) {
                    m0.a_2.y(restartGroup7, composerImpl6, restartGroup7, factory29)
                }
                u0.d_2.I(composedModifier7, factory30, composer13)
                q0.fb_2.b(
                    "Memerlukan Persetujuan",
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    (composerImpl7.l(typographyLocal) as q0.jc_2).k,
                    composer13,
                    6,
                    0,
                    65534
                )
                // secondState must hold a Boolean here, with a StateSetter tagged 4. The control
                // is built exactly like the first one, including the same accentColor.
                val value53 = secondState.value as Boolean
                composerImpl6.Z(-1013132968)
                val changed25 = composerImpl6.g(secondState)
                var changed26 = composerImpl6.P()
                if (changed25 || changed26 == empty) {
                    changed26 = StateSetter(secondState, 4)
                    composerImpl6.j0(changed26)
                }
                val approvalAction = changed26 as Function1<Any?, Unit>
                composerImpl6.r(false)
                androidx.compose.material3.a_2.a(
                    value53,
                    approvalAction,
                    null,
                    false,
                    q0.s5_2.r(
                        0L,
                        accentColor,
                        0L,
                        0L,
                        0L,
                        0L,
                        composer13,
                        65533
                    ),
                    composer13,
                    0,
                    92
                )
                composerImpl6.r(true)
            } else {
                (composer13 as u0.q_2).T()
            }
        } else {
            // This branch is reached for any index outside 0 to 11. It shows a reason field and a
            // notes field backed by StateSetter tags 5 and 6, each rebuilt when g() returns true
            // or its lookup equals empty.
            val composer14 = kotlin as u0.n_2
            val value64 = (p2 as Number).toInt()
            if ((value64 and 17) != 16 || !(composer14 as u0.q_2).E()) {
                val str6 = firstState.value as String
                val modifier18 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                val anon12 = composer14 as u0.q_2
                anon12.Z(208571173)
                val changed27 = anon12.g(firstState)
                var changed28 = anon12.P()
                if (changed27 || changed28 == empty) {
                    changed28 = StateSetter(firstState, 5)
                    anon12.j0(changed28)
                }
                val anon13 = changed28 as Function1<Any?, Unit>
                anon12.r(false)
                // The reason field takes the same arguments as the reason field in branch 10,
                // except for its placeholder and callback.
                textField(
                    str6,
                    anon13,
                    modifier18,
                    null,
                    "Alasan opname (opsional)",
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
                    "Alasan",
                    false,
                    null,
                    null,
                    null,
                    anon12,
                    24960,
                    1572912,
                    0,
                    2029544
                )
                val str7 = secondState.value as String
                val modifier19 = androidx.compose.foundation.layout.d_2.c(modifierCompanion, 1.0f)
                anon12.Z(208582724)
                val changed29 = anon12.g(secondState)
                var changed30 = anon12.P()
                if (changed29 || changed30 == empty) {
                    changed30 = StateSetter(secondState, 6)
                    anon12.j0(changed30)
                }
                val anon14 = changed30 as Function1<Any?, Unit>
                anon12.r(false)
                // The notes field's arguments and masks are identical to branch 10's notes field.
                // Only the captured state callback differs.
                textField(
                    str7,
                    anon14,
                    modifier19,
                    null,
                    "Catatan tambahan (opsional)",
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    4,
                    2,
                    null,
                    null,
                    "Catatan",
                    false,
                    null,
                    null,
                    null,
                    anon12,
                    24960,
                    1576368,
                    0,
                    2017256
                )
            } else {
                (composer14 as u0.q_2).T()
            }
        }
    }
}

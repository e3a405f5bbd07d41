/*
 * Holds shared layout helpers: an abstract alignment contract, side bit flags, constraint builders
 * and two functions that drive the composer directly. Each constraint helper rebuilds a Long
 * through OnboardingScreens.createConstraints from four values read off the incoming constraints
 * by z2.a_2 accessors, and the argument order decides whether those parts are kept, swapped or
 * zeroed. The side flags are the bits that SidedInsets tests.
 */
package app.compose.buttons

import layout.BoxPolicies
import app.navigation2.OnboardingScreens
import f2.b2
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.layout.Placeable

abstract class LayoutConstants {

    /**
     * Returns null unless a subclass supplies a position.
     */
    open fun alignmentLinePosition(placeable: Placeable): Int? = null

    abstract fun crossAxisPosition(size: Int, layoutDirection: LayoutDirection, placeable: Placeable, beforeLine: Int): Int

    companion object {
        /**
         * Each direction-aware flag joins one LTR bit and one RTL bit as SidedInsets tests them:
         * Start 0x9 is 8 (left in LTR) plus 1 (right in RTL), while Left 0xA is 8 plus 2, the left
         * bit in both directions.
         */
        const val StartFlag: Int = 0x9

        const val EndFlag: Int = 0x6

        const val LeftFlag: Int = 0xA

        const val RightFlag: Int = 0x5

        /**
         * HorizontalFlags covers all four direction bits, and VerticalFlags covers top 0x10 and
         * bottom 0x20.
         */
        const val HorizontalFlags: Int = 0xF

        const val VerticalFlags: Int = 0x30

        @JvmField
        val StartAlignment = SideAlignment(1)

        @JvmField
        val EndAlignment = SideAlignment(2)

        @JvmStatic
        fun constrainedBox(
            modifier: Modifier,
            alignment: Alignment,
            content: c1.q_2,
            composer: u0.n_2,
            changed: Int
        ) {
            var boxAlignment = alignment
            val composerImpl = composer as u0.q_2
            composerImpl.b0(1781813501)
            val usedModifier: Modifier
            // When the changed mask matches and E() is true, the body is skipped through T() and
            // the caller's modifier is kept; otherwise the alignment becomes g1.b_2.a and the
            // modifier g1.n_2.a.
            if (((changed or 0x1b6) and 0x493) == 1170 && composerImpl.E()) {
                composerImpl.T()
                usedModifier = modifier
            } else {
                boxAlignment = g1.b_2.a
                val measurePolicy = BoxPolicies.measurePolicyFor(boxAlignment, false)
                val policyChanged = composerImpl.g(measurePolicy)
                var remembered = composerImpl.P()
                // The block from a0.g_2 is rebuilt and stored with j0 only when g(measurePolicy)
                // reports a change or the slot read by P() is u0.m_2.a.
                if (policyChanged || remembered === u0.m_2.a) {
                    remembered = a0.g_2(21, measurePolicy, content)
                    composerImpl.j0(remembered)
                }
                val subcomposeBlock = remembered as Function2<*, *, *>
                val defaultModifier = g1.n_2.a
                c2.y0_2.c(defaultModifier, subcomposeBlock, composerImpl, 6, 0)
                usedModifier = defaultModifier
            }
            val finalAlignment = boxAlignment
            val restartScope = composerImpl.w()
            // When w() yields a scope, its d field gets an f2.s0_2 carrying the modifier,
            // alignment, content and flags used in this pass.
            if (restartScope != null) {
                restartScope.d = f2.s0_2(usedModifier, finalAlignment, content, changed, 6)
            }
        }

        @JvmStatic
        fun emptyLayout(modifier: Modifier, composer: u0.n_2) {
            val measurePolicy = EmptyMeasurePolicy
            val composerImpl = composer as u0.q_2
            val compositeKeyHash = composerImpl.P
            val materialized = g1.a_2.c(modifier, composer)
            val locals = composerImpl.n()
            val nodeFactory = e2.k_2.b
            composerImpl.d0()
            // With O set, the node comes from nodeFactory; otherwise m0() is called instead.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.m0()
            }
            u0.d_2.I(measurePolicy, e2.k_2.f, composer)
            u0.d_2.I(locals, e2.k_2.e, composer)
            u0.d_2.I(materialized, e2.k_2.d, composer)
            val setKeyHash = e2.k_2.g
            // The key hash is written only when O is set or P() differs from the hash read at the
            // start.
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                m0.a_2.y(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            composerImpl.r(true)
        }

        /** Keeps the constraints for orientation 1 and swaps width and height otherwise. */
        @JvmStatic
        fun orientedConstraints(orientation: Int, constraints: Long): Long =
            OnboardingScreens.createConstraints(
                if (orientation == 1) z2.a_2.k(constraints) else z2.a_2.j(constraints),
                if (orientation == 1) z2.a_2.i(constraints) else z2.a_2.h(constraints),
                if (orientation == 1) z2.a_2.j(constraints) else z2.a_2.k(constraints),
                if (orientation == 1) z2.a_2.h(constraints) else z2.a_2.i(constraints)
            )

        /**
         * Drops the minimum width; the minimum height is kept only when bit 4 is set in [flags].
         */
        @JvmStatic
        fun constraintsForIntrinsic(flags: Int, constraints: Long): Long =
            OnboardingScreens.createConstraints(
                0,
                z2.a_2.i(constraints),
                if ((flags and 4) != 0) z2.a_2.j(constraints) else 0,
                z2.a_2.h(constraints)
            )

        @JvmStatic
        fun withComposedFactory(modifier: Modifier): Modifier =
            g1.a_2.a(modifier, b2.a, ComposedModifierFactory(3, 4))

        /**
         * Uses the same argument order as orientedConstraints with orientation 1, so the result
         * matches that call.
         */
        @JvmStatic
        fun copyConstraints(constraints: Long): Long =
            OnboardingScreens.createConstraints(
                z2.a_2.k(constraints),
                z2.a_2.i(constraints),
                z2.a_2.j(constraints),
                z2.a_2.h(constraints)
            )

        /**
         * Copies fields a to d of insets in order.
         */
        @JvmStatic
        fun toInsetsValues(insets: i3.c_2): InsetsValues =
            InsetsValues(insets.a, insets.b, insets.c, insets.d)

        /** Appends [name], separated by '+' from any earlier side names. */
        @JvmStatic
        fun appendSide(builder: StringBuilder, name: String) {
            if (builder.length > 0) {
                builder.append('+')
            }
            builder.append(name)
        }
    }
}

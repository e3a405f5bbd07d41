/*
 * Measures the single child under loosened minimums, then clamps the measured size back into the
 * incoming constraints and lays out at that size, handing placement to WrapPlacementBlock.
 */
package app.compose.buttons

import app.navigation2.OnboardingScreens
import kotlin.jvm.internal.Lambda
import kotlin.ranges.coerceIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult

/**
 * Mode 1 keeps the incoming minimum width and mode 2 the incoming minimum height; the other
 * minimum is relaxed to 0 before measuring.
 */
class ScaledLayoutModifier : Modifier.Node(), e2.a0_2 {
    @JvmField
    var mode: Int = 0

    lateinit var block: Lambda<*>

    override fun b(scope: c2.i0_2,
        measurable: Measurable,
        constraints: Long
    ): MeasureResult {
        // Mode 0 drops both minimums.
        val minWidth = if (mode == 1) {
            z2.a_2.k(constraints)
        } else {
            0
        }
        val minHeight = if (mode == 2) {
            z2.a_2.j(constraints)
        } else {
            0
        }
        val placeable =
            measurable.v(OnboardingScreens.createConstraints(minWidth, z2.a_2.i(constraints), minHeight, z2.a_2.h(constraints)))
        // Clamping keeps the node at the incoming minimum even when the child is smaller: bounds
        // of 100 to 300 with placeable.c of 40 give width 100.
        val width = placeable.c.coerceIn(z2.a_2.k(constraints), z2.a_2.i(constraints))
        val height = placeable.e.coerceIn(z2.a_2.j(constraints), z2.a_2.h(constraints))
        return c2.i0_2.q0(scope, width, height, WrapPlacementBlock(this, width, placeable, height, scope))
    }
}

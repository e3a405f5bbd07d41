// Stand-in for foundation's ScrollableNode (R8 v.h1; internal) as its density-change callback (DispatchFunction0 kind 14)
// reads it: a composition-local consumer node whose default fling behaviour `E` takes a spline decay for the density.
@file:Suppress("ClassName")

package v

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode

class h1_2 : Modifier.Node(), CompositionLocalConsumerModifierNode {
    @JvmField
    val E = FlingBehavior()

    /** The default fling behaviour: its decay spec `a`. */
    class FlingBehavior {
        @JvmField
        var a: DecayAnimationSpec<Float>? = null
    }
}

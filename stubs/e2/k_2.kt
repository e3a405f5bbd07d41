// Stands for androidx.compose.ui.node.ComposeUiNode.Companion (R8 short name e2.k_2): the node factory and setters of lowered Layout calls.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package e2

import androidx.compose.ui.node.ComposeUiNode

object k_2 {
    /** ComposeUiNode.Constructor */
    @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    /** ComposeUiNode.SetModifier */
    @JvmField val d = ComposeUiNode.SetModifier
    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val e = ComposeUiNode.SetResolvedCompositionLocals
    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val f = ComposeUiNode.SetMeasurePolicy
    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val g = ComposeUiNode.SetCompositeKeyHash
}

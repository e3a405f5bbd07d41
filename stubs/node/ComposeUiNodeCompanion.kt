// Stands for androidx.compose.ui.node.ComposeUiNode.Companion (R8 e2.k) under the readable names lowered Layout calls use (node.ComposeUiNodeCompanion; UiNodeFactories, NodeSetters, UiNodeSetters, app.util.ComposeUiNode/ComposeNodeCompanion/UiNodeOps are imported as this).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package node

object ComposeUiNodeCompanion {
    /** ComposeUiNode.Constructor */
    @JvmField val Constructor = e2.k_2.b
    /**
     * These and the other lower-case or upper-snake fields repeat the same values, while the
     * library's companion has only the capitalized names.
     */
    @JvmField val nodeConstructor = e2.k_2.b
    @JvmField val constructor = e2.k_2.b
    @JvmField val factory = e2.k_2.b
    @JvmField val nodeFactory = e2.k_2.b
    @JvmField val CONSTRUCTOR = e2.k_2.b

    /** ComposeUiNode.SetModifier */
    @JvmField val SetModifier = e2.k_2.d
    @JvmField val setModifier = e2.k_2.d
    @JvmField val SET_MODIFIER = e2.k_2.d

    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val SetResolvedCompositionLocals = e2.k_2.e
    @JvmField val setResolvedCompositionLocals = e2.k_2.e
    @JvmField val setLocals = e2.k_2.e
    @JvmField val setLocalMap = e2.k_2.e
    @JvmField val SET_LOCALS = e2.k_2.e

    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val SetMeasurePolicy = e2.k_2.f
    @JvmField val setMeasurePolicy = e2.k_2.f
    @JvmField val SET_MEASURE_POLICY = e2.k_2.f

    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val SetCompositeKeyHash = e2.k_2.g
    @JvmField val setCompositeKeyHash = e2.k_2.g
    @JvmField val setKeyHash = e2.k_2.g
    @JvmField val SET_KEY_HASH = e2.k_2.g
}

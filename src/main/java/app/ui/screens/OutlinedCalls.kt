package app.ui.screens

/** The group ends a lowered layout calls together: each flag ends a node (true) or a replace group (false), innermost first. */
object OutlinedCalls {
    @JvmStatic
    fun endGroups(impl: u0.q_2, first: Boolean, second: Boolean, third: Boolean) {
        impl.r(first)
        impl.r(second)
        impl.r(third)
    }
}

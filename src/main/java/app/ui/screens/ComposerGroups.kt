package app.ui.screens

/** Group steps that lowered code takes in one call. */
object ComposerGroups {
    /**
     * Ends the current group (a node when [isNode]), starts the replace group [key] and returns the
     * value remembered in its slot, as the next remembered-callback read wants it.
     */
    @JvmStatic
    fun switchGroup(composer: u0.q_2, isNode: Boolean, key: Int): Any? {
        composer.r(isNode)
        composer.Z(key)
        return composer.P()
    }

    /** [switchGroup] under the name ContentLambda3 (case 22) calls it: end, start the replace group [key], read its slot. */
    @JvmStatic
    fun endAndRemember(composer: runtime.Composer, isNode: Boolean, key: Int): Any? {
        composer.r(isNode)
        composer.Z(key)
        return composer.P()
    }

    /** [endAndRemember] under the name the service sheet's box (FormSectionLambda2, variant 0) calls it. */
    @JvmStatic
    fun endGroupAndRemembered(composer: runtime.Composer, isNode: Boolean, key: Int): Any? = endAndRemember(composer, isNode, key)

    /** Ends the current group, starts the replace group [key] and returns what [state] holds now. */
    @JvmStatic
    fun endGroupAndReadState(composer: runtime.Composer, isNode: Boolean, key: Int, state: androidx.compose.runtime.State<*>): Any? {
        composer.r(isNode)
        composer.Z(key)
        return state.value
    }
}

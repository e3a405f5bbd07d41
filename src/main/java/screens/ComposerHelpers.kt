package screens

/** The lowered screens' step between two remembered slots: closes the open replace group and opens the next. */
object ComposerHelpers {
    /** Ends the current group (a node when [isNode]), starts the replace group [key] and gives its remembered value. */
    fun closeAndStartGroup(composer: u0.q_2, isNode: Boolean, key: Int): Any? {
        composer.r(isNode)
        composer.Z(key)
        return composer.P()
    }
}

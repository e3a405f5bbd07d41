package app.navigation2

// Kinds 1 and else of [AppendScreenMapper], which nothing in the tree constructs, moved here
// unchanged: they cast to `AgentTaskSerializer` and `EmailState` screens, which stand nowhere
// (see README, "Files left out").
internal class AppendScreenMapperRest(
    private val item: Screen,
    private val kind: Int
) : Function1<List<Any?>, List<Any?>> {
    /**
     * item must match kind (1, otherwise) or the cast throws ClassCastException.
     */
    override fun invoke(p1: List<Any?>): List<Any?> {
            if (kind == 1) {
                return p1 + (item as AgentTaskSerializer)
            } else {
                return p1 + (item as EmailState)
            }
    }
}

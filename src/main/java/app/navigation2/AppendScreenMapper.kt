package app.navigation2

internal class AppendScreenMapper(
    private val item: Screen,
    private val kind: Int
) : Function1<List<Any?>, List<Any?>> {
    /**
     * item must match kind 0 or the cast throws ClassCastException. Kinds 1 and else, which
     * nothing in the tree constructs, stand in [AppendScreenMapperRest].
     */
    override fun invoke(p1: List<Any?>): List<Any?> {
        if (kind == 0) {
            return p1 + (item as EmailVerification)
        } else {
            throw IllegalArgumentException("AppendScreenMapper kind $kind")
        }
    }
}

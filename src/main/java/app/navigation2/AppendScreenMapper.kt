/*
 * Appends the stored screen to a list, first casting it to the type that kind selects.
 */
package app.navigation2

internal class AppendScreenMapper(
    private val item: Screen,
    private val kind: Int
) : Function1<List<Any?>, List<Any?>> {
    override fun invoke(p1: List<Any?>): List<Any?> {
        // kind 0 casts to EmailVerification, 1 to AgentTaskSerializer and any other value to
        // EmailState; a screen of the wrong type throws ClassCastException.
        if (kind == 0) {
            return p1 + (item as EmailVerification)
        } else {
            if (kind == 1) {
                return p1 + (item as AgentTaskSerializer)
            } else {
                return p1 + (item as EmailState)
            }
        }
    }
}

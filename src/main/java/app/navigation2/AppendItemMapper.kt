/*
 * Maps a list to a new list with the stored screen appended at the end.
 */
package app.navigation2

internal class AppendItemMapper(
    private val item: Screen,
    private val kind: Int
) : Function1<List<Any?>, List<Any?>> {
    override fun invoke(p1: List<Any?>): List<Any?> {
        return p1 + item
    }

}

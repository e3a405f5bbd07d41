/*
 * Discards its input list and returns the stored array's elements as a new list.
 */
package app.navigation2

class ArrayToListMapper(
    private val items: Array<Any?>,
    private val kind: Int
) : Function1<List<Any?>, List<Any?>> {
    override fun invoke(_p: List<Any?>): List<Any?> {
        return items.toList()
    }

}

/*
 * Function object that ignores its argument and returns null for every id. The companion holds
 * shared instances for ids 0, 1 and 2.
 */
package app.outlet

internal class NullResultLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (this.id) {
            0 -> null as Any?
            1 -> null as Any?
            else -> null as Any?
        }
    }

    companion object {
        val ZERO = NullResultLambda(0)
        val ONE = NullResultLambda(1)
        val TWO = NullResultLambda(2)
    }
}

/*
 * Ignores its argument and returns null; the companion holds two such instances.
 */
package app.stocktake.ui

class NullResultFunction : (Any?) -> Any? {
    override fun invoke(other: Any?): Nothing? = null
    companion object {
        val FIRST = NullResultFunction()
        val SECOND = NullResultFunction()
    }
}

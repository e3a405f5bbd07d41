/*
 * Ignores its argument and always returns null; the two shared instances differ only by variant.
 */
package app.ui4

class NoOpLambda(val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = null
    companion object {
        val first = NoOpLambda(0)
        val second = NoOpLambda(1)
    }
}

/*
 * A one-argument function that ignores its argument and returns null for either variant, shared as
 * two instances.
 */
package app.warehouse.ui

class NullLambda(private val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            0 -> null
            else -> null
        }
    }
    companion object {
        val nullActionFirst = NullLambda(0)
        val nullActionSecond = NullLambda(1)
    }
}

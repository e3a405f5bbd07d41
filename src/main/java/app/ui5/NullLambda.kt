/*
 * The five shared instances differ only in kind, which invoke ignores, so every call returns null
 * whatever its argument.
 */
package app.ui5

class NullLambda(
    private val kind: Int,
) : (Any?) -> Any? {

    companion object {
        val nullReturnA = NullLambda(0)
        val nullReturnB = NullLambda(1)
        val nullReturnC = NullLambda(2)
        val nullReturnD = NullLambda(3)
        val nullReturnE = NullLambda(4)
    }

    override fun invoke(p: Any?): Any? = null
}

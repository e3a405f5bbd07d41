/*
 * Ignores its argument and always returns null; only the two companion instances can be created.
 */
package app.intents

class NullReturningLambda private constructor(
    private val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (branch) {
        0 -> null
        else -> null
    }

    companion object {
        val firstInstance = NullReturningLambda(0)
        val secondInstance = NullReturningLambda(1)
    }
}

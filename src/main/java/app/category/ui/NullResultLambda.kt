/*
 * Ignores its argument and returns null; one shared instance exists.
 */
package app.category.ui

class NullResultLambda : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = null

    companion object {
        @JvmField
        val instance = NullResultLambda()
    }
}

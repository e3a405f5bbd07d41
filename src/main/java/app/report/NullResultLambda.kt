/*
 * Provides a one-argument function object that ignores its argument and returns null, with five
 * shared instances that differ only in kind.
 */
package app.report

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int, val kind: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    /**
     * Every kind branch, including the fallback, yields null, so the choice of instance does not
     * change the result.
     */
    override fun invoke(p0: Any?): Any? =
        when (kind) {
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            else -> null
        }

    companion object {
        @JvmField
        val FIRST = NullResultLambda(1, 0)

        @JvmField
        val SECOND = NullResultLambda(1, 1)

        @JvmField
        val THIRD = NullResultLambda(1, 2)

        @JvmField
        val FOURTH = NullResultLambda(1, 3)

        @JvmField
        val FIFTH = NullResultLambda(1, 4)
    }
}

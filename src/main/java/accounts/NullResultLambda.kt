/*
 * A one-argument function object whose invoke returns null whatever it is given. The companion
 * holds eight shared instances that differ only in capturedInt.
 */
package accounts

import kotlin.jvm.internal.Lambda

class NullResultLambda(arity: Int, private val capturedInt: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every branch, including else, yields null, so neither capturedInt nor p1 changes the
        // result.
        return when (capturedInt) {
            0 -> null
            1 -> null
            2 -> null
            3 -> null
            4 -> null
            5 -> null
            6 -> null
            else -> null
        }
    }

    /**
     * All eight instances are created with arity 1, and capturedInt runs from 0 to 7.
     */
    companion object {
        val FIRST = NullResultLambda(1, 0)
        val SECOND = NullResultLambda(1, 1)
        val THIRD = NullResultLambda(1, 2)
        val FOURTH = NullResultLambda(1, 3)
        val FIFTH = NullResultLambda(1, 4)
        val SIXTH = NullResultLambda(1, 5)
        val SEVENTH = NullResultLambda(1, 6)
        val EIGHTH = NullResultLambda(1, 7)
    }
}

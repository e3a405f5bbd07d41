package app.form

import kotlin.jvm.internal.Lambda

// Default content type for list items: every item maps to null.
class NullResultLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Both shared instances return null for every input, so either one gives all items a single
     * null content type.
     */
    companion object {
        @JvmField
        val NULL_FIRST = NullResultLambda(1, 0)

        @JvmField
        val NULL_SECOND = NullResultLambda(1, 1)
    }

    override fun invoke(obj: Any?): Any? {
        return when (variant) {
            0 -> null
            else -> null
        }
    }
}

/*
 * Provides three shared Function1 instances, NONE, LOADING and ERROR, told apart only by id.
 * invoke returns null for every id and argument.
 */
package app.maintenance.ui

import kotlin.jvm.internal.Lambda

class PlaceholderLambda(arity: Int, val id: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(dynamicItem: Any?): Any? = when (id) {
        0 -> null
        1 -> null
        else -> null
    }

    companion object {
        @JvmField
        val NONE = PlaceholderLambda(1, 0)

        @JvmField
        val LOADING = PlaceholderLambda(1, 1)

        @JvmField
        val ERROR = PlaceholderLambda(1, 2)
    }
}

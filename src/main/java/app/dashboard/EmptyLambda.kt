/*
 * A one-argument function whose invoke returns null for every kind; the two shared instances
 * differ only in kind.
 */
package app.dashboard

import kotlin.jvm.internal.Lambda

class EmptyLambda(size: Int, val kind: Int) : Lambda<Any?>(size), Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> null
            else -> null
        }
    }

    companion object {
        val ZERO_ARG = EmptyLambda(1, 0)
        val ONE_ARG = EmptyLambda(1, 1)
    }
}

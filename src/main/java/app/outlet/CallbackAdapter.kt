/*
 * Wraps a no-argument callback as a one-argument function, where variant decides whether the
 * argument is read and when the callback runs. Every path returns Unit unless it throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.outlet

import app.lifecycle.ExitEffect
import app.lifecycle.NoOpEffect
import app.lifecycle.ScreenEffect
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// One-argument callbacks that forward to a no-argument action; the variant picks the behaviour.
class CallbackAdapter(
    @JvmField val variant: Int,
    @JvmField val callback: Function0<*>,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Variant 0 reads the argument as a ScreenEffect. Variants 2 and 4 ignore the argument and
        // run the callback. Any other variant returns without calling anything.
        when (variant) {
            0 -> {
                val effect = p1 as ScreenEffect
                if (effect is ExitEffect) {
                    callback.invoke()
                } else if (effect !is NoOpEffect) {
                    // An effect that is neither ExitEffect nor NoOpEffect throws instead of being
                    // ignored, and a non-ScreenEffect argument fails at the cast.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            2 -> {
                callback.invoke()
                return Unit
            }
            4 -> {
                callback.invoke()
                return Unit
            }
        }
        return Unit
    }
}

package app.outlet

import com.arkivanov.decompose.extensions.compose.stack.animation.EmptyStackAnimator
import io.ktor.util.collections.ConcurrentMap
import io.ktor.utils.io.ByteWriteChannelOperationsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// Variants 1, 3 and else of CallbackAdapter: library lambdas that R8 merged in, called under
// their R8 names.
class CallbackAdapterRest(
    @JvmField val variant: Int,
    @JvmField val callback: Function0<*>,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            1 -> return EmptyStackAnimator.a(callback, p1 as u0.i0_2?)
            3 -> return ByteWriteChannelOperationsKt.a(callback, p1 as Throwable?)
            else -> return ConcurrentMap.d(callback, p1)
        }
    }
}

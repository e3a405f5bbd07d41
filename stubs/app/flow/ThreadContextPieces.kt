// Stand for kotlinx.coroutines' internals that app/flow/CoroutineContextsKt.kt (the library's context folding and
// undispatched-completion lookup, merged into app.flow) reads under these names: the default
// dispatcher (served), the undispatched marker (OnClickAction), the undispatched coroutine's frame that keeps the
// thread context to restore (ThreadLocalUpdater), and the dispatched coroutine's frame that ends the walk
// (BannerContinuation). The library's own are internal.
package app.flow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlinx.coroutines.CoroutineDispatcher

object Dispatchers {
    val dispatcher: CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
}

object OnClickAction : CoroutineContext.Element, CoroutineContext.Key<OnClickAction> {
    override val key: CoroutineContext.Key<OnClickAction> get() = this
}

class ThreadLocalUpdater(override val callerFrame: CoroutineStackFrame?) : CoroutineStackFrame {
    private val saved = ThreadLocal<Pair<CoroutineContext, Any?>>()

    /** Keeps the context and its thread value for this thread, to restore when the coroutine completes. */
    fun saveContext(context: CoroutineContext, value: Any?) = saved.set(context to value)

    override fun getStackTraceElement(): StackTraceElement? = null
}

class BannerContinuation(override val callerFrame: CoroutineStackFrame?) : CoroutineStackFrame {
    override fun getStackTraceElement(): StackTraceElement? = null
}

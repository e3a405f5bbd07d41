package app

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.swing.Swing
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.setMain
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import kotlin.coroutines.CoroutineContext

/**
 * Dispatchers.Main for the test run (surefire's `listener`), set once before the first test: calling
 * setMain again while a coroutine that an earlier test left running dispatches to Main throws. A
 * test that drives view models inline calls [unconfined] and, when done, [reset] (back to Swing).
 */
@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
class TestMain : RunListener() {
    override fun testRunStarted(description: Description?) = Dispatchers.setMain(Switchable(false))

    private class Switchable(private val immediateOf: Boolean) : MainCoroutineDispatcher(), Delay {
        private val current: CoroutineDispatcher
            get() = target.let { if (immediateOf) (it as? MainCoroutineDispatcher)?.immediate ?: it else it }
        override val immediate: MainCoroutineDispatcher get() = if (immediateOf) this else Switchable(true)
        override fun isDispatchNeeded(context: CoroutineContext) = current.isDispatchNeeded(context)
        override fun dispatch(context: CoroutineContext, block: Runnable) = current.dispatch(context, block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
            (current as Delay).scheduleResumeAfterDelay(timeMillis, continuation)
        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
            (current as Delay).invokeOnTimeout(timeMillis, block, context)
    }

    companion object {
        @Volatile private var target: CoroutineDispatcher = Dispatchers.Swing

        fun unconfined() { target = UnconfinedTestDispatcher() }
        fun reset() { target = Dispatchers.Swing }
    }
}

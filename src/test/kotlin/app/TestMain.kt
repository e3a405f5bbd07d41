package app

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Delay
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.swing.Swing
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.setMain
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import java.util.Collections
import java.util.WeakHashMap
import kotlin.coroutines.CoroutineContext

/**
 * Dispatchers.Main for the test run (surefire's `listener`), set once before the first test: calling
 * setMain again while a coroutine that an earlier test left running dispatches to Main throws. A
 * test that drives view models inline calls [unconfined] and, when done, [endSession] (its work ended, back to Swing)
 * before its backend stops.
 */
@OptIn(ExperimentalCoroutinesApi::class, InternalCoroutinesApi::class)
class TestMain : RunListener() {
    override fun testRunStarted(description: Description?) = Dispatchers.setMain(Switchable(false))
    /**
     * The program's database goes as each test starts: kept, the next start read the last test's sync history and outbox
     * (SyncHistoryTest after SyncNowTest); dropped as the session stopped, a screen's load or the shell's first sync still
     * running (the rule disposes the screen after the test) read it on a slow machine and failed the test.
     */
    override fun testStarted(description: Description?) { ended = false; app.address.CategoryComponents.sqlDriver = null }

    private class Switchable(private val immediateOf: Boolean) : MainCoroutineDispatcher(), Delay {
        private val current: CoroutineDispatcher
            get() = target.let { if (immediateOf) (it as? MainCoroutineDispatcher)?.immediate ?: it else it }
        override val immediate: MainCoroutineDispatcher get() = if (immediateOf) this else Switchable(true)
        override fun isDispatchNeeded(context: CoroutineContext) = current.isDispatchNeeded(track(context))
        override fun dispatch(context: CoroutineContext, block: Runnable) = current.dispatch(track(context), block)
        override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) =
            (current as Delay).scheduleResumeAfterDelay(timeMillis, continuation)
        override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle =
            (current as Delay).invokeOnTimeout(timeMillis, block, context)
    }

    companion object {
        @Volatile private var target: CoroutineDispatcher = Dispatchers.Swing

        /** The coroutines that ran on Main (the view models' scopes are Main's) since the last [endSession]. */
        private val started = Collections.newSetFromMap(WeakHashMap<Job, Boolean>())
        /** Set by [endSession] until the next session or test: a screen still drawn then (its rule disposes it later) starts no work on the stopped backend. */
        @Volatile private var ended = false
        private fun track(context: CoroutineContext) = context.also { c ->
            c[Job]?.let { if (ended) it.cancel() else synchronized(started) { started += it } }
        }

        fun unconfined() { ended = false; target = UnconfinedTestDispatcher() }
        fun reset() { target = Dispatchers.Swing }

        /**
         * Ends the session's work on Main, then [reset]. Nothing clears a test's view models: a load still running when
         * the session stopped its backend failed there, and kotlinx-coroutines-test then failed the next test with it
         * (UncaughtExceptionsBeforeTest).
         */
        fun endSession() {
            ended = true
            // A copy that takes the set's size as it goes: toList() asked for the one entry of a set of one whose Job the
            // collector had just taken, and threw (NoSuchElementException), so the session's Koin stayed up for the next test.
            val jobs = synchronized(started) { ArrayList(started).also { started.clear() } }
            // Ended before the session's backend stops: a request cancelled half-way still failed on the stopped
            // backend, and that failure, not the cancellation, went on as the coroutine's own.
            runBlocking { withTimeoutOrNull(5_000) { jobs.forEach { it.cancelAndJoin() } } }
            reset()
        }
    }
}

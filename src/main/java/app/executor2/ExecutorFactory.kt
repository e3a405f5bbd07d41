/*
 * Turns one of four injected Executor instances, chosen by an integer kind, into a coroutine
 * dispatcher.
 */
package app.executor2

import androidx.lifecycle.y0_2
import kotlinx.coroutines.asCoroutineDispatcher
import wa.d_2
import wa.p_2
import java.util.concurrent.Executor

// Wraps the executor registered under the given qualifier annotation into a coroutine dispatcher.
class ExecutorFactory(private val kind: Int) : d_2 {
    /**
     * These are the four shared instances, so callers choose an executor by reference rather than
     * by a raw number.
     */
    companion object {
        val ioExecutorFactory = ExecutorFactory(0)
        val computeExecutorFactory = ExecutorFactory(1)
        val backgroundExecutorFactory = ExecutorFactory(2)
        val uiExecutorFactory = ExecutorFactory(3)
    }
    /**
     * Kind 3 and any value outside 0 to 2 take the last branch. The cast throws ClassCastException
     * if the lookup returns something other than an Executor.
     */
    override fun b(container: y0_2): Any = when (kind) {
        0 -> (container.e(p_2(va.a_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        1 -> (container.e(p_2(va.c_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        2 -> (container.e(p_2(va.b_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
        else -> (container.e(p_2(va.d_2::class.java, Executor::class.java)) as Executor).asCoroutineDispatcher()
    }
}

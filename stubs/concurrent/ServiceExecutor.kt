// Stands for com.google.firebase.concurrent's sequential executor (R8 short name): runs tasks one at a time, in order, on a backing executor.
package concurrent

import java.util.ArrayDeque
import java.util.concurrent.Executor

class ServiceExecutor(private val backing: Executor) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var running = false

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(command)
            if (running) return
            running = true
        }
        backing.execute { drain() }
    }

    private fun drain() {
        while (true) {
            val next = synchronized(queue) {
                queue.poll() ?: run { running = false; null }
            } ?: return
            next.run()
        }
    }
}

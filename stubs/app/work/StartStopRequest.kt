// Stands for WorkManager's StopWorkRunnable under the name app/receipt/InstallationStore.kt imports: run stops the work
// that token names on the processor, with the stop reason (stopInForeground stops foreground work the same way here).
package app.work

import app.debug.ProcessorState
import app.debug.WorkIdHolder

class StartStopRequest(
    private val processor: ProcessorState?,
    private val token: WorkIdHolder,
    private val stopInForeground: Boolean,
    private val reason: Int,
) : Runnable {
    override fun run() {
        processor?.stopWork(token, reason)
    }
}

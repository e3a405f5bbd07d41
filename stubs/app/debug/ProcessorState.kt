// Stands for WorkManager's Processor under the name app/receipt/InstallationStore.kt imports: the work running, by id;
// stopWork takes one out (false when it was not running).
package app.debug

import app.receipt.WorkGenerationalId
import java.util.concurrent.ConcurrentHashMap

class ProcessorState {
    @JvmField
    val running: MutableSet<WorkGenerationalId> = ConcurrentHashMap.newKeySet()

    fun stopWork(token: WorkIdHolder, reason: Int): Boolean = running.remove(token.id)
}

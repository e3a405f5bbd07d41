/*
 * Starts the sync engine and then the initial-sync task inside one supervised scope, the way the
 * signed-in shell does. It then waits for both an "auto" history entry and `SyncManager` to report
 * that the initial sync is complete.
 */
package app.sync

import app.AppSession
import app.config.SyncHistoryRepository
import app.inventory.screen.AsyncActionTask
import app.sync3.AgentDto
import app.sync3.SyncManager
import app.sync3.SyncStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test

/** Signed in, the shell starts the sync engine (a first "auto" run) and the initial pull, as MainContent does. */
class SyncStartTest {
    @Test fun theShellStartsTheEngineAndTheInitialSync() = AppSession().use { s ->
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val manager = s.get<SyncManager>()
        // Both run in the same launched coroutine, in order: `start` first, then `AsyncActionTask`
        // with this coroutine as its scope.
        scope.launch { s.get<AgentDto>().start(this); AsyncActionTask(s.get<SyncStateHolder>(), manager, 10).invoke(this) }
        val history = s.get<SyncHistoryRepository>()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 100 ms for up to 10 s. `runBlocking` calls the suspending check from the
        // plain test thread.
        while (System.currentTimeMillis() < deadline && (history.findByTriggerType("auto").isEmpty() || !runBlocking { manager.isInitialSyncCompleted() })) Thread.sleep(100)
        scope.cancel()
        assertTrue(history.findByTriggerType("auto").isNotEmpty() && runBlocking { manager.isInitialSyncCompleted() })
    }
}

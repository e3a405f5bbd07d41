package app.sync

import app.AppSession
import app.config.SyncConflictStore
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import org.junit.Assert.assertEquals
import org.junit.Test

/** J88: resolve a sync conflict by keeping the local copy, which queues it for the next push (the program's Koin graph's view model and stores). */
class ConflictResolutionTest {
    @Test
    fun keepLocalResolvesAndQueuesLocalCopy() = AppSession().use { s ->
        val conflictStore = s.get<SyncConflictStore>()
        val stateHolder = s.get<SyncStateHolder>()
        conflictStore.insertConflict("k-1", "orders", "o-7", """{"status":"ready","note":"mine"}""", """{"status":"ready","note":"theirs"}""", 2, 3)
        stateHolder.refreshCounts()
        assertEquals(1L, stateHolder.state.value.conflictCount)

        val vm = s.get<ConflictViewModel>()
        vm.handleIntent(Load)
        val conflict = vm.currentState.conflicts.single()
        vm.handleIntent(SelectConflict(conflict))
        assertEquals(setOf("note"), vm.currentState.diffFields)

        vm.handleIntent(ResolveKeepLocal("k-1"))
        assertEquals(0, vm.currentState.conflicts.size)
        assertEquals(0L, stateHolder.state.value.conflictCount)
        val queued = s.get<SyncOutboxRepository>().getPendingItems().single()
        assertEquals("o-7", queued.entityId)
        assertEquals("UPDATE", queued.operation)
        assertEquals("""{"status":"ready","note":"mine"}""", queued.payload)
    }
}

package app.sync

import org.junit.Assert.assertEquals
import org.junit.Test

/** J88: resolve a sync conflict by keeping the local copy, which queues it for the next push. */
class ConflictResolutionTest {
    @Test
    fun keepLocalResolvesAndQueuesLocalCopy() = SyncFixture().use { f ->
        f.conflictStore.insertConflict("k-1", "orders", "o-7", """{"status":"ready","note":"mine"}""", """{"status":"ready","note":"theirs"}""", 2, 3)
        f.stateHolder.refreshCounts()
        assertEquals(1L, f.stateHolder.state.value.conflictCount)

        val vm = ConflictViewModel(f.conflictStore, f.outboxRepository, f.stateHolder)
        vm.handleIntent(Load)
        val conflict = vm.currentState.conflicts.single()
        vm.handleIntent(SelectConflict(conflict))
        assertEquals(setOf("note"), vm.currentState.diffFields)

        vm.handleIntent(ResolveKeepLocal("k-1"))
        assertEquals(0, vm.currentState.conflicts.size)
        assertEquals(0L, f.stateHolder.state.value.conflictCount)
        val queued = f.outboxRepository.getPendingItems().single()
        assertEquals("o-7", queued.entityId)
        assertEquals("UPDATE", queued.operation)
        assertEquals("""{"status":"ready","note":"mine"}""", queued.payload)
    }
}

package app.sync

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** J87: review pending offline changes, retry the failed ones, discard one. */
class PendingItemsTest {
    @Test
    fun retryAllFailedThenDiscardOne() = SyncFixture().use { f ->
        runBlocking {
            f.outboxRepository.enqueueChange("orders", "o-1", "UPDATE", """{"status":"done"}""", 1)
            f.outboxRepository.enqueueChange("customers", "c-1", "UPDATE", """{"name":"Ani"}""", 1)
        }
        val failed = f.outboxRepository.getPendingItems().first { it.entityId == "c-1" }
        f.outboxRepository.markFailed(failed.id, "HTTP 500")

        val vm = PendingItemsViewModel(f.outboxRepository)
        vm.handleIntent(CustomerViewState)
        assertEquals(1, vm.currentState.pendingEntries.size)
        assertEquals(listOf("c-1"), vm.currentState.failedEntries.map { it.entityId })
        assertEquals(1L, f.stateHolder.state.value.pendingCount)

        vm.handleIntent(RetryAllIntent)
        assertEquals(2, vm.currentState.pendingEntries.size)
        assertEquals(0, vm.currentState.failedEntries.size)
        assertEquals(2L, f.stateHolder.state.value.pendingCount)

        val entry = vm.currentState.pendingEntries.first { it.entityId == "o-1" }
        vm.handleIntent(ShowDiscardDialog(entry))
        assertEquals(true, vm.currentState.showDiscardDialog)
        vm.handleIntent(ConfirmDiscard(entry.id))
        assertEquals(false, vm.currentState.showDiscardDialog)
        assertEquals(listOf("c-1"), vm.currentState.pendingEntries.map { it.entityId })
        assertEquals(1L, f.stateHolder.state.value.pendingCount)
    }
}

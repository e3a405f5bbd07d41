package app.sync

import app.AppSession
import app.sync3.AgentDto
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Review pending offline changes, retry the failed ones, discard one, through the program's Koin graph's view model and outbox. */
class PendingItemsTest {
    @Test
    fun retryAllFailedThenDiscardOne() = AppSession().use { s ->
        val outbox = s.get<SyncOutboxRepository>()
        val stateHolder = s.get<SyncStateHolder>()
        runBlocking {
            outbox.enqueueChange("orders", "o-1", "UPDATE", """{"status":"done"}""", 1)
            outbox.enqueueChange("customers", "c-1", "UPDATE", """{"name":"Ani"}""", 1)
        }
        val failed = outbox.getPendingItems().first { it.entityId == "c-1" }
        outbox.markFailed(failed.id, "HTTP 500")

        val vm = s.get<PendingItemsViewModel>()
        vm.handleIntent(CustomerViewState)
        assertEquals(1, vm.currentState.pendingEntries.size)
        assertEquals(listOf("c-1"), vm.currentState.failedEntries.map { it.entityId })
        assertEquals(1L, stateHolder.state.value.pendingCount)

        vm.handleIntent(RetryAllIntent)
        assertEquals(2, vm.currentState.pendingEntries.size)
        assertEquals(0, vm.currentState.failedEntries.size)
        assertEquals(2L, stateHolder.state.value.pendingCount)

        val entry = vm.currentState.pendingEntries.first { it.entityId == "o-1" }
        vm.handleIntent(ShowDiscardDialog(entry))
        assertEquals(true, vm.currentState.showDiscardDialog)
        vm.handleIntent(ConfirmDiscard(entry.id))
        assertEquals(false, vm.currentState.showDiscardDialog)
        assertEquals(listOf("c-1"), vm.currentState.pendingEntries.map { it.entityId })
        assertEquals(1L, stateHolder.state.value.pendingCount)
    }

    /** A change the backend refuses (its record deleted meanwhile) shows as failed with the backend's reason, its try counted ("Percobaan: 1x"). */
    @Test
    fun aRefusedChangeShowsAsFailedWithItsTry() = AppSession().use { s ->
        val id = s.create("/customers", """{"name":"Cici","phone":"081200000003"}""")
        s.call("DELETE", "/customers/$id")
        runBlocking {
            s.get<SyncOutboxRepository>().enqueueChange("customers", id, "UPDATE", """{"name":"Cici Baru"}""", 1)
            s.get<AgentDto>().sync("manual")
        }
        val vm = s.get<PendingItemsViewModel>()
        vm.handleIntent(CustomerViewState)
        val failed = vm.currentState.failedEntries.single()
        assertEquals(id, failed.entityId)
        assertEquals(1L, failed.retryCount)
        // The card shows the backend's reason, not its raw answer.
        assertEquals("Data tidak ditemukan", failed.errorMessage)
    }

    /** A change the backend refuses with 409 as a duplicate (no server copy) is a failed change with its message, not a conflict. */
    @Test
    fun aDuplicateRefusedIsFailedNotAConflict() = AppSession().use { s ->
        s.create("/customers", """{"name":"Dedi","phone":"081200000004"}""")
        val id = s.create("/customers", """{"name":"Euis","phone":"081200000005"}""")
        runBlocking {
            s.get<SyncOutboxRepository>().enqueueChange("customers", id, "UPDATE", """{"phone":"081200000004"}""", 1)
            s.get<AgentDto>().sync("manual")
        }
        assertEquals(0L, s.get<SyncStateHolder>().state.value.conflictCount)
        val vm = s.get<PendingItemsViewModel>()
        vm.handleIntent(CustomerViewState)
        assertEquals("Nomor telepon sudah terdaftar", vm.currentState.failedEntries.single().errorMessage)
    }
}

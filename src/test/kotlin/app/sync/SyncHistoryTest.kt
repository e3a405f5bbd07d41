package app.sync

import app.AppSession
import app.config.SyncHistoryEntry
import app.config.SyncHistoryRepository
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * J89: view the sync history (the program's Koin graph's view model and store), newest first, and filter it by what
 * triggered each run (the chips' IntentDispatcher 21, Semua too).
 */
class SyncHistoryTest {
    @Test
    fun listsNewestFirstAndFiltersByTrigger() = AppSession().use { s ->
        val history = s.get<SyncHistoryRepository>()
        history.insert(SyncHistoryEntry("h-1", 1_000, 1_500, "auto", 3, 10, 0, 0, null, "success"))
        history.insert(SyncHistoryEntry("h-2", 2_000, 2_400, "manual", 1, 0, 1, 0, null, "partial"))
        history.insert(SyncHistoryEntry("h-3", 3_000, 3_100, "on_connect", 0, 2, 0, 1, null, "partial"))

        val vm = s.get<SyncHistoryViewModel>()
        vm.handleIntent(EquipmentLabels)
        assertEquals(listOf("h-3", "h-2", "h-1"), vm.currentState.entries.map { it.id })

        // The trigger chips' click (IntentDispatcher 21); "Semua" hands on no trigger.
        app.ui.screens.IntentDispatcher(21, vm, "manual")()
        assertEquals(listOf("h-2"), vm.currentState.entries.map { it.id })

        app.ui.screens.IntentDispatcher(21, vm, null)()
        assertEquals(3, vm.currentState.entries.size)
    }
}

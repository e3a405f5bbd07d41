package app.sync

import app.AppSession
import app.config.SyncHistoryEntry
import app.config.SyncHistoryRepository
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/**
 * View the sync history (the program's Koin graph's view model and store), newest first, and filter it by what
 * triggered each run (the chips' IntentDispatcher 21, Semua too).
 */
class SyncHistoryTest {
    @get:Rule
    val compose = createComposeRule()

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

    /**
     * Riwayat Sinkronisasi lists the runs (the first commit's list, SwitchFunction 28), each on its entry card, and
     * its empty row while there are none.
     */
    @Test(timeout = 120_000)
    fun historyScreenShowsEachRunOnItsCard(): Unit = screenSession().use { s ->
        compose.setContent { SyncHistoryArea {} }
        compose.await { compose.shown("Belum ada riwayat sinkronisasi") }
        val history = s.get<SyncHistoryRepository>()
        history.insert(SyncHistoryEntry("h-1", 1_000, 1_500, "auto", 3, 10, 0, 0, null, "success"))
        history.insert(SyncHistoryEntry("h-2", 2_000, 2_400, "manual", 1, 0, 1, 0, null, "partial"))
        compose.onNodeWithText("Semua").performClick()
        compose.await { compose.onAllNodesWithText("Dikirim").fetchSemanticsNodes().size == 2 }
        assertEquals(1, compose.onAllNodesWithText("Gagal").fetchSemanticsNodes().size)
    }
}

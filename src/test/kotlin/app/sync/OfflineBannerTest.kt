package app.sync

import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.await
import app.config.SyncHistoryRepository
import app.sync3.SyncStateHolder
import app.navigation2.BottomTab
import app.navigation2.MainTabsComponent
import app.screenSession
import app.shown
import app.staff2.UserRole
import app.ui.screens.DispatchLambda
import app.ui.screens2.MainContent
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/**
 * Offline: the shell's offline banner stands above the open area, whose bar (back, add) stays in sight (it was drawn over it);
 * while a sync runs, the first commit's "Menyinkronkan..." strip shows.
 */
class OfflineBannerTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun offlineBannerLeavesTheAreasBarInSight(): Unit = screenSession().use { s ->
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Reports, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Staff").performClick()
        compose.await { compose.shown("Belum ada") || compose.shown("karyawan") }
        s.stopBackend()
        compose.await(30_000) { compose.shown("Anda sedang offline") }
        val banner = compose.onNodeWithText("Anda sedang offline", substring = true).getBoundsInRoot()
        val add = compose.onNodeWithContentDescription("Tambah").getBoundsInRoot()
        assertTrue("bar at ${add.top}, banner to ${banner.bottom}", add.top >= banner.bottom)
        Unit
    }

    /** While a sync runs: the shell shows the first commit's "Menyinkronkan..." strip (SyncPendingIndicator), gone once the run ends. */
    @Test(timeout = 120_000)
    fun runningSyncShowsItsStrip(): Unit = screenSession().use { s ->
        val tabs = MainTabsComponent(DefaultComponentContext(LifecycleRegistry()), UserRole.OWNER, BottomTab.Reports, DispatchLambda(null, 28))
        compose.setContent { MainContent(tabs) }
        val history = s.get<SyncHistoryRepository>()
        val holder = s.get<SyncStateHolder>()
        val strip = { compose.onAllNodesWithText("Menyinkronkan...").fetchSemanticsNodes().isNotEmpty() }
        // The shell's first run ("auto") has ended: recorded, and no longer syncing.
        compose.await(30_000) { history.findByTriggerType("auto").isNotEmpty() && !holder.state.value.isSyncing }
        compose.await { !strip() }
        // A run starts and ends as the engine marks it.
        holder.updateSyncing(true)
        compose.await { strip() }
        holder.updateSyncing(false)
        compose.await { !strip() }
    }
}

package app.sync

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import app.shown
import app.sync3.SyncOutboxRepository
import app.withClockHeld
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A double tap on the discard dialog's Hapus discards that failed change alone (the second tap stopped the app). */
class PendingItemsDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun doubleTapOnDiscardDiscardsThatChangeAlone(): Unit = screenSession().use { s ->
        val outbox = s.get<SyncOutboxRepository>()
        runBlocking {
            outbox.enqueueChange("customers", "c-1", "UPDATE", """{"name":"Ani"}""", 1)
            outbox.enqueueChange("customers", "c-2", "UPDATE", """{"name":"Budi"}""", 1)
        }
        outbox.markFailed(outbox.getPendingItems().first { it.entityId == "c-1" }.id, "HTTP 404")
        compose.setContent { PendingItemsArea(onBack = {}) }
        compose.await { compose.shown("MENUNGGU (1)") }
        // The failed row's icons (retry, discard) are the list's only buttons.
        compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollAction()))[1].performClick()
        compose.await { compose.shown("Buang perubahan?") }
        val tap = compose.onNodeWithText("Hapus").fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
        compose.withClockHeld {
            // Two taps on the window's thread, the second after the first's discard, before the dialog is drawn again.
            javax.swing.SwingUtilities.invokeAndWait { tap() }
            javax.swing.SwingUtilities.invokeAndWait { tap() }
        }
        compose.await { outbox.getFailedItems().isEmpty() && !compose.shown("Buang perubahan?") }
        assertEquals(listOf("c-2"), outbox.getPendingItems().map { it.entityId })
    }
}

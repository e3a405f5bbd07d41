package app.sync

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.AppSession
import app.await
import app.config.SyncConflictStore
import app.screenSession
import app.shown
import app.withClockHeld
import app.sync3.SyncOutboxRepository
import app.sync3.SyncStateHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

/** Resolve a sync conflict by keeping the local copy, which queues it for the next push (the program's Koin graph's view model and stores). */
class ConflictResolutionTest {
    @get:Rule
    val compose = createComposeRule()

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

    /** A conflict resolved from its diff leaves the diff for the conflicts left (the diff stayed, its buttons live, and a keep-mine
     *  then was recorded but never queued), with its message; resolving the last conflict in its diff leaves the conflicts (the diff stayed on the
     *  resolved conflict); on a phone's width the two bulk buttons' labels showed both as "Gunakan Semua ..." (cut). */
    @Test(timeout = 120_000)
    fun resolvingTheLastConflictInItsDiffLeaves(): Unit = screenSession().use { s ->
        s.get<SyncConflictStore>().insertConflict("k-1", "customers", "c-8", """{"name":"Budi"}""", """{"name":"Budi P"}""", 1, 2)
        s.get<SyncConflictStore>().insertConflict("k-2", "customers", "c-9", """{"name":"Ani"}""", """{"name":"Ana"}""", 1, 2)
        var left = false
        compose.setContent { app.compose.theme.AppThemeContent(false) { Box(Modifier.width(420.dp)) { ConflictArea(onBack = { left = true }) } } }
        compose.await { compose.shown("customers c-9") }
        for (label in listOf("Gunakan Semua Lokal", "Gunakan Semua Server")) {
            val node = compose.onNodeWithText(label, useUnmergedTree = true).fetchSemanticsNode()
            val layout = mutableListOf<TextLayoutResult>().also { node.config[SemanticsActions.GetTextLayoutResult].action!!(it) }.single()
            assertTrue(label, layout.multiParagraph.maxIntrinsicWidth <= layout.multiParagraph.width) // the whole label fits its room
        }
        compose.onNodeWithText("customers c-8").performClick()
        compose.await { compose.shown("Gunakan Server") }
        compose.withClockHeld { // the choice's message shows over the conflicts left (it went with the diff)
            compose.onNodeWithText("Gunakan Server").performClick()
            compose.await { !compose.shown("Gunakan Milik Saya") && !compose.shown("customers c-8") && compose.shown("customers c-9") && compose.shown("Konflik diselesaikan: keep_server") }
        }
        compose.onNodeWithText("customers c-9").performClick()
        compose.await { compose.shown("Gunakan Milik Saya") }
        compose.onNodeWithText("Gunakan Milik Saya").performClick()
        compose.await { left }
        val queued = s.get<SyncOutboxRepository>().getPendingItems().single() // keep the server's queues nothing; keep mine its data
        assertEquals("c-9" to """{"name":"Ani"}""", queued.entityId to queued.payload)
    }
}

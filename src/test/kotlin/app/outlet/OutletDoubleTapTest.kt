package app.outlet

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.unit.Density
import app.api.ProviderOutletApi
import app.await
import app.screenSession
import app.seen
import app.shown
import app.withClockHeld
import app.tapTwice
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A double tap on an outlet page's save, both taps before the screen draws again, sends it once. */
class OutletDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    /** The outlet form's save sends one change. */
    @Test(timeout = 120_000)
    fun doubleTapOnOutletSaveSendsOneChange(): Unit = screenSession().use { s ->
        val patches = count(s.get(), HttpMethod.Patch)
        compose.setContent { OutletsArea() }
        compose.await { compose.shown("Outlet Utama (") }
        compose.onNodeWithText("Outlet Utama (", substring = true).performClick()
        // The bar's edit opens the form once the outlet's own details (its address card) have landed; a tap before did nothing.
        compose.await { compose.shown("Detail Outlet") && compose.shown("Kapasitas Outlet") && compose.shown("Alamat") }
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Ubah Outlet") }
        compose.onNode(hasSetTextAction() and hasText("Outlet Utama")).performTextReplacement("Outlet Tebet")
        // The form bar's save, the button after its back (off while the form's region lists load).
        compose.await { compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ubah Outlet")))[1].fetchSemanticsNode().config.contains(SemanticsProperties.Disabled).not() }
        doubleTap(compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Ubah Outlet")))[1]) { patches.get() > 0 }
        assertEquals(1, patches.get())
    }

    /** The calendar's new event, saved once, is one event. */
    @Test(timeout = 120_000)
    fun doubleTapOnNewCalendarEventAddsOne(): Unit = screenSession().use { s ->
        val posts = count(s.get(), HttpMethod.Post)
        openCalendar()
        compose.onAllNodesWithContentDescription("Tambah").onFirst().performClick()
        compose.await { compose.shown("Tambah Jadwal Khusus") }
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("Libur Natal")
        // The field's cover, over it, takes the tap.
        compose.onNode(hasText("Tanggal Mulai")).performTouchInput { click() }
        compose.await { compose.shown("Select date") }
        // The picker's day and OK tapped with the clock held: the picker never idles.
        compose.withClockHeld {
            for (node in listOf(compose.onAllNodes(hasAnyAncestor(isDialog()) and hasClickAction() and hasText("15", substring = true)).onFirst(), compose.onNodeWithText("OK"))) {
                val tap = node.fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
                javax.swing.SwingUtilities.invokeAndWait { tap() }
                compose.mainClock.advanceTimeBy(500)
            }
        }
        compose.await { !compose.shown("Select date") }
        doubleTap(compose.onNodeWithText("Simpan")) { posts.get() > 0 }
        // Counted as sent; stored once the stand-in has answered.
        compose.await { s.call("GET", "/outlets/${s.outletId}/calendar-events").jsonArray.isNotEmpty() }
        assertEquals(1, s.call("GET", "/outlets/${s.outletId}/calendar-events").jsonArray.size)
    }

    /** An edited event is sent once. */
    @Test(timeout = 120_000)
    fun doubleTapOnCalendarEventEditSendsOnce(): Unit = screenSession().use { s ->
        s.call("POST", "/outlets/${s.outletId}/calendar-events", """{"title":"Libur","eventType":"holiday","date":"2026-12-25","isClosed":true}""")
        val puts = count(s.get(), HttpMethod.Put)
        openCalendar()
        compose.await { compose.shown("Libur") }
        compose.onAllNodesWithContentDescription("Edit").onFirst().performClick()
        compose.await { compose.shown("Edit Jadwal Khusus") }
        compose.onNode(hasSetTextAction() and hasText("Libur")).performTextReplacement("Libur Natal")
        doubleTap(compose.onNodeWithText("Simpan")) { puts.get() > 0 }
        assertEquals(1, puts.get())
    }

    /** The Outlets tab's outlet, its calendar open; drawn small, the calendar's sheets fit the window whole. */
    private fun openCalendar() {
        compose.setContent { CompositionLocalProvider(LocalDensity provides Density(0.5f)) { OutletsArea() } }
        compose.await { compose.shown("Outlet Utama (") }
        compose.onNodeWithText("Outlet Utama (", substring = true).performClick()
        compose.await { compose.shown("Detail Outlet") && compose.shown("Kapasitas Outlet") }
        compose.onNodeWithText("Outlet Calendar").performScrollTo().performClick()
        compose.await { compose.shown("Kalender Outlet") }
    }

    /** Counts the outlet client's requests of [method]. */
    private fun count(api: ProviderOutletApi, method: HttpMethod) = AtomicInteger().also { n ->
        api.httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == method) n.incrementAndGet() }
    }

    /** Taps [button] twice on the window's thread, as the app takes taps, both before the screen draws again, until [sent]; a second send would come beside the first. */
    private fun doubleTap(button: SemanticsNodeInteraction, sent: () -> Boolean) {
        compose.withClockHeld {
            tapTwice(button)
            compose.await(condition = sent)
        }
        compose.seen(1_000) { false }
    }
}

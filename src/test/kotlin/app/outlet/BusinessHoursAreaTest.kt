package app.outlet

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.await
import app.screenSession
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import app.seen
import app.withClockHeld
import app.tapTwice
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Test

/**
 * The hours page (the first commit's TimeSettingsScreen) shows the days the outlet keeps closed as closed, and a
 * closed day opens from its switch with its times (it read a closed day as open, and an open one as closed); Simpan stores
 * the week and returns; a refused week shows why.
 */
class BusinessHoursAreaTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun closedDayOpens(): Unit = screenSession().use { s ->
        s.call("PUT", "/outlets/${s.outletId}/operating-hours", """{"hours":[{"day":"mon","isClosed":true},{"day":"tue","isClosed":false,"openTime":"07:30","closeTime":"20:00"}]}""")
        var saved = false
        compose.setContent { BusinessHoursArea({ saved = true }, s.outletId) }
        fun openDays() = compose.onAllNodesWithText("24h").fetchSemanticsNodes().size
        compose.await { compose.onAllNodesWithText("07:30").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(1, openDays())
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        assertEquals(2, openDays())
        compose.onNodeWithText("Simpan").performClick()
        compose.await { saved }
        val stored = s.call("GET", "/outlets/${s.outletId}/operating-hours").jsonArray.associate { it.jsonObject["day"]!!.jsonPrimitive.content to it.jsonObject["isClosed"]!!.jsonPrimitive.content }
        assertEquals("false" to "false", stored["mon"] to stored["tue"])
        Unit
    }

    /** A day's time from its picker: Konfirmasi puts it into the day (the first commit's ScreenCallbacks 1) and closes the picker; Simpan stores it. */
    @Test(timeout = 120_000)
    fun pickedTimeIsStored(): Unit = screenSession().use { s ->
        s.call("PUT", "/outlets/${s.outletId}/operating-hours", """{"hours":[{"day":"tue","isClosed":false,"openTime":"07:30","closeTime":"20:00"}]}""")
        var saved = false
        compose.setContent { BusinessHoursArea({ saved = true }, s.outletId) }
        compose.await { compose.onAllNodesWithText("07:30").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("07:30").performClick()
        compose.await { compose.onAllNodesWithText("Konfirmasi").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Konfirmasi").performClick()
        compose.await { compose.onAllNodesWithText("Pilih Waktu").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Simpan").performClick()
        compose.await { saved }
        val tue = s.call("GET", "/outlets/${s.outletId}/operating-hours").jsonArray.single { it.jsonObject["day"]!!.jsonPrimitive.content == "tue" }.jsonObject
        assertEquals("07:30", tue["openTime"]!!.jsonPrimitive.content)
    }

    /** A week the backend refuses (its outlet deleted meanwhile) shows the refusal and stays on the page (it showed nothing). */
    @Test(timeout = 120_000)
    fun refusedWeekShowsWhy(): Unit = screenSession().use { s ->
        var saved = false
        compose.setContent { BusinessHoursArea({ saved = true }, s.outletId) }
        compose.await { compose.onAllNodesWithText("Senin").fetchSemanticsNodes().isNotEmpty() }
        s.call("DELETE", "/provider_outlets/${s.outletId}")
        compose.onNodeWithText("Simpan").performClick()
        compose.await { compose.onAllNodesWithText("Data tidak ditemukan").fetchSemanticsNodes().isNotEmpty() }
        assertEquals(false, saved)
    }

    /** A double tap on Simpan, both taps before the screen draws again, stores the week once. */
    @Test(timeout = 120_000)
    fun doubleTapOnSaveStoresOnce(): Unit = screenSession().use { s ->
        val puts = AtomicInteger()
        s.get<app.api.ProviderOutletApi>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Put && context.url.buildString().endsWith("/operating-hours")) puts.incrementAndGet()
        }
        compose.setContent { BusinessHoursArea({}, s.outletId) }
        compose.await { compose.onAllNodesWithText("Senin").fetchSemanticsNodes().isNotEmpty() }
        compose.withClockHeld {
            tapTwice(compose.onNodeWithText("Simpan"))
            compose.await { puts.get() > 0 }
        }
        compose.seen(1_000) { puts.get() > 1 }
        assertEquals(1, puts.get())
    }
}

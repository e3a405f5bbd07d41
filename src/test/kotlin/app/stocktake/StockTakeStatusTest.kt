package app.stocktake

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.api.StockAdjustmentApi
import app.await
import app.screenSession
import app.seen
import app.shown
import app.stocktake.ui.StockTakeArea
import app.withClockHeld
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** J63: a stock take's status step, tapped on its detail, moves it once. */
class StockTakeStatusTest {
    @get:Rule
    val compose = createComposeRule()

    @Test(timeout = 120_000)
    fun doubleTapOnAStepSendsItOnce(): Unit = screenSession().use { s ->
        val w = s.create("/warehouses", """{"code":"GT","name":"Gudang T","warehouseType":"main"}""")
        val id = s.create("/stock_adjustments", """{"providerId":"${s.providerId}","warehouseId":"$w","adjustmentDate":"2026-12-18"}""")
        val patches = AtomicInteger()
        s.get<StockAdjustmentApi>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Patch) patches.incrementAndGet() }
        compose.setContent { StockTakeArea(onBack = {}) }
        compose.await { compose.shown("SA-") }
        compose.onNodeWithText("SA-", substring = true).performClick()
        compose.await { compose.shown("Mulai Hitung") }
        compose.withClockHeld {
            // A double tap on the window's thread, as the app takes taps, both before the screen draws again (the first's saving).
            val tap = compose.onNodeWithText("Mulai Hitung").fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
            javax.swing.SwingUtilities.invokeAndWait { tap(); tap() }
            compose.await { compose.shown("Penghitungan") }
        }
        // A second move, had one gone, would have been sent beside the first.
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals("counting", s.call("GET", "/stock_adjustments/$id").jsonObject["status"]!!.jsonPrimitive.content)
        assertEquals(1, patches.get())
    }
}

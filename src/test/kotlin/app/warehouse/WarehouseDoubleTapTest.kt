package app.warehouse

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.api.WarehouseApiClient
import app.await
import app.screenSession
import app.seen
import app.shown
import app.warehouse.ui.WarehouseArea
import app.withClockHeld
import app.tapTwice
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.jsonArray
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A double tap on a save, both taps before the screen draws again, sends it once. */
class WarehouseDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    /** The warehouse form's Simpan makes one warehouse (a second, of the same code, the backend would refuse on screen). */
    @Test(timeout = 120_000)
    fun doubleTapOnWarehouseSaveMakesOne(): Unit = screenSession().use { s ->
        val posts = AtomicInteger()
        s.get<WarehouseApiClient>().client.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Post && context.url.buildString().endsWith("/warehouses")) posts.incrementAndGet()
        }
        compose.setContent { WarehouseArea(onBack = {}) }
        compose.await { compose.shown("Cari gudang") }
        compose.onNodeWithContentDescription("Tambah Gudang").performClick()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("GDG-01")
        fields[1].performTextInput("Gudang Baru")
        compose.withClockHeld {
            tapTwice(compose.onNodeWithText("Simpan"))
            compose.await { s.call("GET", "/warehouses").jsonArray.isNotEmpty() }
        }
        // A second warehouse, had one gone, would have been sent beside the first.
        compose.seen(1_000) { posts.get() > 1 }
        assertEquals(1, posts.get())
        assertEquals(1, s.call("GET", "/warehouses").jsonArray.size)
    }
}

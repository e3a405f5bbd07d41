package app.catalog

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.api.ServiceCategoryClient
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

/** A double tap on a catalog form's save, both taps before the screen draws again, makes one record. */
class CatalogDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    /** The category form's Simpan sends one category (a second, of the same code, the backend would refuse on screen). */
    @Test(timeout = 120_000)
    fun doubleTapOnCategorySaveMakesOne(): Unit = screenSession().use { s ->
        val posts = AtomicInteger()
        s.get<ServiceCategoryClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Post && context.url.buildString().endsWith("/service_categories")) posts.incrementAndGet()
        }
        compose.setContent { ServiceCategoriesArea {} }
        compose.await { compose.shown("Kategori Layanan") }
        compose.onNodeWithContentDescription("Tambah Kategori").performClick()
        compose.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Cuci Kering")
        compose.onNodeWithText("Simpan").performScrollTo()
        doubleTapWhileHeld("Simpan", "/service_categories", s)
        assertEquals(1, posts.get())
    }

    /** The add-on form's Tambah makes one add-on. */
    @Test(timeout = 120_000)
    fun doubleTapOnAddonSaveMakesOne(): Unit = screenSession().use { s ->
        compose.setContent { AddonsArea {} }
        compose.await { compose.shown("Tambahan Layanan") }
        compose.onNodeWithContentDescription("Tambah Add-on").performClick()
        compose.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Pewangi")
        doubleTapWhileHeld("Tambah", "/provider_service_addons", s)
    }

    /** The area form's Simpan makes one service area. */
    @Test(timeout = 120_000)
    fun doubleTapOnAreaSaveMakesOne(): Unit = screenSession().use { s ->
        compose.setContent { ServiceAreasArea(onBack = {}) }
        compose.onNodeWithContentDescription("Tambah Area").performClick()
        compose.await { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Jakarta Selatan")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("JKS")
        doubleTapWhileHeld("Simpan", "/service_areas", s)
    }

    /** Taps [text]'s button twice on the window's thread, both before the screen draws again, then counts [path]'s records. */
    private fun doubleTapWhileHeld(text: String, path: String, s: app.AppSession) {
        compose.withClockHeld {
            tapTwice(compose.onNodeWithText(text))
            compose.await { s.call("GET", path).jsonArray.isNotEmpty() }
        }
        // A second record, had one gone, would have been made beside the first.
        compose.seen(1_000) { s.call("GET", path).jsonArray.size > 1 }
        assertEquals(1, s.call("GET", path).jsonArray.size)
    }
}

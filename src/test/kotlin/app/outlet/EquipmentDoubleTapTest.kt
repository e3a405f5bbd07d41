package app.outlet

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.AppSession
import app.api.ProviderEquipmentClient
import app.await
import app.equipment.EquipmentArea
import app.screenSession
import app.seen
import app.shown
import app.withClockHeld
import app.tapTwice
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** A double tap on an equipment save, both taps before the screen draws again, sends it once. */
class EquipmentDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    /** The form's Simpan makes one machine (the first commit's create callback, CacheRowMapper 22), and goes back to the list with its message. */
    @Test(timeout = 120_000)
    fun doubleTapOnFormSaveMakesOneMachine(): Unit = screenSession().use { s ->
        compose.setContent { EquipmentArea(onBack = {}) }
        compose.await { compose.shown("Cari peralatan") }
        compose.onNodeWithContentDescription("Tambah Peralatan").performClick()
        compose.await { compose.shown("Tambah Peralatan") && compose.shown("Kode Internal") }
        compose.onNode(hasSetTextAction() and hasText("Merek", substring = true)).performTextInput("Electrolux")
        compose.onNode(hasSetTextAction() and hasText("Contoh: WF-001")).performTextInput("Mesin Cuci C")
        compose.onNode(hasSetTextAction() and hasText("Contoh: 10.5")).performTextInput("8")
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { compose.shown("Cari peralatan") && compose.shown("Peralatan berhasil ditambahkan") }
        }
        compose.seen(1_000) { s.call("GET", "/provider_equipments").jsonArray.size > 1 }
        assertEquals(1, s.call("GET", "/provider_equipments").jsonArray.size)
    }

    /** The status sheet's Simpan sends one change. */
    @Test(timeout = 120_000)
    fun doubleTapOnStatusSaveSendsOneChange(): Unit = screenSession().use { s ->
        val id = machine(s)
        val patches = patches(s)
        openDetail()
        compose.onNodeWithText("Ubah Status").performClick()
        compose.await { compose.shown("Ubah ke:") }
        // The third status, Rusak.
        compose.onAllNodes(isSelectable())[2].performClick()
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { patches.get() > 0 }
        }
        // A second change, had one gone, would have been sent beside the first.
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals(1, patches.get())
        // Counted as sent; stored once the stand-in has answered.
        compose.await { s.call("GET", "/provider_equipments/$id").jsonObject["status"]!!.jsonPrimitive.content == "broken" }
    }

    /** The maintenance form's Simpan logs one maintenance. */
    @Test(timeout = 120_000)
    fun doubleTapOnMaintenanceSaveLogsOnce(): Unit = screenSession().use { s ->
        val id = machine(s)
        val patches = patches(s)
        openDetail()
        compose.onNodeWithText("Catat Pemeliharaan").performClick()
        compose.await { compose.shown("Teknisi") }
        compose.onNode(hasSetTextAction() and hasText("Contoh: Servis rutin", substring = true)).performTextInput("Ganti filter")
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { patches.get() > 0 }
        }
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals(1, patches.get())
        compose.await { s.call("GET", "/provider_equipments/$id").jsonObject["status"]!!.jsonPrimitive.content == "active" }
    }

    private fun machine(s: AppSession) = s.create("/provider_equipments",
        """{"provider_id":"${s.providerId}","outlet_id":"${s.outletId}","equipment_type":"dryer","equipment_name":"Pengering B","status":"maintenance"}""")

    /** Counts the PATCHes the app sends. */
    private fun patches(s: AppSession) = AtomicInteger().also { n ->
        s.get<ProviderEquipmentClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method == HttpMethod.Patch) n.incrementAndGet() }
    }

    private fun openDetail() {
        compose.setContent { EquipmentArea(onBack = {}) }
        compose.await { compose.shown("Pengering B") }
        compose.onNodeWithText("Pengering B").performClick()
        compose.await { compose.shown("Catat Pemeliharaan") }
    }

    /** Taps [text]'s button twice on the window's thread, as the app takes taps, both before the screen draws again. */
    private fun doubleTap(text: String) {
        tapTwice(compose.onNodeWithText(text))
    }
}

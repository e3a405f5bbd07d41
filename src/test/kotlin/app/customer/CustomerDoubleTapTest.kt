package app.customer

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.await
import app.customer.ui.CustomersArea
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

/** A double tap on a customer's or an address's save, both taps before the screen draws again, saves once. */
class CustomerDoubleTapTest {
    @get:Rule
    val compose = createComposeRule()

    /** The new customer's Simpan adds the customer once. */
    @Test(timeout = 120_000)
    fun doubleTapOnSaveMakesOneCustomer(): Unit = screenSession().use { s ->
        val posts = s.customerPosts()
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Tambah") }
        compose.onNodeWithText("Tambah").performClick()
        compose.await { compose.shown("Nama Lengkap *") }
        compose.onNodeWithText("Masukkan nama lengkap").performTextInput("Budi")
        compose.onNodeWithText("812 3456 7890").performTextInput("812345")
        compose.withClockHeld {
            doubleTap("Simpan")
            compose.await { !compose.shown("Nama Lengkap *") }
        }
        // The stand-in refuses a second customer with the phone; a second save, had one gone, was sent beside the first.
        compose.seen(1_000) { posts.get() > 1 }
        assertEquals(1, posts.get())
        assertEquals(1, s.call("GET", "/customers").jsonArray.size)
    }

    /** The address wizard, under the first commit's bar ("Edit Alamat", app.form.ContentLambda 11), sends the edited address once. */
    @Test(timeout = 120_000)
    fun doubleTapOnAddressSaveSendsItOnce(): Unit = screenSession().use { s ->
        val id = s.create("/customers", """{"providerId":"${s.providerId}","name":"Tono","phone":"0816"}""")
        s.create("/addresses", """{"streetAddress":"Jl. Melati 5","label":"Rumah","customerId":"$id","countryId":"ID","provinceId":"31",
            "cityId":"3171","districtId":"317101","subdistrictId":"3171011001"}""")
        val patches = AtomicInteger()
        s.get<app.api.CustomerApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Patch && context.url.buildString().contains("/addresses/")) patches.incrementAndGet()
        }
        compose.setContent { CustomersArea(onBack = {}) }
        compose.await { compose.shown("Tono") }
        compose.onNodeWithText("Tono").performClick()
        compose.await { compose.shown("Kelola Alamat") }
        compose.onNodeWithText("Kelola Alamat").performClick()
        compose.await { compose.shown("Jl. Melati 5") }
        compose.onNodeWithContentDescription("Edit").performClick()
        compose.await { compose.shown("Edit Alamat") && compose.shown("Simpan Perubahan") }
        compose.withClockHeld {
            doubleTap("Simpan Perubahan")
            compose.await { compose.shown("Alamat Pelanggan") }
        }
        // A second save, had one gone, was sent beside the first.
        compose.seen(1_000) { patches.get() > 1 }
        assertEquals(1, patches.get())
    }

    private fun app.AppSession.customerPosts() = AtomicInteger().also { posts ->
        get<app.api.CustomerApiClient>().httpClient.sendPipeline.intercept(HttpSendPipeline.Monitoring) {
            if (context.method == HttpMethod.Post && context.url.buildString().substringBefore('?').endsWith("/customers")) posts.incrementAndGet()
        }
    }

    /** Taps [text]'s button twice on the window's thread, as the app takes taps, both before the screen draws again. */
    private fun doubleTap(text: String) {
        tapTwice(compose.onNodeWithText(text))
    }
}

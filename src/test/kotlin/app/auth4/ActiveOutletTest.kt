package app.auth4

import app.auth3.AuthClientHolder
import app.auth3.LoadSessionUseCase
import app.auth3.LoginUseCase
import app.di.TokenManager
import app.order.OutletViewModel2
import app.order.RefreshOutlets
import app.result.Success
import backend.Auth
import backend.boundPort
import backend.startBackend
import com.bersihir.MobileApplication
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import app.stopApp
import org.koin.mp.KoinPlatform
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.UUID

/** An owner with two outlets signs in, switches the active outlet, finds it again after a restart, makes an outlet added since active, and falls back to the main outlet. */
class ActiveOutletTest {
    private val server = startBackend(0)
    private val port = server.boundPort()

    @After fun stop() {
        stopApp()
        server.stop(100, 1000)
    }

    private fun start() = MobileApplication().onCreate()
    private inline fun <reified T : Any> get(): T = KoinPlatform.getKoin().get()

    private fun post(token: String, path: String, body: String): String {
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/api/v1$path")).header("Content-Type", "application/json")
            .header("Authorization", "Bearer $token").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val json = Json.parseToJsonElement(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).jsonObject
        return (json["data"]?.jsonObject ?: json)["outletId"]?.jsonPrimitive?.content ?: json.toString()
    }

    @Test fun switchTheActiveOutlet() = runBlocking {
        System.setProperty("API_BASE_URL", "http://127.0.0.1:$port")
        System.setProperty("app.data.dir", Files.createTempDirectory("active-outlet").toString())
        val tag = UUID.randomUUID().toString().take(8)
        val email = "pemilik-$tag@example.com"
        Auth.createUser(email, "rahasia123", "Pemilik", verified = true)
        start()
        assertTrue(get<LoginUseCase>().login(email, "rahasia123") is Success)
        val token = get<TokenManager>().getTokens()!!.accessToken
        val first = post(token, "/owner-onboarding", """{"provider":{"code":"P$tag","businessName":"Bersih"},"outlet":{"name":"Outlet Utama","code":"A$tag"}}""")
        val second = post(token, "/add-outlet", """{"outlet":{"name":"Outlet Kedua","code":"B$tag"}}""")

        // Sign-in routing: the signed-in user's provider, then its outlets into the session.
        val provider = (get<AuthClientHolder>().authApiClient.fetchSignedInUser() as Success).value!!
        get<LoadSessionUseCase>().execute(provider)
        val session = get<SessionManager>()
        assertEquals(setOf(first, second), session.outlets.value.map { it.id }.toSet())
        assertEquals(first, session.activeOutlet.value?.id)

        assertTrue(session.selectOutlet(second))
        assertEquals(second, session.activeOutlet.value?.id)
        // An id outside the session's outlets changes nothing.
        assertFalse(session.selectOutlet("outlet-lain"))
        assertEquals(second, session.activeOutlet.value?.id)

        // After a restart the stored session comes back with the chosen outlet.
        stopApp()
        start()
        val restored = get<SessionManager>()
        assertTrue(restored.restoreSession())
        assertEquals(second, restored.activeOutlet.value?.id)

        // An outlet added in this run joins the session when the Outlets tab reloads its list, and can then be made active.
        val third = post(token, "/add-outlet", """{"outlet":{"name":"Outlet Ketiga","code":"C$tag"}}""")
        assertFalse(restored.selectOutlet(third))
        // The refresh hands the list to the session first and picks the active outlet last, on the UI thread: wait for the
        // view model's work to end, not only for the list, or its pick (the outlet active before) lands after the steps below.
        val outlets = get<OutletViewModel2>()
        outlets.handleIntent(RefreshOutlets)
        withTimeout(10_000) { outlets.viewModelScope.coroutineContext.job.children.forEach { it.join() } }
        assertTrue(restored.selectOutlet(third))

        // Once the active outlet is gone from the list, the main outlet comes before a primary branch.
        val main = restored.outlets.value.first { it.id == first }
        val branch = restored.outlets.value.first { it.id == second }
        restored.selectActiveOutlet(listOf(branch.copy(isPrimary = true), main.copy(isPrimary = false)))
        assertEquals(first, restored.activeOutlet.value?.id)
    }

    /** More outlets than the list's first page (20): its refresh handed the session that page alone, and the active outlet, not on it, became a branch. */
    @Test fun activeOutletKeptPastTheListsFirstPage() = app.AppSession().use { s ->
        repeat(20) { s.create("/provider_outlets", """{"name":"Cabang $it","code":"CB$it"}""") }
        val outlets = s.get<OutletViewModel2>()
        outlets.handleIntent(RefreshOutlets)
        app.settle(outlets)
        assertEquals(20, outlets.state.value.outlets.size)
        assertEquals(s.outletId, s.get<SessionManager>().activeOutlet.value?.id)
    }
}

package app.order

import app.auth3.LoadSessionUseCase
import app.auth3.LoginUseCase
import app.auth3.AuthClientHolder
import app.common.model.ServiceSelectionData
import app.di.TokenManager
import app.result.Success
import backend.Auth
import backend.Db
import backend.s
import backend.startBackend
import com.bersihir.MobileApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform
import java.net.ServerSocket
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.UUID

/** J15: the selected templates are copied into the active outlet's catalog, with the owner's name and price where given. */
class DuplicateServicesTest {
    private val port = ServerSocket(0).use { it.localPort }
    private val server = startBackend(port)

    @After fun stop() {
        stopKoin()
        server.stop(100, 1000)
    }

    private inline fun <reified T : Any> get(): T = KoinPlatform.getKoin().get()

    @Test fun selectedTemplatesAreCopiedIntoTheOutlet() = runBlocking {
        System.setProperty("API_BASE_URL", "http://127.0.0.1:$port")
        System.setProperty("app.data.dir", Files.createTempDirectory("duplicate").toString())
        val tag = UUID.randomUUID().toString().take(8)
        Auth.createUser("pemilik-$tag@example.com", "rahasia123", "Pemilik", verified = true)
        MobileApplication().onCreate()
        assertEquals(true, get<LoginUseCase>().login("pemilik-$tag@example.com", "rahasia123") is Success)
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/api/v1/owner-onboarding")).header("Content-Type", "application/json")
            .header("Authorization", "Bearer ${get<TokenManager>().getTokens()!!.accessToken}")
            .POST(HttpRequest.BodyPublishers.ofString("""{"provider":{"code":"P$tag","businessName":"Bersih"},"outlet":{"name":"Outlet Utama","code":"A$tag"}}""")).build()
        val body = Json.parseToJsonElement(HttpClient.newHttpClient().send(req, HttpResponse.BodyHandlers.ofString()).body()).jsonObject
        val outletId = (body["data"]?.jsonObject ?: body)["outletId"]!!.jsonPrimitive.content
        get<LoadSessionUseCase>().execute((get<AuthClientHolder>().authApiClient.fetchSignedInUser() as Success).value!!)

        val vm = get<ProcessingViewModel>()
        // The screen's load lists the templates to pick from.
        vm.processIntent(Icons.LoadFilterOptions)
        val listed = withTimeout(10_000) { vm.state.first { (it as DuplicateServicesState).availableTemplates.isNotEmpty() } } as DuplicateServicesState
        assertEquals(Db["service-templates"].all().size, listed.availableTemplates.size)
        val (renamed, kept) = Db["service-templates"].all().take(2)
        val selection = ServiceSelectionData(selectedServiceIds = setOf(renamed.s("id")!!, kept.s("id")!!))
            .withCustomService(renamed.s("id")!!, "Cuci Kilat Spesial", "Rp 12.500", null, null, null)
        vm.processIntent(Icons.UpdateServiceData(selection))
        vm.processIntent(Icons.LoadSimilarTemplates)
        val done = withTimeout(10_000) { vm.state.first { (it as DuplicateServicesState).submissionState !is InitialStep } }
        assertEquals(2, ((done as DuplicateServicesState).submissionState as SuccessResult).response.servicesCount)
        val copied = Db["provider_services"].where("outletId" to outletId)
        assertEquals(setOf("Cuci Kilat Spesial", kept.s("name")), copied.map { it.s("name") }.toSet())
        assertEquals("12500.0", copied.single { it.s("name") == "Cuci Kilat Spesial" }.s("basePrice"))
    }
}

package app

import app.auth3.AuthClientHolder
import app.auth3.LoadSessionUseCase
import app.auth3.LoginUseCase
import app.di.TokenManager
import app.result.Success
import backend.Auth
import backend.boundPort
import backend.startBackend
import com.bersihir.MobileApplication
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsNodeInteraction
import io.ktor.client.request.HttpSendPipeline
import io.ktor.http.HttpMethod
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import io.ktor.client.HttpClient as KtorClient
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.stopKoin
import org.koin.mp.KoinPlatform

/**
 * The program as it starts: the backend stand-in on a free loopback port, Koin from
 * MobileApplication().onCreate(), and an owner with one business and outlet signed in through the
 * app's own login and session use cases. View models come from the Koin graph.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class AppSession(noon: Boolean = false) : AutoCloseable {
    /**
     * The machine's time zone, put back on close. With [noon] the session runs in the zone where it is now noon: no local
     * day, week, month or year ends between the data the backend stamps and the program's and the test's reads of today.
     */
    private val zone = java.util.TimeZone.getDefault().also { if (noon) java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(
        java.time.ZoneOffset.ofHours(12 - java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour))) }
    private val server = startBackend(0)
    private val port = server.boundPort()
    /** One client for the session's plain requests (a new one a request left a selector thread each until collected). */
    private val plain = java.net.http.HttpClient.newHttpClient()
    private var bearer: String? = null
    val providerId: String
    val outletId: String

    init {
        System.setProperty("API_BASE_URL", "http://127.0.0.1:$port")
        System.setProperty("app.data.dir", Files.createTempDirectory("app-session").toString())
        TestMain.unconfined()
        MobileApplication().onCreate()
        val tag = UUID.randomUUID().toString().take(8)
        val email = "pemilik-$tag@example.com"
        Auth.createUser(email, "rahasia123", "Pemilik", verified = true)
        bearer = runBlocking {
            check(get<LoginUseCase>().login(email, "rahasia123") is Success)
            get<TokenManager>().getTokens()!!.accessToken
        }
        val made = call("POST", "/owner-onboarding",
            """{"provider":{"code":"P$tag","businessName":"Bersih $tag"},"outlet":{"name":"Outlet Utama","code":"O$tag"}}""").jsonObject
        providerId = made["providerId"]!!.jsonPrimitive.content
        outletId = made["outletId"]!!.jsonPrimitive.content
        runBlocking {
            val provider = (get<AuthClientHolder>().authApiClient.fetchSignedInUser() as Success).value!!
            get<LoadSessionUseCase>().execute(provider)
        }
    }

    inline fun <reified T : Any> get(): T = KoinPlatform.getKoin().get()

    /** A plain request to the stand-in as the owner; the answer's `data` (or the whole answer). */
    fun call(method: String, path: String, body: String? = null): JsonElement {
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/api/v1$path")).header("Content-Type", "application/json")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        bearer?.let { req.header("Authorization", "Bearer $it") }
        val res = plain.send(req.build(), HttpResponse.BodyHandlers.ofString())
        val json = Json.parseToJsonElement(res.body()).jsonObject
        return json["data"] ?: json
    }

    /** Creates a record through the stand-in's API, as another screen would; returns its id. */
    fun create(path: String, body: String): String = call("POST", path, body).jsonObject["id"]!!.jsonPrimitive.content

    /** Waits (up to 10 s) until the state passes the check; else fails with the last state. */
    fun <S> await(state: StateFlow<S>, check: (S) -> Boolean): S =
        runBlocking { withTimeoutOrNull(10_000) { state.first(check) } } ?: throw AssertionError("state: ${state.value}".takeLast(3000))

    /** Stops the backend stand-in, as a backend that went away while the program runs. */
    fun stopBackend() = server.stop(100, 1000)

    override fun close() {
        TestMain.endSession()
        stopApp()
        server.stop(100, 1000)
        java.util.TimeZone.setDefault(zone)
    }
}

/**
 * Stops the program's Koin, closing first the HTTP clients it made: Koin leaves them open, and each open CIO client
 * kept its selector on one of Dispatchers.IO's 64 threads. Some twenty sessions on, the IO threads were all taken, and
 * the later tests' backends answered slowly (on 2 cores a one-second test took half a minute). The program's database
 * goes as the next test starts ([TestMain]).
 */
fun stopApp() {
    appClients().forEach { it.close() }
    stopKoin()
}

/** The HTTP clients the program has made. */
@OptIn(KoinInternalApi::class)
private fun appClients(): List<KtorClient> = KoinPlatform.getKoinOrNull()?.let { koin ->
    koin.instanceRegistry.instances.values.filter { it.beanDefinition.primaryType == KtorClient::class && it.isCreated() }
        .map { koin.get<KtorClient>(KtorClient::class, it.beanDefinition.qualifier) }.distinct()
}.orEmpty()

/**
 * Taps [node] twice on the window's thread, as the app takes taps, both before the screen draws again. The program's
 * writes are held until both taps have landed: under load the window's thread could be put aside between the two taps
 * long enough for the first save to end, and the second tap landed after it, as a slow double tap would.
 */
fun tapTwice(node: SemanticsNodeInteraction) {
    val tapped = CompletableDeferred<Unit>()
    appClients().forEach { it.sendPipeline.intercept(HttpSendPipeline.Monitoring) { if (context.method != HttpMethod.Get) tapped.await() } }
    val tap = node.fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
    javax.swing.SwingUtilities.invokeAndWait { tap(); tap() }
    tapped.complete(Unit)
}

/**
 * Waits (up to 10 s) until the view model's work has ended. A step's state can show before the reloads the step
 * started have landed; one landing during the next step put back what it had read before (a cancelled transfer's
 * items as they were before the cancel, a stock take's header as it was before its edit).
 */
fun settle(vm: ViewModel) = runBlocking {
    withTimeout(10_000) {
        var busy = vm.viewModelScope.coroutineContext.job.children.toList()
        while (busy.isNotEmpty()) {
            busy.forEach { it.join() }
            busy = vm.viewModelScope.coroutineContext.job.children.toList()
        }
    }
}

package app.finance

import app.TestMain
import android.app.Application
import app.address.CategoryComponents
import app.auth.ApiConfig
import app.auth.BearerAuthInterceptor
import app.auth.ConnectivityMonitor
import app.auth4.SessionManager
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import app.config.EntityCacheStore
import app.database.AppDatabase
import app.di.PreferenceStore
import app.di.SecureStorage
import app.di.TokenManager
import app.serialization.AuthTokens
import backend.Auth
import backend.boundPort
import backend.startBackend
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.plugin
import io.ktor.serialization.kotlinx.json.json
import io.ktor.server.engine.EmbeddedServer
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.Properties
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/** The backend stand-in on a free loopback port and the app's Koin modules pointed at it, signed in as a fresh owner. */
@OptIn(ExperimentalCoroutinesApi::class)
class FinanceFixture : AutoCloseable {
    private val server: EmbeddedServer<*, *> = startBackend(0)
    private val port = server.boundPort()
    private val http = HttpClient.newHttpClient()
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
    val context = Application()
    val token: String
    val tokenManager: TokenManager
    /** The signed-in HTTP client as the network module builds it (JSON, bearer token from the token store). */
    val client: io.ktor.client.HttpClient
    val baseUrl: String get() = ApiConfig.baseUrl
    val cacheStore = EntityCacheStore()
    val connectivity = ConnectivityMonitor(context)
    val session: SessionManager
    val providerId = "prov-${System.nanoTime()}"

    init {
        System.setProperty("API_BASE_URL", "http://127.0.0.1:$port")
        System.setProperty("app.data.dir", Files.createTempDirectory("finance-test").toString())
        CategoryComponents.sqlDriver = driver
        TestMain.unconfined()
        val email = "owner${System.nanoTime()}@example.com"
        Auth.createUser(email, "rahasia123", "Pemilik", verified = true, providerId = providerId)
        token = Auth.login(email, "rahasia123")["accessToken"]!!.jsonPrimitive.content
        tokenManager = TokenManager(SecureStorage(context))
        runBlocking { tokenManager.saveTokens(AuthTokens(token, "refresh", 3600)) }
        client = io.ktor.client.HttpClient {
            expectSuccess = false
            install(ContentNegotiation) { json(Json { isLenient = true; ignoreUnknownKeys = true; encodeDefaults = true }) }
        }
        client.plugin(HttpSend).intercept(BearerAuthInterceptor(tokenManager, null, null)::intercept)
        session = SessionManager(PreferenceStore(context))
    }

    /** A record made through the backend's own API; returns its id. */
    fun post(path: String, body: String): String {
        val req = HttpRequest.newBuilder(URI("http://127.0.0.1:$port/api/v1$path")).header("Content-Type", "application/json")
            .header("Authorization", "Bearer $token").POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val res = http.send(req, HttpResponse.BodyHandlers.ofString())
        check(res.statusCode() in 200..299) { res.body() }
        return kotlinx.serialization.json.Json.parseToJsonElement(res.body()).jsonObject["data"]!!.jsonObject["id"]!!.jsonPrimitive.content
    }

    /** Waits until the state flow holds a value [done] accepts. */
    fun <S> await(state: StateFlow<S>, done: (S) -> Boolean): S = runBlocking { withTimeout(20_000) { state.first(done) } }

    override fun close() {
        TestMain.endSession()
        client.close()
        CategoryComponents.sqlDriver = null
        driver.close()
        server.stop(100, 1000)
    }
}

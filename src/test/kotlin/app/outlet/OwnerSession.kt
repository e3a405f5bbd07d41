package app.outlet

import app.TestMain
import android.app.Application
import app.address.CategoryComponents
import app.auth4.SessionManager
import app.database.AppDatabase
import app.di.PreferenceStore
import app.cash.sqldelight.driver.jdbc.sqlite.JdbcSqliteDriver
import auth.dto.UserProviderResponse
import backend.Auth
import backend.boundPort
import backend.startBackend
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.net.URI
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.file.Files
import java.util.Properties
import java.util.UUID

/**
 * An owner signed in to the backend stand-in (on a free loopback port) with one business and one
 * outlet: the authenticated HttpClient as the app configures it, the session manager logged in as
 * that owner, the entity cache on an in-memory database.
 */
class OwnerSession : AutoCloseable {
    private val server = startBackend(0)
    private val port = server.boundPort()
    /** One client for the session's plain requests (a new one a request left a selector thread each until collected). */
    private val plain = java.net.http.HttpClient.newHttpClient()
    val baseUrl = "http://127.0.0.1:$port"
    private val driver = JdbcSqliteDriver(JdbcSqliteDriver.IN_MEMORY, Properties(), AppDatabase.Schema)
    val context: Application
    val token: String
    val providerId: String
    val outletId: String
    val http: HttpClient
    val session: SessionManager
    private var bearer: String? = null

    init {
        System.setProperty("app.data.dir", Files.createTempDirectory("outlet-test").toString())
        System.setProperty("API_BASE_URL", baseUrl)
        CategoryComponents.sqlDriver = driver
        TestMain.unconfined()
        context = Application()
        val tag = UUID.randomUUID().toString().take(8)
        val email = "owner-$tag@example.com"
        Auth.createUser(email, "rahasia123", "Pemilik $tag", true)
        token = call("POST", "/auth/login", """{"email":"$email","password":"rahasia123"}""")["data"]!!.jsonObject.str("access_token")
        bearer = token
        val onboarded = call("POST", "/owner-onboarding",
            """{"provider":{"code":"P$tag","businessName":"Bersih $tag"},"outlet":{"name":"Outlet Utama","code":"O$tag"}}""")
        providerId = onboarded.str("providerId")
        outletId = onboarded.str("outletId")
        http = HttpClient {
            expectSuccess = false
            install(ContentNegotiation) {
                json(Json { isLenient = true; ignoreUnknownKeys = true; encodeDefaults = true })
            }
            defaultRequest { bearerAuth(token) }
        }
        session = SessionManager(PreferenceStore(context))
        runBlocking { session.loginAsOwner(UserProviderResponse(providerId, "P$tag", "Bersih $tag", true, 1, outletId), emptyList()) }
    }

    /** A plain request to the stand-in as the owner; the parsed answer. */
    fun call(method: String, path: String, body: String? = null): JsonObject {
        val req = HttpRequest.newBuilder(URI("$baseUrl/api/v1$path")).header("Content-Type", "application/json")
            .method(method, body?.let { HttpRequest.BodyPublishers.ofString(it) } ?: HttpRequest.BodyPublishers.noBody())
        bearer?.let { req.header("Authorization", "Bearer $it") }
        val res = plain.send(req.build(), HttpResponse.BodyHandlers.ofString())
        return Json.parseToJsonElement(res.body()).jsonObject
    }

    private fun JsonObject.str(key: String) = this[key]!!.jsonPrimitive.content

    /** Waits (up to 10 s) until the view model's state passes the check. */
    fun <S> await(state: StateFlow<S>, check: (S) -> Boolean): S = runBlocking { withTimeout(10_000) { state.first(check) } }

    override fun close() {
        TestMain.endSession()
        http.close()
        server.stop(100, 1000)
        CategoryComponents.sqlDriver = null
        driver.close()
    }
}

package backend

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.UUID

/**
 * The backend stand-in on a free loopback port with one signed-in provider, and an HttpClient set
 * up as the app's "authenticated" client (JSON as the app reads it, the bearer token on each call).
 */
class ApiFixture : AutoCloseable {
    private val server = startBackend(0)
    private val port = server.boundPort()
    val baseUrl = "http://127.0.0.1:$port"
    private val email = "owner-${UUID.randomUUID()}@example.com"
    val providerId = "prov-${UUID.randomUUID()}"

    init {
        Auth.createUser(email, "rahasia123", "Pemilik", verified = true, providerId = providerId)
    }

    private val json = Json { prettyPrint = true; isLenient = true; ignoreUnknownKeys = true; encodeDefaults = true }
    private val token: String = runBlocking {
        HttpClient { install(ContentNegotiation) { json(json) } }.use { c ->
            c.post("$baseUrl/api/v1/auth/login") {
                contentType(ContentType.Application.Json)
                setBody(mapOf("email" to email, "password" to "rahasia123"))
            }.body<JsonObject>()["data"]!!.jsonObject["access_token"]!!.jsonPrimitive.content
        }
    }

    val http = HttpClient {
        expectSuccess = false
        install(ContentNegotiation) { json(json) }
        defaultRequest { bearerAuth(token) }
    }

    /** Creates a record through the backend's own API, as another screen would; returns its id. */
    fun create(resource: String, body: Map<String, Any?>): String = runBlocking {
        http.post("$baseUrl/api/v1/$resource") {
            contentType(ContentType.Application.Json)
            setBody(JsonObject(body.mapValues { (_, v) -> toJson(v) }))
        }.body<JsonObject>()["data"]!!.jsonObject["id"]!!.jsonPrimitive.content
    }

    private fun toJson(v: Any?): kotlinx.serialization.json.JsonElement = when (v) {
        null -> kotlinx.serialization.json.JsonNull
        is Number -> kotlinx.serialization.json.JsonPrimitive(v)
        is Boolean -> kotlinx.serialization.json.JsonPrimitive(v)
        else -> kotlinx.serialization.json.JsonPrimitive(v.toString())
    }

    override fun close() {
        http.close()
        server.stop(100, 1000)
    }
}

/**
 * The port the server bound. Started on port 0, it takes a free one itself: a port found free, closed and then bound
 * could be taken between by any other program's connection.
 */
fun io.ktor.server.engine.EmbeddedServer<*, *>.boundPort(): Int = runBlocking { engine.resolvedConnectors().first().port }

// Stand-in backend (not the app's own code): a small working replacement of the app's REST backend, a Ktor server on localhost.
package backend

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.install
import io.ktor.server.cio.CIO
import io.ktor.server.engine.EmbeddedServer
import io.ktor.server.engine.embeddedServer
import io.ktor.server.plugins.statuspages.StatusPages
import io.ktor.server.request.receiveText
import io.ktor.server.response.respondText
import io.ktor.server.routing.Route
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.patch
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.route
import io.ktor.server.routing.routing
import io.ktor.util.toMap
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** The port comes from the setting BACKEND_PORT (system property or environment), 8080 if unset. */
fun backendPort(): Int =
    (System.getProperty("BACKEND_PORT") ?: System.getenv("BACKEND_PORT"))?.toIntOrNull() ?: 8080

fun main() {
    val port = backendPort()
    System.err.println("[backend] listening on http://127.0.0.1:$port/api/v1")
    startBackend(port, wait = true)
}

/** Starts the server on the loopback address; port 0 picks a free one (see the returned engine). */
fun startBackend(port: Int = backendPort(), wait: Boolean = false): EmbeddedServer<*, *> {
    Seed.load()
    return embeddedServer(CIO, port = port, host = "127.0.0.1") {
        install(StatusPages) {
            exception<ApiFail> { call, e -> call.send(failBody(e), e.status) }
            exception<SerializationException> { call, e -> call.send(failBody(ApiFail(400, "JSON tidak valid: ${e.message}", "validation")), 400) }
            exception<IllegalArgumentException> { call, e -> call.send(failBody(ApiFail(400, e.message ?: "Permintaan tidak valid", "validation")), 400) }
            exception<Throwable> { call, e -> e.printStackTrace(); call.send(failBody(ApiFail(500, e.toString(), "server")), 500) }
        }
        routing {
            route("/api/v1") {
                Auth.routes(this)
                Domain.routes(this)
                resources(this)
                route("{...}") { handle { throw ApiFail(404, "Endpoint ${call.request.local.method.value} ${call.request.local.uri} tidak ada", "not_found") } }
            }
        }
    }.start(wait = wait)
}

private val json = Json { ignoreUnknownKeys = true; isLenient = true }

internal suspend fun ApplicationCall.json(): JsonObject {
    val text = receiveText()
    if (text.isBlank()) return JsonObject(emptyMap())
    return (json.parseToJsonElement(text) as? JsonObject ?: throw ApiFail(400, "Body harus objek JSON", "validation")).canon()
}

internal suspend fun ApplicationCall.send(body: JsonElement, status: Int = 200) =
    respondText(body.toString(), ContentType.Application.Json, HttpStatusCode.fromValue(status))

internal fun ApplicationCall.query() = Query(request.queryParameters.toMap())

/** Other spellings the clients use for the same collection. */
private val aliases = mapOf(
    "provider_inventory" to "provider_inventories", "provider_equipment" to "provider_equipments",
    "provider_staff" to "provider_staffs", "goods-receipts" to "goods_receipts", "order-items" to "order_items",
    "provider-services" to "provider_services", "push-tokens" to "push_tokens",
)
internal fun table(res: String): Table {
    val name = aliases[res] ?: res
    if (!Db.known(name) && name != "push_tokens") throw ApiFail(404, "Endpoint /$res tidak ada", "not_found")
    return Db[name]
}

/** Reference data anyone may read before signing in. */
private val public = setOf("countries", "provinces", "cities", "districts", "subdistricts", "service-templates", "service-type-templates", "delivery_tiers", "banners")
/** Collections whose single-record GET the clients decode without the success/data envelope. */
private val bare = setOf("order_deliveries", "order_pickups", "order_status_timelines", "agents", "service_types", "agent_tasks", "payments", "order_items")

/** The provider the caller works for: the owner's own or the staff member's. */
internal fun providerOf(user: JsonObject?): String? = user?.s("providerId")?.takeIf { it.isNotEmpty() }

/** A row of a provider is seen by that provider's logins; a row without one by whoever made it (or by all: reference data). */
internal fun visible(rows: List<JsonObject>, user: JsonObject?): List<JsonObject> = rows.filter { r ->
    r.s("providerId")?.takeIf { it.isNotEmpty() }?.let { it == providerOf(user) } ?: r.s("createdBy").let { it == null || it == user?.s("id") }
}

internal fun found(t: Table, id: String, user: JsonObject?): JsonObject =
    t.get(id)?.takeIf { visible(listOf(it), user).isNotEmpty() } ?: throw ApiFail(404, "Data tidak ditemukan", "not_found")

private fun ApplicationCall.caller(res: String): JsonObject? =
    if (res in public && request.headers["Authorization"] == null) null else Auth.user(this)

/** The common CRUD of every collection: list (filter, search, sort, page), read, create, update, delete. */
private fun resources(r: Route) = r.apply {
    get("/{res}") {
        val res = call.parameters["res"]!!; val t = table(res); val user = call.caller(res)
        val q = call.query()
        val (items, total) = q.apply(Domain.beforeList(t.name, visible(t.all(), user), user))
        call.send(paged(items, total, q))
    }
    get("/{res}/{id}") {
        val res = call.parameters["res"]!!; val t = table(res)
        val rec = found(t, call.parameters["id"]!!, call.caller(res))
        call.send(if (t.name in bare) dual(rec) else ok(rec))
    }
    post("/{res}") {
        val t = table(call.parameters["res"]!!); val user = Auth.user(call)
        // A record belongs to the caller's provider whatever the body says.
        val body = JsonObject(call.json() + mapOf("createdBy" to js(user.s("id"))) + (providerOf(user)?.let { mapOf("providerId" to js(it)) } ?: emptyMap()))
        val rec = Domain.create(t, Domain.renamed(t, body), user)
        call.send(if (t.name == "agent_tasks") dual(rec) else ok(rec), 201)
    }
    for (m in listOf("patch", "put")) {
        val handler: suspend io.ktor.server.routing.RoutingContext.() -> Unit = {
            val t = table(call.parameters["res"]!!); val user = Auth.user(call)
            val old = found(t, call.parameters["id"]!!, user)
            call.send(ok(Domain.update(t, old, Domain.renamed(t, call.json()), user)))
        }
        if (m == "patch") patch("/{res}/{id}", handler) else put("/{res}/{id}", handler)
    }
    delete("/{res}/{id}") {
        val t = table(call.parameters["res"]!!); val user = Auth.user(call)
        val old = found(t, call.parameters["id"]!!, user)
        Domain.beforeDelete(t, old)
        t.delete(old.s("id")!!)
        Domain.afterDelete(t, old)
        call.send(obj("success" to true, "message" to "Data dihapus"))
    }
}

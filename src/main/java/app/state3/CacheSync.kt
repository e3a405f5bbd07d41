package app.state3

import app.api.CustomerApiClient
import app.api.OrderApiClient
import app.api.OrderDeliveryApi
import app.api.OrderItemApiClient
import app.api.OrderPickupApi
import app.api.OrderStatusTimelineApi
import app.api.PaymentApiClient
import app.api.refusal
import app.auth.ApiConfig
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.config.OutboxEntry
import app.result.HttpErrorDetail
import app.sync3.PullResult
import app.sync3.PushResult
import app.sync3.SyncConflictException
import io.ktor.client.HttpClient
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The offline sync handler of one entity type, registered in SyncHandlerRegistry under the key
 * its [kind] picks (0 customers, 1 order_deliveries, 2 order_items, 3 order_pickups,
 * 4 order_status_timelines, 5 orders, 6 payments; the registry's order). It pushes an outbox entry
 * to `/api/v1/<key>` over the client's HttpClient and pulls the records changed since the last
 * sync into the entity cache, under the keys the entity caches read (`<key>:item:<id>`).
 *
 * The authenticated HttpClient does not throw on a non-2xx answer, so the status is read here:
 * a 409 with the server's copy is a conflict ([SyncConflictException]), any other refused push the
 * backend's message, a refused pull an [HttpErrorDetail].
 */
class CacheSync private constructor(
    @JvmField val kind: Int,
    private val httpClient: HttpClient,
    private val cacheStore: EntityCacheStore,
) {
    constructor(client: CustomerApiClient, cacheStore: EntityCacheStore) : this(0, client.httpClient, cacheStore)
    constructor(client: OrderDeliveryApi, cacheStore: EntityCacheStore) : this(1, client.httpClient, cacheStore)
    constructor(client: OrderItemApiClient, cacheStore: EntityCacheStore) : this(2, client.httpClient, cacheStore)
    constructor(client: OrderPickupApi, cacheStore: EntityCacheStore) : this(3, client.httpClient, cacheStore)
    constructor(client: OrderStatusTimelineApi, cacheStore: EntityCacheStore) : this(4, client.httpClient, cacheStore)
    constructor(client: OrderApiClient, cacheStore: EntityCacheStore) : this(5, client.httpClient, cacheStore)
    constructor(client: PaymentApiClient, cacheStore: EntityCacheStore) : this(6, client.httpClient, cacheStore)

    private val key: String = KEYS[kind.coerceIn(0, KEYS.lastIndex)]
    private val ttlMs: Long = TABLES[kind.coerceIn(0, TABLES.lastIndex)].ttl.inWholeMilliseconds
    private val url: String get() = "${ApiConfig.baseUrl}/api/v1/$key"

    /** Sends one queued change (CREATE, UPDATE or DELETE) and keeps the server's copy. */
    suspend fun push(entry: OutboxEntry): PushResult {
        val response: HttpResponse = when (entry.operation.uppercase()) {
            "CREATE" -> httpClient.post(url) {
                contentType(ContentType.Application.Json)
                setBody(entry.payload)
            }
            "DELETE" -> httpClient.delete("$url/${entry.entityId}")
            else -> httpClient.patch("$url/${entry.entityId}") {
                contentType(ContentType.Application.Json)
                setBody(entry.payload)
            }
        }
        val text = response.bodyAsText()
        val data = dataOf(text)
        // A conflict's answer carries the server's copy; a 409 that is the backend's message (a duplicate refused) is a refusal.
        if (response.status == HttpStatusCode.Conflict && (data as? JsonObject)?.containsKey("success") != true) {
            throw SyncConflictException(data?.toString() ?: text, versionOf(data) ?: entry.version)
        }
        // A refusal carries the backend's message, as the other clients hand it on.
        response.refusal()?.let { throw it }
        cacheStore.removeEntriesWithPrefix("$key:list:")
        if (entry.operation.equals("DELETE", ignoreCase = true)) {
            cacheStore.removeEntry("$key:item:${entry.entityId}")
            return PushResult(entry.entityId, entry.version)
        }
        val record = data as? JsonObject
        val serverId = (record?.get("id") as? JsonPrimitive)?.content ?: entry.entityId
        if (record != null) cacheStore.putEntry(ttlMs, "$key:item:$serverId", record.toString())
        return PushResult(serverId, versionOf(record) ?: entry.version)
    }

    /** Brings one page of the records changed since [since] (epoch ms) into the cache. */
    suspend fun pull(since: Long, page: Int): PullResult {
        val response = httpClient.get(url) {
            parameter("page", page)
            parameter("limit", PAGE_SIZE)
            parameter("sort", "updated_at:asc")
            parameter("updated_at[gte]", Instant.fromEpochMilliseconds(since).toString())
        }
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) throw HttpErrorDetail(response.status.value, text)
        val body = Json.parseToJsonElement(text) as? JsonObject ?: return PullResult(0, false)
        val records = (body["data"] as? JsonArray).orEmpty().filterIsInstance<JsonObject>()
        for (record in records) {
            val id = (record["id"] as? JsonPrimitive)?.content ?: continue
            cacheStore.putEntry(ttlMs, "$key:item:$id", record.toString())
        }
        if (records.isNotEmpty()) cacheStore.removeEntriesWithPrefix("$key:list:")
        val meta = body["meta"] as? JsonObject
        val current = (meta?.get("page") as? JsonPrimitive)?.intOrNull ?: page
        val pages = ((meta?.get("totalPages") ?: meta?.get("total_pages")) as? JsonPrimitive)?.intOrNull ?: current
        return PullResult(records.size, current < pages)
    }

    /** The `data` of an answer's envelope, or the whole answer when it has none; null if not JSON. */
    private fun dataOf(text: String): JsonElement? = try {
        val element = Json.parseToJsonElement(text)
        (element as? JsonObject)?.get("data") ?: element
    } catch (_: Exception) {
        null
    }

    private fun versionOf(data: JsonElement?): Long? =
        ((data as? JsonObject)?.get("version") as? JsonPrimitive)?.longOrNull

    private companion object {
        const val PAGE_SIZE = 100
        val KEYS = arrayOf(
            "customers", "order_deliveries", "order_items", "order_pickups",
            "order_status_timelines", "orders", "payments",
        )
        val TABLES = arrayOf(
            CacheTable.CUSTOMERS, CacheTable.ORDER_DELIVERIES, CacheTable.ORDER_ITEMS, CacheTable.ORDER_PICKUPS,
            CacheTable.ORDER_STATUS_TIMELINE, CacheTable.ORDERS, CacheTable.PAYMENT,
        )
    }
}

package app.auth4

import app.auth.ConnectivityMonitor
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.Result2
import app.result.Success
import app.result.UnexpectedError
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Abstract base class for all entity caches.
 *
 * Each concrete subclass provides:
 * - [requestPage] / [requestItem]: the API call that returns [Result2]
 * - [parseEntity] / [encodeEntity]: JSON ↔ [PaginatedApiResponse] conversion
 * - [parseValue] / [encodeValue]: JSON ↔ entity type T conversion
 */
abstract class EntityCache<T : Any>(
    entity: String,
    tableName: CacheTable,
    cacheStore: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) {
    val entityType: String = entity
    val ttl: Duration = tableName.ttl
    val cacheDao: EntityCacheStore = cacheStore

    val json = Json { ignoreUnknownKeys = true }

    abstract fun parseEntity(json: String): PaginatedApiResponse<T>
    abstract fun encodeEntity(response: PaginatedApiResponse<T>): String
    abstract fun parseValue(json: String): T
    abstract fun encodeValue(value: T): String

    abstract suspend fun requestPage(page: Int, pageSize: Int, sortBy: String, sortDescending: Boolean): Result2<PaginatedApiResponse<T>>

    abstract suspend fun requestItem(id: String): Result2<T>

    /**
     * Fetches the items changed since [since]. Returns null when not supported.
     */
    open suspend fun fetchUpdatedSince(page: Int, pageSize: Int, sortBy: String, since: String): Result2<PaginatedApiResponse<T>>? = null

    suspend fun deleteItem(id: String): Result2<Unit> {
        // Only a successful delete drops the item entry and every cached list of this type. A null
        // from deleteFromApi becomes a Failure.
        return deleteFromApi(id)?.also { result ->
            if (result is Success) {
                removeItem(id)
                invalidateLists()
            }
        } ?: Failure(UnexpectedError(IllegalStateException("delete() not supported for $entityType — override deleteFromApi")))
    }

    open suspend fun deleteFromApi(id: String): Result2<Unit>? = null

    /**
     * Fetches a paginated list from the API and stores the result in the cache.
     * On API failure, falls back to the cached copy.
     */
    suspend fun fetchAndStore(key: String, page: Int, pageSize: Int, sortBy: String, sortDescending: Boolean): Result2<PaginatedApiResponse<T>> {
        val result = requestPage(page, pageSize, sortBy, sortDescending)
        return when (result) {
            is Success -> {
                try {
                    // A failed cache write is ignored, so the API result is still returned.
                    cacheDao.putEntry(ttl.inWholeMilliseconds, key, encodeEntity(result.value))
                } catch (_: Exception) {}
                result
            }
            is Failure -> {
                // API failed — try returning cached copy
                cacheDao.getEntryAny(key)?.let { entry ->
                    try {
                        // A null jsonData throws here, and the catch then returns the original
                        // failure.
                        val cached = parseEntity(entry.jsonData!!)
                        return Success(cached)
                    } catch (_: Exception) {}
                }
                result
            }
        }
    }

    /**
     * The network-first form the subclasses call with their own page (de)serialisers: a good answer
     * is stored under [cacheKey]; on failure the stored copy, if it decodes, is returned instead.
     */
    suspend fun fetchAndCache(
        cacheKey: String,
        serialize: (PaginatedApiResponse<T>) -> String,
        deserialize: (String) -> PaginatedApiResponse<T>,
        fetch: suspend () -> Result2<PaginatedApiResponse<T>>,
    ): Result2<PaginatedApiResponse<T>> {
        val result = fetch()
        when (result) {
            is Success -> try {
                cacheDao.putEntry(ttl.inWholeMilliseconds, cacheKey, serialize(result.value))
            } catch (_: Exception) {}
            is Failure -> cacheDao.getEntryAny(cacheKey)?.jsonData?.let { stored ->
                try {
                    return Success(deserialize(stored))
                } catch (_: Exception) {}
            }
        }
        return result
    }

    /**
     * Fetches a page of the list sorted by creation time, using the cache
     * and the version check of [loadCached].
     */
    suspend fun fetchRecentList(
        page: Int = 1,
        pageSize: Int
    ): Result2<PaginatedApiResponse<T>> {
        val sortBy = "created_at"
        val key = listKey(page, pageSize, sortBy)
        return loadCached(
            key,
            fetch = { fetchAndStore(key, page, pageSize, sortBy, true) },
            version = { lastUpdated -> if (page == 1) fetchUpdatedSince(page, pageSize, sortBy, lastUpdated) else null }
        )
    }

    private fun isEmptyResponse(json: String): Boolean {
        return try {
            // A non-object, a missing or non-array data field, or unparseable text all count as
            // empty, so loadCached treats them as a cache miss.
            val element = Json.parseToJsonElement(json) as? JsonObject ?: return true
            val dataArray = element["data"]?.jsonArray ?: return true
            dataArray.isEmpty()
        } catch (_: Exception) {
            true
        }
    }

    /**
     * Stores a single item in the cache under its item key.
     */
    fun putItem(value: T, id: String) {
        try {
            cacheDao.putEntry(ttl.inWholeMilliseconds, itemKey(id), encodeValue(value))
        } catch (_: Exception) {}
    }

    /**
     * Fetches a single item with automatic caching.
     */
    suspend fun fetchAndStoreItem(key: String, id: String): Result2<T> {
        val result = requestItem(id)
        if (result is Success) {
            try {
                cacheDao.putEntry(ttl.inWholeMilliseconds, key, encodeValue(result.value))
            } catch (_: Exception) {}
        } else {
            // API failed — try returning cached copy
            cacheDao.getEntryAny(key)?.let { entry ->
                try {
                    return Success(parseValue(entry.jsonData!!))
                } catch (_: Exception) {}
            }
        }
        return result
    }

    suspend fun readItem(id: String): Result2<T> {
        val cacheKey = itemKey(id)
        val cachedRaw = cacheDao.getJsonData(cacheKey)
        if (cachedRaw != null) {
            try {
                return Success(parseValue(cachedRaw))
            } catch (_: Exception) {
                // Cache entry could not be parsed — remove and fetch fresh
                cacheDao.removeEntry(cacheKey)
            }
        }
        return fetchAndStoreItem(cacheKey, id)
    }

    /**
     * Invalidates all cached lists of this entity type.
     * Called after a successful [deleteItem].
     */
    fun invalidateLists() {
        try {
            // Every listKey starts with this prefix, so all pages, sizes and sort orders are
            // cleared together.
            cacheDao.removeEntriesWithPrefix("$entityType:list:")
        } catch (_: Exception) {}
    }

    /**
     * Removes a single item's cache entry by ID.
     */
    fun removeItem(id: String) {
        try {
            cacheDao.removeEntry(itemKey(id))
        } catch (_: Exception) {}
    }

    /**
     * Observes the first page of the list sorted by creation time.
     */
    fun observeRecentList(customPageSize: Int): Flow<PaginatedApiResponse<T>> {
        val sortBy = "created_at"
        return cachedFlow(listKey(1, customPageSize, sortBy)) { requestPage(1, customPageSize, sortBy, true) }
    }

    /**
     * The key always ends in :true because lists are only fetched descending. Example:
     * "post:list:1:20:created_at:true".
     */
    fun listKey(page: Int, pageSize: Int, sortBy: String): String =
        "$entityType:list:${page}:${pageSize}:${sortBy}:true"

    fun itemKey(id: String): String = "$entityType:item:$id"

    fun cachedFlow(
        cacheKey: String,
        fresh: suspend () -> Result2<PaginatedApiResponse<T>>
    ): Flow<PaginatedApiResponse<T>> {
        return flow {
            val cached = cacheDao.getJsonData(cacheKey)?.let { jsonData ->
                try {
                    parseEntity(jsonData)
                } catch (_: Exception) {
                    cacheDao.removeEntry(cacheKey)
                    null
                }
            }
            // The flow emits the cached copy first and then the fresh one. If the fetch fails and
            // nothing is cached, it emits nothing.
            if (cached != null) emit(cached)
            val result = fresh()
            if (result is Success) {
                try {
                    cacheDao.putEntry(ttl.inWholeMilliseconds, cacheKey, encodeEntity(result.value))
                } catch (_: Exception) {}
                emit(result.value)
            }
        }
    }

    /**
     * Loads cached data if available, otherwise calls [fetch].
     *
     * When cached data exists, calls [version] with the lastUpdated timestamp
     * to determine if new data is available. If the version call returns new
     * items, merges them into the cached list and stores the result.
     */
    suspend fun loadCached(
        key: String,
        fetch: suspend () -> Result2<PaginatedApiResponse<T>>,
        version: suspend (String) -> Result2<PaginatedApiResponse<T>>?
    ): Result2<PaginatedApiResponse<T>> {
        // A missing entry or one with null jsonData falls straight through to a full fetch.
        val rawData = cacheDao.getEntryAny(key)?.jsonData ?: return fetch()
        // A cached list without items counts as a cache miss
        if (isEmptyResponse(rawData)) return fetch()

        // ── Extract updatedAt from cached items ─────────────────────
        val lastUpdated = try {
            // lastUpdated is the timestamp of the last item in the cached data array that has one,
            // read from updatedAt or updated_at, then metadata.updatedAt or metadata.updated_at.
            // Items without any of these are skipped, so the order of the stored array decides
            // which value is sent.
            val json = Json.parseToJsonElement(rawData).jsonObject
            json["data"]?.let { dataEl ->
                val items = dataEl.jsonArray
                items.mapNotNull { elem ->
                    val obj = elem as? JsonObject ?: return@mapNotNull null
                    val ua = obj["updatedAt"] ?: obj["updated_at"]
                    (ua as? JsonPrimitive)?.contentOrNull ?: obj["metadata"]?.let { meta ->
                        val m = meta as? JsonObject ?: return@let null
                        val mua = m["updatedAt"] ?: m["updated_at"]
                        (mua as? JsonPrimitive)?.contentOrNull
                    }
                }.lastOrNull()
            }
        } catch (_: Exception) { null } ?: run {
            // With no usable timestamp, the cached copy is returned as long as getJsonData still
            // yields data for the key; otherwise, or if it no longer parses, a full fetch runs.
            if (cacheDao.getJsonData(key) != null) {
                try { return Success(parseEntity(rawData)) } catch (_: Exception) { return fetch() }
            }
            return fetch()
        }

        // ── Server version check ──────────────────────────────────────
        val serverCheck = version(lastUpdated)
        // A null from version, as the default fetchUpdatedSince gives, means no delta check is
        // possible, so the cached copy is returned under the same getJsonData rule.
        val result = serverCheck
            ?: if (cacheDao.getJsonData(key) != null) {
                try {
                    return Success(parseEntity(rawData))
                } catch (_: Exception) {
                    return fetch()
                }
            } else {
                return fetch()
            }

        if (result is Success) {
            val fetched = result.value
            val hasNewItems = fetched.data.isNotEmpty()
            if (!hasNewItems) {
                // Re-store the cached data to reset the TTL
                try {
                    // Writing the unchanged rawData again restarts its TTL, so an empty delta
                    // keeps the cache alive.
                    cacheDao.putEntry(ttl.inWholeMilliseconds, key, rawData)
                } catch (_: Exception) {}
                return try {
                    Success(parseEntity(rawData))
                } catch (_: Exception) {
                    result
                }
            }

            // ── Merge fetched items into the cached list ───
            val merged = try {
                val json = Json.Default
                val cached = json.parseToJsonElement(rawData).jsonObject
                val cachedItems = cached["data"]?.jsonArray ?: JsonArray(emptyList())
                val newObj = json.parseToJsonElement(encodeEntity(fetched)).jsonObject
                val newItems = newObj["data"]?.jsonArray ?: JsonArray(emptyList())

                // Fetched items without a string id are left out of the merge; with duplicate ids,
                // the later item wins.
                val newItemMap: Map<String, kotlinx.serialization.json.JsonElement> = newItems.mapNotNull { e ->
                    (e as? JsonObject)?.get("id")?.jsonPrimitive?.contentOrNull?.let { it to e }
                }.toMap()
                val cachedIds: Set<String> = cachedItems.mapNotNull { (it as? JsonObject)?.get("id")?.jsonPrimitive?.contentOrNull }.toSet()

                // Cached items keep their position and are replaced in place by a fetched item
                // with the same id. Cached items without an id stay as they are.
                val updatedCached: List<kotlinx.serialization.json.JsonElement> = cachedItems.map { elem ->
                    val id = (elem as? JsonObject)?.get("id")?.jsonPrimitive?.contentOrNull ?: return@map elem
                    newItemMap.getOrElse(id) { elem }
                }
                val fetchedNew: List<kotlinx.serialization.json.JsonElement> = newItems.filter {
                    val id = (it as? JsonObject)?.get("id")?.jsonPrimitive?.contentOrNull
                    id != null && id !in cachedIds
                }

                // Fetched items new to the cache go in front, matching the newest-first created_at
                // order. Example: cached [a, b] with total 2 and fetched [b', c] give [c, a, b']
                // with total 3.
                val mergedArr = JsonArray(fetchedNew + updatedCached)
                val mergedMap = cached.toMutableMap()
                mergedMap["data"] = mergedArr
                // total grows only by the truly new items, and only when it parses as an Int. A
                // non-primitive total throws, and the catch below then stores just the fetched
                // page.
                cached["total"]?.jsonPrimitive?.contentOrNull?.toIntOrNull()
                    ?.let { mergedMap["total"] = JsonPrimitive(it + fetchedNew.size) }

                JsonObject(mergedMap).toString()
            } catch (_: Exception) {
                // If the merge throws, only the fetched delta is stored, which replaces the whole
                // cached list.
                encodeEntity(fetched)
            }

            try {
                cacheDao.putEntry(ttl.inWholeMilliseconds, key, merged)
            } catch (_: Exception) {}

            return try {
                Success(parseEntity(merged))
            } catch (_: Exception) {
                Success(fetched)
            }
        }

        // Version check failed — try returning cached copy
        return try {
            Success(parseEntity(rawData))
        } catch (_: Exception) {
            result
        }
    }
}

/*
 * Connects provider equipment to the EntityCache base, passing the name "provider_equipment", the
 * PROVIDER_EQUIPMENT table, the store and the connectivity monitor. Fetching a page, fetching one
 * item and the id-based request all go straight to ProviderEquipmentClient, whose Result2 is
 * returned without change. The other four overrides are JSON codecs built on the inherited json:
 * one pair for single values and one for paginated responses.
 */
package app.cache2

import app.api.ProviderEquipmentClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.model.ProviderEquipment

class ProviderEquipmentRepository(
    private val api: ProviderEquipmentClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<ProviderEquipment>(
    entity = "provider_equipment",
    tableName = CacheTable.PROVIDER_EQUIPMENT,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    /**
     * descending reaches the client exactly as given, and this layer adds no default sort and no
     * page bounds.
     */
    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<ProviderEquipment>> = api.fetchPage(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<ProviderEquipment> = api.fetchByKey(id)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<ProviderEquipment> =
        json.decodeFromString(PaginatedApiResponse.serializer(ProviderEquipment.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<ProviderEquipment>): String =
        json.encodeToString(PaginatedApiResponse.serializer(ProviderEquipment.serializer()), response)

    override fun parseValue(jsonStr: String): ProviderEquipment =
        json.decodeFromString(ProviderEquipment.serializer(), jsonStr)

    override fun encodeValue(value: ProviderEquipment): String =
        json.encodeToString(ProviderEquipment.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.requestById(id)
}

/*
 * Adapts the generic EntityCache to order status timelines. The three suspend overrides pass
 * deletes, page requests and single-item requests straight to the timeline API. The four codec
 * overrides turn whole pages and single timelines into JSON text and back with the inherited json
 * instance, so the base class can store and restore them under the order_status_timelines entity
 * and its cache table.
 */
package app.cache2

import app.api.OrderStatusTimelineApi
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import finance.OrderStatusTimeline
import app.pagination.PaginatedApiResponse

class OrderStatusTimelineRepository(
    val api: OrderStatusTimelineApi,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor,
) : EntityCache<OrderStatusTimeline>(
    entity = "order_status_timelines",
    tableName = CacheTable.ORDER_STATUS_TIMELINE,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    override suspend fun deleteFromApi(id: String) =
        api.deleteTimeline(id)

    override suspend fun requestPage(page: Int, pageSize: Int, sortBy: String, sortAsc: Boolean) =
        api.getTimelines(page, pageSize, sortBy, sortAsc)

    override suspend fun requestItem(id: String) = api.getTimeline(id)

    /**
     * A page is written with the PaginatedApiResponse serializer wrapped around the item
     * serializer, and parseEntity must use the same pairing to read the text back.
     */
    override fun encodeEntity(response: PaginatedApiResponse<OrderStatusTimeline>): String {
        return json.encodeToString(PaginatedApiResponse.serializer(OrderStatusTimeline.serializer()), response)
    }

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<OrderStatusTimeline> {
        return json.decodeFromString(PaginatedApiResponse.serializer(OrderStatusTimeline.serializer()), jsonStr)
    }

    override fun parseValue(jsonStr: String): OrderStatusTimeline {
        return json.decodeFromString(OrderStatusTimeline.serializer(), jsonStr)
    }

    override fun encodeValue(item: OrderStatusTimeline): String {
        item as OrderStatusTimeline
        return json.encodeToString(OrderStatusTimeline.serializer(), item)
    }
}

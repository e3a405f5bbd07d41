/*
 * Supplies the agent-specific pieces of EntityCache. Listing, single fetch and removal go to the
 * AgentApiClient methods listAgents, getAgent and deleteAgent. Four codec overrides move Agent
 * data to and from JSON with the inherited json. The constructor arguments only forward to the
 * base, with the name "agents" and the table AGENTS.
 */
package app.cache2

import app.api.AgentApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.model.Agent

class AgentRepository(
    private val api: AgentApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<Agent>(
    entity = "agents",
    tableName = CacheTable.AGENTS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    /**
     * Arguments pass through in the same order. Page, size and sort values are neither checked nor
     * adjusted here, and a failure comes back as the client's Result2.
     */
    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<Agent>> = api.listAgents(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<Agent> = api.getAgent(id)

    override fun parseEntity(jsonStr: String): PaginatedApiResponse<Agent> =
        json.decodeFromString(PaginatedApiResponse.serializer(Agent.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<Agent>): String =
        json.encodeToString(PaginatedApiResponse.serializer(Agent.serializer()), response)

    override fun parseValue(jsonStr: String): Agent =
        json.decodeFromString(Agent.serializer(), jsonStr)

    override fun encodeValue(value: Agent): String =
        json.encodeToString(Agent.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.deleteAgent(id)
}

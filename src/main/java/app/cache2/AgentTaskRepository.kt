/*
 * Ties agent tasks to the EntityCache base under the name "agent_tasks" and the table AGENT_TASKS.
 * Paging uses AgentTaskApiClient.fetchPage, while single lookup and removal use getTask and
 * deleteTask, and each returns the client's Result2 unchanged. The remaining overrides serialize
 * AgentTask values and their paginated wrapper with the inherited json, holding no extra state.
 */
package app.cache2

import app.api.AgentTaskApiClient
import app.auth.ConnectivityMonitor
import app.auth4.EntityCache
import app.cache.CacheTable
import app.config.EntityCacheStore
import app.pagination.PaginatedApiResponse
import app.result.Result2
import app.model.AgentTask

class AgentTaskRepository(
    private val api: AgentTaskApiClient,
    cacheDao: EntityCacheStore,
    connectivityMonitor: ConnectivityMonitor
) : EntityCache<AgentTask>(
    entity = "agent_tasks",
    tableName = CacheTable.AGENT_TASKS,
    cacheStore = cacheDao,
    connectivityMonitor = connectivityMonitor
) {
    override suspend fun requestPage(
        page: Int,
        size: Int,
        sortBy: String,
        descending: Boolean
    ): Result2<PaginatedApiResponse<AgentTask>> = api.fetchPage(page, size, sortBy, descending)

    override suspend fun requestItem(id: String): Result2<AgentTask> = api.getTask(id)

    /**
     * The wrapper serializer takes AgentTask.serializer() as its element serializer. Changing one
     * side of this parse/encode pair without the other leaves stored pages undecodable.
     */
    override fun parseEntity(jsonStr: String): PaginatedApiResponse<AgentTask> =
        json.decodeFromString(PaginatedApiResponse.serializer(AgentTask.serializer()), jsonStr)

    override fun encodeEntity(response: PaginatedApiResponse<AgentTask>): String =
        json.encodeToString(PaginatedApiResponse.serializer(AgentTask.serializer()), response)

    override fun parseValue(jsonStr: String): AgentTask =
        json.decodeFromString(AgentTask.serializer(), jsonStr)

    override fun encodeValue(value: AgentTask): String =
        json.encodeToString(AgentTask.serializer(), value)

    override suspend fun deleteFromApi(id: String): Result2<Unit> = api.deleteTask(id)
}

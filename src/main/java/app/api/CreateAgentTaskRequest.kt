/*
 * A serializable request naming an agent, a task type and a reference id.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class CreateAgentTaskRequest(
    val agentId: String,
    val taskType: String,
    val referenceId: String,
)

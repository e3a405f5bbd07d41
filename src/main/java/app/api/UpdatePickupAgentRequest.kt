package app.api

import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so each is required when decoded.
 */
@Serializable
data class UpdatePickupAgentRequest(
    val agentId: String,
    val agentName: String,
    val agentPhone: String,
)

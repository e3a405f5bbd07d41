/*
 * Serializable body holding a delivery agent's id, name and phone.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDeliveryAgentRequest(
    val agentId: String,
    val agentName: String,
    val agentPhone: String
)

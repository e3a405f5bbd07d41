package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so each is required when decoded.
 */
@Serializable
data class UpdatePickupAgentRequest(
    val agentId: String,
    val agentName: String,
    val agentPhone: String,
) {
    /** The constructor [UpdatePickupAgentRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, agentId: String?, agentName: String?, agentPhone: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(7), serializer().descriptor, agentId) as String,
        agentName as String,
        agentPhone as String,
    )
}

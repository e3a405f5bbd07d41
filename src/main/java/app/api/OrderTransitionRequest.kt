/*
 * Serializable request carrying a target status and role, plus optional notes that default to
 * null.
 */
package app.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrderTransitionRequest(
    @SerialName("to_status") val toStatus: String,
    @SerialName("role") val role: String,
    @SerialName("notes") val notes: String? = null,
)

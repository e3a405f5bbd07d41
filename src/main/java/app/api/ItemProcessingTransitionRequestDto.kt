/*
 * Request carrying a target status, with notes defaulting to null.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class ItemProcessingTransitionRequestDto(
    val toStatus: String,
    val notes: String? = null,
)

package app.api

import kotlinx.serialization.Serializable

/**
 * Unpaginated list envelope: data holds every returned item, with no page metadata.
 */
@Serializable
data class BackendListResponse<T>(
    val success: Boolean,
    val data: List<T>
)

package app.api

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class MarkAllReadResponse(
    val count: Int,
    val message: String
)

/*
 * Serializable reply where both success and message are required on decode.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class MarkReadResponse(
    val success: Boolean,
    val message: String,
)

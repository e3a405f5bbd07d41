/*
 * Serializable request body carrying a new status string and optional receiving notes.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class UpdateTransferStatusRequest(
    val status: String,
    val receivingNotes: String? = null
)

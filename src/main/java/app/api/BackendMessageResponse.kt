/*
 * Serializable reply that pairs a success flag with an optional message, which defaults to empty.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class BackendMessageResponse(val success: Boolean, val message: String = "")

/*
 * Wraps one decoded payload of any type together with the backend's success flag.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable
data class BackendEntityResponse<T>(
    val success: Boolean,
    val data: T
)

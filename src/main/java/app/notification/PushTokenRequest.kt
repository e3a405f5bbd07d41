/*
 * Request body serialized to JSON with token and platform fields.
 */
package app.notification

import kotlinx.serialization.Serializable

@Serializable
data class PushTokenRequest(val token: String, val platform: String)

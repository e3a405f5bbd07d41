/*
 * Holds the JSON payload for a service-area creation intent.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class CreateArea(val data: JsonObject) : ServiceAreaIntent()

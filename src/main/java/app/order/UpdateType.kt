/*
 * Filter intent pairing an id with a raw JSON object payload.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class UpdateType(val id: String, val data: JsonObject) : FilterIntent()

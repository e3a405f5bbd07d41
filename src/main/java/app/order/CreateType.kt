/*
 * Filter intent that carries one JSON object as its data payload.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class CreateType(val data: JsonObject) : FilterIntent()

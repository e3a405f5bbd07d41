/*
 * Intent pairing an area id with a JSON object of data.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class UpdateArea(
    val id: String,
    val data: JsonObject
) : ServiceAreaIntent()

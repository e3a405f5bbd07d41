/*
 * AddonAction variant pairing an addon id with a JsonObject of data.
 */
package app.order

import kotlinx.serialization.json.JsonObject

internal data class UpdateAddon(val id: String, val data: JsonObject) : AddonAction()

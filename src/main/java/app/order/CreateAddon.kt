/*
 * Addon intent whose only payload is a raw JSON object.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class CreateAddon(val data: JsonObject) : AddonIntent()

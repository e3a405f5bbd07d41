/*
 * Category intent that names a target id and carries a raw JSON body.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class UpdateCategory(val id: String, val data: JsonObject) : CategoryIntent()

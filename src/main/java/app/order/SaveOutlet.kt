/*
 * OutletAction variant pairing an outlet id with the JsonObject held in dirtyFields.
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class SaveOutlet(val outletId: String, val dirtyFields: JsonObject) : OutletAction()

/*
 * Action carrying a JSON payload for creating a service, printed as CreateService(data=...).
 */
package app.order

import kotlinx.serialization.json.JsonObject

data class CreateServiceAction(
    val data: JsonObject
) : CreateStockAdjustmentRequestSerializer() {
    override fun toString(): String {
        return "CreateService(data=$data)"
    }
}

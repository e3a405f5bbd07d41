/*
 * Pairs an item id with an UpdateInventoryRequest as one OutletAction.
 */
package app.inventory

import app.api.UpdateInventoryRequest

data class UpdateItem(val id: String, val request: UpdateInventoryRequest) : OutletAction

/*
 * Wraps a CreateInventoryRequest so it can travel as an OutletAction.
 */
package app.inventory

import app.api.CreateInventoryRequest

data class CreateItem(val request: CreateInventoryRequest) : OutletAction

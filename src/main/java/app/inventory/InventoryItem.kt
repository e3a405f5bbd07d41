package app.inventory

/** A provider's inventory item under the name the stock-adjustment summary takes it by. */
typealias InventoryItem = app.model.ProviderInventory

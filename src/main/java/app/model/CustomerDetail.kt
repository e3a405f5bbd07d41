package app.model

/** An inventory item under the name the inventory detail bar's actions (app.customer.ui.EquipmentContentLambda, kind 3) take it by. */
typealias CustomerDetail = ProviderInventory

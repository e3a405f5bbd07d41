package app.customer.viewmodel

/** The inventory view model under the name the inventory top bars' actions (app.customer.ui.EquipmentContentLambda, kinds 3 and 4) take it by. */
typealias CustomerViewModel = app.inventory.InventoryViewModel

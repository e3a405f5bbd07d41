package app.ui.screens

import app.laundry.ItemCondition

/**
 * serviceName defaults to null, so an item can carry a condition without a service.
 */
data class OrderItemConditionState(
    val itemId: String,
    val itemName: String,
    val serviceName: String? = null,
    val condition: ItemCondition,
    val conditionNotes: String
)

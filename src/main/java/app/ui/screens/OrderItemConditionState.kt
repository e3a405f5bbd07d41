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
    val conditionNotes: String,
    // Whether the row is ticked in the intake check; only ticked rows send their condition
    val isChecked: Boolean = false,
) {
    /** The item's name and the condition note under the names the intake check reads. */
    val label: String get() = itemName
    val note: String get() = conditionNotes
}

/*
 * OrderAction variant whose only data is a task-type string.
 */
package app.order

internal data class LoadAvailableAgents(val taskType: String) : OrderAction()

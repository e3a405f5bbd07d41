/*
 * Order action that pairs an order id with an agent and a task type.
 */
package app.order

import app.api.AgentDto

data class AssignAgent(
    val orderId: String, 
    val agent: AgentDto,
    val taskType: String
) : OrderAction()

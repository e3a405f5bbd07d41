package presentation

import app.model.Order

/** The processing queue's state: the orders waiting in it. */
data class QueueState(val queue: List<Order> = emptyList()) {
    fun orders(): List<Order> = queue
}

/** The processing queue's view model, handed to its rows (they read nothing from it). */
interface QueueViewModel

package app.dashboard

import androidx.compose.ui.graphics.Color
import app.laundry.Priority

/**
 * Weight is display text, and borderColor is stored as given next to priority.
 */
data class QueueTask(
    @JvmField val id: String,
    val orderNumber: String,
    val process: String,
    val weight: String,
    val priority: Priority,
    val borderColor: Color,
    // The queue card's heading, status badge, subtitle and accent bar (app.customer.ui.EquipmentContentLambda kind 1)
    val title: String = orderNumber,
    val status: String = process,
    val customerName: String = "",
    val serviceName: String = "",
    val accentColor: Long = borderColor.value.toLong(),
)

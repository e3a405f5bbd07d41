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
    val borderColor: Color
)

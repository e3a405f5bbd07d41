package app.ui.screens

import androidx.compose.ui.graphics.Color

/**
 * Pairs a target status with the role, label and color used to offer it.
 */
data class StatusAction(
    val label: String,
    val toStatus: String,
    val role: String,
    val color: Color
) {
    // StatusTransitionButton names the color first and reads the target as nextStatus.
    constructor(color: Color, label: String, nextStatus: String, role: String) : this(label, nextStatus, role, color)

    val nextStatus: String get() = toStatus
}

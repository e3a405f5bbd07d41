package app.ui.screens

import androidx.compose.ui.graphics.Color

/**
 * Holds the display properties for a given status.
 *
 * @property label The name of the status.
 * @property color The foreground color of the status.
 * @property backgroundColor The background color of the status.
 */
data class StatusInfo(val label: String, val color: Color, val backgroundColor: Color)

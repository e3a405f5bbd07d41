/*
 * Holds one labeled slice of a revenue breakdown, with its share and color.
 */
package app.report

import androidx.compose.ui.graphics.Color

data class BreakdownItem(
    val label: String,
    val amount: Double,
    val percentage: Float,
    val color: Color
)

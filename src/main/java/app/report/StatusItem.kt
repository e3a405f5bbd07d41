/*
 * Holds one status label with its count, total amount and display color.
 */
package app.report

data class StatusItem(
    val label: String,
    val count: Int,
    val amount: Double,
    val color: androidx.compose.ui.graphics.Color
)

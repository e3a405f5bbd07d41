/*
 * Holds one payment method's totals, share and display color, with optional sub-item labels that
 * default to empty.
 */
package app.report

import androidx.compose.ui.graphics.vector.ImageVector

data class PaymentMethodGroup(
    val name: String,
    val icon: ImageVector,
    val transactions: Int,
    val amount: Double,
    val percentage: Int,
    val color: androidx.compose.ui.graphics.Color,
    val subItems: List<String> = emptyList()
)

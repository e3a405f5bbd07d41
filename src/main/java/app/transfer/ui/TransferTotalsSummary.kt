/*
 * Shows three summary rows for a transfer: the item count, the total quantity as a whole number
 * and the total value with digit grouping.
 */
package app.transfer.ui

import androidx.compose.runtime.Composable

class TransferTotalsSummary(
    private val totalQty: Double,
    private val totalValue: Double,
    private val itemCount: Int
) {
    @Composable
    fun Content() {
        AppScreens.summaryRow(label = "Total Item", value = "$itemCount")
        // toInt() drops the fraction, so a total of 2.7 shows as 2.
        AppScreens.summaryRow(label = "Total Qty", value = "${totalQty.toInt()}")
        AppScreens.summaryRow(label = "Total Nilai", value = "Rp ${"%,.0f".format(totalValue)}")
    }
}

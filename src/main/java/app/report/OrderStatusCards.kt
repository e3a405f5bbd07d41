/*
 * Shows four order counts in one section card, one title/value row per count, in the order new,
 * completed, in progress, cancelled, each count turned into its plain decimal string.
 */
package app.report

import androidx.compose.runtime.Composable
import app.ui.screens.SectionCard
import app.ui.screens.TitleValueRow

// ─── Component: OrderStatusCard ───────────────────────────────────────────────
@Composable
internal fun OrderStatusCard(
    newCount: Int,
    completedCount: Int,
    inProgressCount: Int,
    cancelledCount: Int,
) {
    SectionCard("PESANAN") {
        TitleValueRow("Baru", newCount.toString())
        TitleValueRow("Selesai", completedCount.toString())
        TitleValueRow("Dalam proses", inProgressCount.toString())
        TitleValueRow("Dibatalkan", cancelledCount.toString())
    }
}

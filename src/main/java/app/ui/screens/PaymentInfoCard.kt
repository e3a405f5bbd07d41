/*
 * Renders a Compose card that summarises one payment: a header, a status row with a tinted badge,
 * an optional payment-method row, the paid amount, and the outstanding balance. The status text
 * and colour come in precomputed as a Pair, and the paid and total amounts arrive as plain
 * Doubles. The card only reads its constructor values, and every row is built from them during
 * composition. The method row depends on the nullable order, and the balance row depends on the
 * difference between the two amounts.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.PaymentDto
import app.compose.theme.AppColors as AccentPalette
import app.executor2.OrderComponents
import app.executor2.AmountInfoRow
import r8names.b
import receipt.CurrencyFormatter

/**
 * Payment information card showing payment status, payment method, paid amount, and remaining balance.
 */
class PaymentInfoCard(
    private val order: PaymentDto?,
    private val paidAmount: Double,
    private val totalAmount: Double,
    private val statusInfo: Pair<String, Color>
) {
    /**
     * Declared as a member extension on ColumnScope, so it can only be called where both this card
     * instance and a ColumnScope receiver are in scope.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // The card's own Column fills the available width, pads its content by 16dp and places
        // 10dp between consecutive rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Text(
                text = "Informasi Pembayaran",
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
                color = Color.b
            )

            // SpaceBetween pushes the "Status" label to the start edge and the badge to the end
            // edge of the full-width row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Status",
                    style = MaterialTheme.typography.bodyMedium,
                    color = AccentPalette.mutedText
                )

                // Status badge
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(statusInfo.second.copy(alpha = 0.1f))
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // One colour drives the badge: the text uses the status colour at full
                    // strength, while the box behind it uses the same colour at 10% alpha.
                    Text(
                        text = statusInfo.first,
                        style = MaterialTheme.typography.labelSmall,
                        fontWeight = FontWeight.Bold,
                        color = statusInfo.second
                    )
                }
            }

            // Payment method info if available
            order?.let {
                // Only the first character is uppercased and the rest is kept, so "qris" becomes
                // "Qris"; an empty string stays empty.
                val gateway = it.gateway.replaceFirstChar { it.uppercase() }
                val channel = it.channel.replaceFirstChar { it.uppercase() }
                // This row appears only when order is non-null, with the value joined as "Gateway
                // - Channel".
                OrderComponents.AmountInfoRow(
                    label = "Metode",
                    value = "$gateway - $channel"
                )
            }

            // Paid amount
            OrderComponents.AmountInfoRow(
                label = "Dibayar",
                value = CurrencyFormatter.formatRupiahDouble(paidAmount),
                valueColor = AccentColor
            )

            // Remaining
            val remaining = totalAmount - paidAmount
            // The balance row shows only for a positive remainder. For example, a total of 100000
            // with 60000 paid shows 40000, while 120000 paid gives -20000 and hides the row, as
            // does an exact payment.
            if (remaining > 0) {
                OrderComponents.AmountInfoRow(
                    label = "Sisa Tagihan",
                    value = CurrencyFormatter.formatRupiahDouble(remaining),
                    valueColor = AccentPalette.dueText
                )
            }
        }
    }
}

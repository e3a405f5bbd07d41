/*
 * Draws one line of a payment summary inside a Column. Variants 0 and 1 put a label and the
 * formatted amount at opposite ends of a full-width row. Variant 2, and any other value, shows a
 * single minimum-payment sentence.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import receipt.CurrencyFormatter.formatRupiahLong
// The change due is shown in the app's success green.
import app.compose.theme.AppColors.color25 as ChangeAmountColor

class PaymentSummaryCardContent(
	private val variant: Int,
	private val amount: Long
) {
	/**
	 * As a ColumnScope extension, this can only be called from within a Column's content.
	 */
	@Composable
	operator fun ColumnScope.invoke() {
		when (variant) {
			0 -> {
				Row(
					modifier = Modifier.fillMaxWidth().padding(16.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Text(
						text = "Kembalian",
						color = ChangeAmountColor,
						fontWeight = FontWeight.Medium,
						style = MaterialTheme.typography.bodyMedium
					)
					Text(
						text = formatRupiahLong(amount),
						color = ChangeAmountColor,
						fontWeight = FontWeight.Bold,
						style = MaterialTheme.typography.titleMedium
					)
				}
			}

			1 -> {
				// This uses the same row layout as variant 0, with its own label and one fixed
				// color shared by both texts.
				Row(
					modifier = Modifier.fillMaxWidth().padding(16.dp),
					horizontalArrangement = Arrangement.SpaceBetween,
					verticalAlignment = Alignment.CenterVertically
				) {
					Text(
						text = "Sisa Tagihan",
						color = Color(0xFFE65100),
						fontWeight = FontWeight.Medium,
						style = MaterialTheme.typography.bodyMedium
					)
					Text(
						text = formatRupiahLong(amount),
						color = Color(0xFFE65100),
						fontWeight = FontWeight.Bold,
						style = MaterialTheme.typography.titleMedium
					)
				}
			}

			else -> {
				// The 50% is only part of the label; the amount is shown as passed and is not
				// halved here.
				val text = "Minimum pembayaran " + formatRupiahLong(amount) + " (50%)"
				Text(
					text = text,
					modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
					color = Color(OPTION_TEXT_COLOR),
					fontWeight = FontWeight.Medium,
					style = MaterialTheme.typography.bodySmall
				)
			}
		}
	}

	companion object {
		/**
		 * Color(Long) reads this as a packed ARGB value for the minimum-payment text.
		 */
		private val OPTION_TEXT_COLOR: Long = 4291176488L
	}
}

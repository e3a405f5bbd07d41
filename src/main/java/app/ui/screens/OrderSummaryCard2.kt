/*
 * Draws one of four small views of a single Int, picked by caseIndex. Case 0 is a header row with
 * a cart icon, an item count, a trailing indicator and an up arrow. Case 1 hands the number to
 * CountSection. Case 2 is a centred billed total in Rupiah form. Any other index is a small
 * member-count label. HeaderLabel uses case 2.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.ColorPalette
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import app.ui.sections.CountSection
import app.ui.widgets.TrailingIndicator
import kotlin.math.abs

/**
 * The amount means an item count, a bill total or a member count depending on caseIndex, and its
 * one value is read as is in each case.
 */
class OrderSummaryCard2(private val amount: Int, private val caseIndex: Int) {
    @Composable
    operator fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // SpaceBetween pushes the icon and title group to the left edge and the indicator
                // group to the right, with 16dp of horizontal and 12dp of vertical padding.
                Row(
                    Modifier.fillMaxWidth()
                        .padding(16.dp, 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A null content description leaves the cart icon out of accessibility
                        // announcements, since the text beside it carries the meaning.
                        Icon(
                            Icons.Default.ShoppingCart,
                            null,
                            Modifier.size(20.dp),
                            tint = Color.Black
                        )
                        // For example, an amount of 3 shows "Detail Pesanan (3 item)", and the
                        // word does not change for a count of one.
                        Text(
                            "Detail Pesanan ($amount item)",
                            color = Color.Black,
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Given fixed arguments, so it does not depend on the amount.
                        TrailingIndicator(0L, null)
                        Icon(
                            Icons.Default.KeyboardArrowUp,
                            "Scroll to top",
                            Modifier.size(20.dp),
                            tint = Color.Black
                        )
                    }
                }
            }
            // Passes null for the first argument and the amount as the second.
            1 -> {
                CountSection(
                    null,
                    amount
                )
            }
            2 -> {
                // Centres both texts in the card with 20dp of padding on all sides.
                Column(
                    Modifier.fillMaxWidth()
                        .padding(20.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "Total Tagihan",
                        color = ColorPalette.TextSecondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Spacer(Modifier.height(8.dp))
                    // Groups the digits in threes with dots, e.g. 1500000 -> 1.500.000.
                    val money = (if (amount < 0) "-" else "") + "Rp " +
                        abs(amount).toString().reversed().chunked(3).joinToString(".").reversed()
                    // The sign is added apart from the digits, so -2500 becomes "-Rp 2.500", and a
                    // value under 1000, such as 100, forms a single group and shows "Rp 100" with
                    // no dot.
                    Text(
                        money,
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.headlineMedium
                    )
                }
            }
            else -> {
                // For example, 4 gives "4 anggota".
                val seats = "$amount anggota"
                Text(
                    seats,
                    Modifier.padding(8.dp, 4.dp),
                    color = ColorPalette.Primary,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }

        return
    }
}

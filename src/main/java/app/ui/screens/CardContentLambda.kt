/*
 * Renders the body of a customer card in one of two layouts chosen by kind. Kind 0 shows a chosen
 * customer's initials avatar, name and phone. Any other kind shows a "Customer" row with a leading
 * icon, the customer's name or a prompt, and a trailing icon. The class implements Function3 over
 * ColumnScope, Composer and Int, so it can be passed where column content is expected, and invoke
 * forwards to the composable content.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compose.theme.AccentColor
import app.compose.theme.SecondaryTextColor

/**
 * Holds the customer to show and the layout selector; state may be null only when kind is not 0,
 * because the kind 0 branch dereferences it with !!.
 */
internal class CardContentLambda(
    private val state: CreateOrderCustomer?,
    private val kind: Int
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(columnScope: ColumnScope, composer: Composer, intValue: Int) {
        // Wraps content in a composable lambda so it can be called below in its (Composer, Int)
        // form, passing on the composer and int this invoke received.
        val body: @Composable () -> Unit = { content(columnScope, composer, intValue) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, intValue)
    }

    @Composable
    private fun content(columnScope: ColumnScope, composer: Composer, intValue: Int) {
        // Only 0 picks the customer layout; every other value, such as 1 or a negative number,
        // falls to the same selector row.
        when (kind) {

            0 -> {
                // Throws NullPointerException when kind is 0 and no customer was given.
                val customer = state!!
                Row(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 48dp circle with the accent colour at 15% alpha as its background, with
                    // the initials drawn on it in the full accent colour.
                    Box(
                        modifier = Modifier.size(48.dp).clip(CircleShape).background(color = AccentColor.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = customer.initials,
                            color = AccentColor,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleSmall
                        )
                    }
                    // weight(1f) gives this column all the row width left after the 48dp avatar,
                    // the 12dp gap and the 12dp padding on each side, so the name and phone stay
                    // bounded by the card width.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = customer.name,
                            color = Color.Black,
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Text(
                            text = customer.phone,
                            color = SecondaryTextColor,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }

            else -> {
                // SpaceBetween puts the icon and label group at the start and the trailing icon at
                // the end of the full-width row.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier.size(40.dp).clip(CircleShape).background(color = Color(0xFFFFF3E0)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = m0.h_2.O(),
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = Color(0xFFFF9800)
                            )
                        }
                        Column {
                            Text(
                                text = "Customer",
                                color = Color.Black,
                                fontWeight = FontWeight.Medium,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            // Falls back to the prompt text when state is null, so this branch
                            // works without a customer.
                            Text(
                                text = state?.name ?: "Select Customer",
                                color = SecondaryTextColor,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    }
                    Icon(
                        imageVector = ld.i.i0(),
                        contentDescription = "Select",
                        tint = SecondaryTextColor
                    )
                }
            }
        }
    }
}

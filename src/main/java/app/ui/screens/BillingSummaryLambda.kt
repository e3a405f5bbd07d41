/*
 * Builds composable content lambdas from an Order: a button label that shows the unpaid remainder,
 * and a list item that holds a price summary card. CurrencyFormatter formats every amount as
 * rupiah before it reaches the UI.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.Order
import app.ui.summary.PriceSummaryCard
import receipt.CurrencyFormatter

// Button label that bills the part of the total not yet paid.
fun remainingBillButtonContent(order: Order): @Composable RowScope.() -> Unit = {
    Text(
        "Tagih Sisa - " + CurrencyFormatter.formatRupiahDouble(order.grandTotal - order.paidAmount),
        fontWeight = FontWeight.SemiBold
    )
}

/**
 * Adds a 24 dp gap above the card, then passes four formatted amounts in a fixed order: subtotal,
 * due, deposit, grand total.
 */
fun priceSummaryItemContent(order: Order): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    PriceSummaryCard(
        CurrencyFormatter.formatRupiahDouble(order.subtotal),
        CurrencyFormatter.formatRupiahDouble(order.due),
        CurrencyFormatter.formatRupiahDouble(order.deposit),
        CurrencyFormatter.formatRupiahDouble(order.grandTotal)
    )
}

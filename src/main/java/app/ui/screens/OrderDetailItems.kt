/*
 * Building blocks for the order detail list: cards, a heading, payment parts and action buttons,
 * each taking its data and callbacks from the caller and holding no state. DetailCard gives the
 * white rounded card that the customer and service sections share. OrderTotalsCard builds the same
 * card by hand, because it stacks its discount and tax rows above a summary card. Several pieces
 * draw their labels or bodies through helpers such as ThemeStyles, CacheKeys and SaveLambda,
 * passing the current composer and 0. Four functions share the name TransactionSection and are
 * told apart only by their parameter types and receiver.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.CustomerDto
import app.api.DeliveryTierDto
import app.api.OrderItemDto
import app.compose.theme.AppColors as AccentPalette
import app.laundry.PaymentStatusHelper
import app.model.Order
import app.order.OrderDetailState
import app.ui.components.AmountInfoRow
import receipt.CurrencyFormatter

// The items OrderDetailListBuilder places in the order detail's list, in plain form.

@Composable
private fun DetailCard(content: @Composable () -> Unit) {
    // The 16 dp side padding on the card plus the 16 dp inside puts content 32 dp from the screen
    // edge. OrderTotalsCard repeats these card settings, so a change here has to be made there as
    // well.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // The 6 dp spacing falls between the caller's children, since content runs inside this
        // Column.
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) { content() }
    }
}

/**
 * The phone text itself is not clickable. Calling goes only through the first button, which hands
 * the whole header to TextLambda together with onCallDriver.
 */
@Composable
fun CustomerInfoCard(header: CustomerDto, onOpenMap: (String) -> Unit, onCallDriver: (String) -> Unit) {
    DetailCard {
        customerInformationHeader()
        Text(header.name, fontWeight = FontWeight.SemiBold)
        Text(header.phone, color = AccentPalette.Primary)
        // Call and Message (ThemeStyles' button contents): Call hands the phone on (TextLambda), Message greets the
        // customer in a WhatsApp chat (DispatchLambda kind 24).
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton({ TextLambda(onCallDriver, header, 0).invoke() }) { ThemeStyles.defaultStyle(this, u0.q_2.wrap(currentComposer), 0) }
            OutlinedButton({ DispatchLambda(header, 24).invoke() }) { ThemeStyles.altStyle(this, u0.q_2.wrap(currentComposer), 0) }
        }
    }
}

/** Service tier and estimated completion. */
@Composable
fun TransactionSection(transaction: Order, courier: DeliveryTierDto?) {
    DetailCard {
        // With no tier, the service tag is left out and the completion line shows "-" for the tier
        // name, so the card still draws.
        if (courier != null) serviceTag(courier)
        estimatedCompletion(transaction.estimatedReadyAt, courier?.name ?: "-")
    }
}

/** The items' heading. */
@Composable
fun TransactionSection(items: List<Any?>, transaction: Order) {
    // The count is items.size whatever the element type, so null entries count too: three entries
    // show "Item (3)".
    Text(
        "Item (${items.size})",
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
    )
}

/** The order's totals: subtotal, service fee, delivery (and pickup) fee and total ([OrderSummaryCard]), the discount and tax when there are. */
@Composable
fun OrderTotalsCard(transaction: Order) {
    // A bound function reference, so every amount below goes through the same formatter.
    val rp = CurrencyFormatter::formatRupiahDouble
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // The extra column appears only when discount or tax is positive, and a zero or negative
        // amount hides its row. The column has no bottom padding, so the summary follows directly.
        if (transaction.discountAmount > 0 || transaction.taxAmount > 0) Column(Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
            // The minus sign is prepended to the formatted value, so the stored discount stays a
            // positive number.
            if (transaction.discountAmount > 0) AmountInfoRow("Diskon", "-" + rp(transaction.discountAmount))
            if (transaction.taxAmount > 0) AmountInfoRow("Pajak", rp(transaction.taxAmount))
        }
        // Delivery and pickup fees are summed into one line: 10000 delivery plus 5000 pickup shows
        // 15000. OrderSummaryCard returns a content function, which is run at once with the card's
        // scope.
        OrderSummaryCard(1, rp(transaction.subtotal), rp(transaction.platformFee), rp(transaction.deliveryFee + transaction.pickupFee), rp(transaction.grandTotal))(this)
    }
}

/** The payment card (OrderComponents.PaymentStatusRow over the order's payment status, paid amount, total and payments). */
@Composable
fun TransactionSection(transaction: Order, order: OrderDetailState) = app.executor2.OrderComponents.PaymentStatusRow(
    PaymentStatusHelper.statusLabel(transaction.paymentStatus), transaction.paidAmount, transaction.grandTotal, order.payments, currentComposer, 0)

/**
 * Shown while the order is partly paid: its price summary (subtotal, down payment, the rest and the total) and
 * "Tagih Sisa" with the rest, which records it (BillingSummaryLambda's item and button contents).
 */
@Composable
fun LazyItemScope.TransactionSection(onRemindPayment: () -> Unit, transaction: Order) {
    Column {
        // The summary's content function is called with this function's LazyItemScope receiver,
        // not with the Column's scope.
        priceSummaryItemContent(transaction)(this@TransactionSection)
        // The button's content comes from remainingBillButtonContent for this transaction. The
        // click itself only calls onRemindPayment.
        Button(onClick = onRemindPayment, modifier = Modifier.fillMaxWidth().padding(16.dp), content = remainingBillButtonContent(transaction))
    }
}

@Composable
fun PickupActionButton(onClick: () -> Unit) {
    // This button and DeliveryActionButton share the same full-width outlined form and differ only
    // in the CacheKeys helper that draws the content.
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        CacheKeys.headerSpec(this, u0.q_2.wrap(currentComposer), 0)
    }
}

@Composable
fun DeliveryActionButton(onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        CacheKeys.bodySpec(this, u0.q_2.wrap(currentComposer), 0)
    }
}

@Composable
fun OrderStatusActions(status: String, order: OrderDetailState, onStatusChange: (String, String?) -> Unit) {
    Column(Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) {
        // SaveLambda builds the actions from the status and the state's isTransitioning.
        // onStatusChange receives a status string and an optional second string.
        SaveLambda(status, order.isTransitioning, onStatusChange, 0, 0)(u0.q_2.wrap(currentComposer), 0)
    }
}

@Composable
fun CancelOrderButton(onCancel: () -> Unit) {
    // Cancel is a text button, lighter than the filled Konfirmasi and the outlined Tolak below.
    TextButton(onClick = onCancel, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        CacheKeys.labelSpec(this, u0.q_2.wrap(currentComposer), 0)
    }
}

@Composable
fun ConfirmOrderButton(onConfirm: () -> Unit) {
    Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text("Konfirmasi") }
}

@Composable
fun RejectOrderButton(onReject: () -> Unit) {
    OutlinedButton(onClick = onReject, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text("Tolak") }
}

package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.executor2.OrderComponents

/** An invoice's row ([OrderComponents.InvoiceExpandableRow]) under the names CalendarLambda (mode 0) gives its values. */
@Composable
fun InvoiceExpandableRow(invoiceId: String, amount: Int, quantity: Int, expanded: Boolean, onToggle: () -> Unit, modifier: Modifier = Modifier) =
    OrderComponents.InvoiceExpandableRow(invoiceId, amount, quantity, expanded, onToggle, modifier)

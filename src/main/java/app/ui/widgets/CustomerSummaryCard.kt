/*
 * Draws a tappable, full-width customer card: the name in a semi-bold title style, the phone below
 * it, and a tier line that appears only when a loyalty account is passed.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.api.CustomerDto
import app.model.CustomerLoyaltyAccount

/** A customer's card: name, phone and, with a loyalty [account], its tier; a tap runs [onClick]. */
@Composable
fun CustomerSummaryCard(customer: CustomerDto, account: CustomerLoyaltyAccount?, onClick: () -> Unit) {
    // Passing onClick to the Card itself makes the whole card the tap target, so a tap anywhere on
    // it runs onClick.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(customer.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(customer.phone, style = MaterialTheme.typography.bodyMedium)
            // With a null account the tier line is left out entirely rather than shown empty; a
            // tier labelled Gold reads "Tier Gold".
            account?.let { Text("Tier ${it.currentTier.label}", style = MaterialTheme.typography.bodySmall) }
        }
    }
}

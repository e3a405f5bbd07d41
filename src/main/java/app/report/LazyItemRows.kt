package app.report

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.components.LabelValueRow

/** A sync history entry, as [LazyItemContent]'s kind 2 reads the sync history's items. */
typealias RecurringBill = app.config.SyncHistoryEntry

/** A loyalty points transaction, as [LazyItemContent]'s other kind reads the loyalty overview's items. */
typealias OutletRevenue = app.model.CustomerLoyaltyTransaction

/**
 * One sync run on the first commit's entry card (SyncDetailLambda kind 2): time and trigger, pushed and pulled, failures
 * and conflicts, duration.
 */
@Composable
fun CardHeader(entry: RecurringBill) {
    Card(Modifier.fillMaxWidth()) { promo.ui.SyncDetailLambda(2, MaterialTheme.colorScheme.primary, entry)(this, currentComposer, 0) }
}

/** One loyalty transaction: its description and the points it added or took. */
@Composable
fun OutletRow(transaction: OutletRevenue) {
    LabelValueRow(transaction.description, (if (transaction.points > 0) "+" else "") + transaction.points + " poin")
}

package app.report

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.components.LabelValueRow
import java.text.SimpleDateFormat
import java.util.Date

/** A sync history entry, as [LazyItemContent]'s kind 2 reads the sync history's items. */
typealias RecurringBill = app.config.SyncHistoryEntry

/** A loyalty points transaction, as [LazyItemContent]'s other kind reads the loyalty overview's items. */
typealias OutletRevenue = app.model.CustomerLoyaltyTransaction

/** One sync run: when and why it started, its status and what it sent, received, failed and conflicted. */
@Composable
fun CardHeader(entry: RecurringBill) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text(SimpleDateFormat("d MMM yyyy, HH:mm").format(Date(entry.startedAt)) + " · " + entry.triggerType, fontWeight = FontWeight.SemiBold)
            LabelValueRow("Status", entry.status)
            LabelValueRow("Dikirim / Diterima", "${entry.totalPushed} / ${entry.totalPulled}")
            if (entry.totalFailed > 0) LabelValueRow("Gagal", entry.totalFailed.toString())
            if (entry.totalConflicts > 0) LabelValueRow("Konflik", entry.totalConflicts.toString())
        }
    }
}

/** One loyalty transaction: its description and the points it added or took. */
@Composable
fun OutletRow(transaction: OutletRevenue) {
    LabelValueRow(transaction.description, (if (transaction.points > 0) "+" else "") + transaction.points + " poin")
}

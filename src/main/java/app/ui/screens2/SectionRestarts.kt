package app.ui.screens2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Parameterless rows as ServiceDefinitions2's restarts (kinds 22-28) call them, lowered.

/** The add button of a list, off until the list hands it an action. */
fun ActionButton(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
    androidx.compose.material3.OutlinedButton(onClick = {}, enabled = false) { Text("Tambah") }
}

/** The hint shown before an outlet is chosen. */
fun OutletPrompt(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
    Text("Pilih outlet terlebih dahulu", Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** The heading of the amount still due. */
fun DueAmountRow(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) { Text("Sisa Tagihan", fontWeight = FontWeight.Bold) }
}

/** The journal lines' column titles (accounts.JournalColumnHeaders). */
fun JournalColumnHeaders(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { accounts.JournalColumnHeaders() }

/** A thin line between rows. */
fun Separator(composer: Composer, changed: Int) = DashboardSectionsLowered.run(composer, changed) { HorizontalDivider() }

/** The dashboard's period figures ([AppScreens2.OrderStatsRow]). */
fun OrderStatsRow(composer: Composer, changed: Int) = AppScreens2.OrderStatsRow(composer, changed)

/** The operator's queue heading ([DashboardComposables.queueHeader]). */
fun queueHeader(composer: Composer, changed: Int) = DashboardComposables.queueHeader(composer, changed)

/** The operator's queue figures ([DashboardComposables.queueStatsSection]). */
fun queueStatsSection(composer: Composer, changed: Int) = DashboardComposables.queueStatsSection(composer, changed)

package app.outbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.config.OutboxEntry
import app.sync.OutboxCard

/** An outbox entry's card; with [showActions], its retry ([onRetry]) and discard ([onDiscard]) buttons. */
@Composable
fun ActionCard(entry: OutboxEntry, showActions: Boolean, onRetry: () -> Unit, onDiscard: () -> Unit) {
    OutboxCard(entry, if (showActions) {
        {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onRetry) { Text("Coba Lagi") }
                TextButton(onClick = onDiscard) { Text("Hapus") }
            }
        }
    } else null)
}

package app.outbox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.config.OutboxEntry
import app.ui.screens.PendingItemCardContent

/** An outbox entry's card, the first commit's; with [showActions], its retry ([onRetry]) and discard ([onDiscard]) icons. */
@Composable
fun ActionCard(entry: OutboxEntry, showActions: Boolean, onRetry: () -> Unit, onDiscard: () -> Unit) {
    Card(Modifier.fillMaxWidth()) { PendingItemCardContent(entry, showActions, onRetry, onDiscard) }
}

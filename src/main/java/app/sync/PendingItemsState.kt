package app.sync

import app.config.OutboxEntry
import app.mvi.UiState

/**
 * discardTarget and showDiscardDialog are always set and cleared together.
 */
data class PendingItemsState(val isLoading: Boolean,
                              val pendingEntries: List<OutboxEntry>,
                              val failedEntries: List<OutboxEntry>,
                              val showDiscardDialog: Boolean,
                              val discardTarget: OutboxEntry?) : UiState {
    /** The entry the discard dialog names, under the name the dialog reads. */
    val recordToDelete: OutboxEntry? get() = discardTarget

    /** The entries still waiting to be sent, under the name the waiting section's count reads. */
    val items: List<OutboxEntry> get() = pendingEntries
}

package app.sync

import app.config.SyncHistoryEntry
import app.mvi.UiState

/**
 * A null filterTrigger means history is loaded unfiltered through getAll.
 */
data class SyncHistoryState(
    val isLoading: Boolean,
    val entries: List<SyncHistoryEntry>,
    val filterTrigger: String?
) : UiState {
    /** The entries under the name the history list reads (SwitchFunction kind 28). */
    val items: List<SyncHistoryEntry> get() = entries
}

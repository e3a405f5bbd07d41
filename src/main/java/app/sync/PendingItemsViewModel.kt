/*
 * Drives the outbox screen. Each intent either changes the discard dialog fields directly or runs
 * repository work inside launch, then calls loadOutbox so the pending, syncing and failed lists
 * are read again. Bulk retry and both discard paths call notifyConflict after changing the outbox.
 * The discard dialog has two steps: ShowDiscardDialog stores the target, and ConfirmDiscard or
 * DismissDialog clears it.
 */
package app.sync

import app.sync3.SyncOutboxRepository
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent

/**
 * ViewModel that exposes pending outbox items and provides intent-based
 * actions for retrying or discarding failed items.
 *
 * Loads data from [SyncOutboxRepository] on each [CustomerViewState] intent.
 */
class PendingItemsViewModel(
    private val outboxManager: SyncOutboxRepository
) : BaseViewModel<PendingItemsState, UiIntent, UiEffect>() {

    override fun createInitialState(): PendingItemsState {
        return PendingItemsState(
            isLoading = false,
            pendingEntries = emptyList(),
            failedEntries = emptyList(),
            showDiscardDialog = false,
            discardTarget = null
        )
    }

    override fun handleIntent(intent: UiIntent) {
        // Any intent that is not a PendingItemsIntent fails here with a ClassCastException.
        intent as PendingItemsIntent
        when (intent) {
            is CustomerViewState -> loadOutbox()
            is RetryOne -> {
                launch {
                    outboxManager.retryEntry(intent.id)
                    emitEffect(PendingItemsSnackbar("Dijadwalkan ulang"))
                    loadOutbox()
                }
            }
            is ItemsContent -> {
                // Retries each failed entry one call at a time, then notifies once after the whole
                // loop rather than once per entry.
                launch {
                    val failedEntries = outboxManager.getFailedItems()
                    for (entry in failedEntries) {
                        outboxManager.retryEntry(entry.id)
                    }
                    outboxManager.notifyConflict()
                    emitEffect(PendingItemsSnackbar("Semua item gagal dijadwalkan ulang"))
                    loadOutbox()
                }
            }
            is ShowDiscardDialog -> {
                updateState { copy(discardTarget = intent.entry, showDiscardDialog = true) }
            }
            is DismissDialog -> {
                updateState { copy(discardTarget = null, showDiscardDialog = false) }
            }
            is ConfirmDiscard -> {
                launch {
                    // Removes the id carried in the intent rather than reading discardTarget,
                    // which is cleared only after the removal and the notification.
                    outboxManager.removeFromOutbox(intent.id)
                    outboxManager.notifyConflict()
                    updateState { copy(discardTarget = null, showDiscardDialog = false) }
                    emitEffect(PendingItemsSnackbar("Perubahan dibuang"))
                    loadOutbox()
                }
            }
            is ClearHistoryIntent -> launch {
                // Clears synced entries with no snackbar and no notifyConflict, unlike the discard
                // paths.
                outboxManager.clearSynced()
                loadOutbox()
            }
            is DiscardAllFailed -> {
                launch {
                    // Removal uses this fresh list, and the reported count comes from the same list.
                    val failedEntries = outboxManager.getFailedItems()
                    // Taken before the loop, so with three failed entries the message starts with
                    // 3 even after all three are removed.
                    val count = failedEntries.size
                    for (entry in failedEntries) {
                        outboxManager.removeFromOutbox(entry.id)
                    }
                    outboxManager.notifyConflict()
                    emitEffect(PendingItemsSnackbar("$count perubahan gagal dibuang"))
                    loadOutbox()
                }
            }
        }
    }

    fun loadOutbox() {
        updateState { copy(isLoading = true) }
        launch {
            try {
                // Syncing entries follow the pending ones in the waiting list, so the waiting
                // count includes both kinds.
                val pendingEntries = outboxManager.getPendingItems() + outboxManager.getSyncingItems()
                val failedEntries = outboxManager.getFailedItems()
                updateState {
                    copy(
                        isLoading = false,
                        pendingEntries = pendingEntries,
                        failedEntries = failedEntries
                    )
                }
            } catch (e: Exception) {
                // On failure only the loading flag is cleared, and the previously loaded lists
                // stay on screen.
                updateState { copy(isLoading = false) }
            }
        }
    }
}

package app.sync

import app.mvi.UiEffect
import app.mvi.UiIntent

// Intents and effects of the offline-sync screens: pending changes, conflicts, history.

/** Intents of the pending-changes screen. */
sealed class PendingItemsIntent : UiIntent

/** A pending-changes intent about one outbox entry. */
sealed class ValueHolder : PendingItemsIntent()

/** Load the pending and failed entries. */
object CustomerViewState : PendingItemsIntent()

/** Put every failed entry back in the queue ("Coba Semua"). */
object ItemsContent : PendingItemsIntent()

object DismissDialog : PendingItemsIntent()

/** Drop every failed entry ("Buang Semua"). */
object DiscardAllFailed : PendingItemsIntent()

/** The names the screen's buttons give the same intents. */
typealias RetryAllIntent = ItemsContent
typealias DeleteAllPendingIntent = DiscardAllFailed

/** The pending list's snackbar is the first commit's ShowSnackbar2 (a UiEffect with its message). */
typealias PendingItemsSnackbar = ShowSnackbar2

/** Intents of the conflicts screen. */
sealed class ConflictIntent : UiIntent

object Load : ConflictIntent()

object ClearDiff : ConflictIntent()

object ResolveAllKeepLocal : ConflictIntent()

object ResolveAllKeepServer : ConflictIntent()

/** The names the screen's buttons give the same intents. */
typealias KeepAllLocalIntent = ResolveAllKeepLocal
typealias KeepAllServerIntent = ResolveAllKeepServer

sealed class ConflictEffect : UiEffect {
    /** Every conflict is resolved: leave the screen. */
    object NavigateBack : ConflictEffect()
}

/** Intents of the sync-history screen. */
sealed class SyncHistoryIntent : UiIntent

/** Load the history (with the current trigger filter). */
object EquipmentLabels : SyncHistoryIntent()

/** Show only the runs of one trigger ("manual", "auto", "on_connect"); null shows all. */
data class ToggleData(val filter: String?) : SyncHistoryIntent()

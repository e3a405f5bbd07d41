package app.sync

/** Drop the synced entries the outbox still keeps (the pending-changes screen's history). */
object ClearHistoryIntent : PendingItemsIntent()

/** Drop every unresolved conflict, keeping neither side. */
object DeleteAllConflictsIntent : ConflictIntent()

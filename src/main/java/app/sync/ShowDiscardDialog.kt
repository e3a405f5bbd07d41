/*
 * Wraps one outbox entry in a ValueHolder subtype with value equality.
 */
package app.sync

import app.config.OutboxEntry

data class ShowDiscardDialog(val entry: OutboxEntry) : ValueHolder()

/*
 * Carries the id that JournalViewModel2 passes to JournalLoader as its key.
 */
package app.finance.state

import app.mvi.UiIntent

data class LoadJournalIntent(val id: String) : UiIntent {
    override fun toString() = "LoadJournal(id=$id)"
}

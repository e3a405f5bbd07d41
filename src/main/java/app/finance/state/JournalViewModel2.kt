/*
 * Holds journal detail state and starts a JournalLoader in mode 0 for each LoadJournalIntent,
 * ignoring every other intent.
 */
package app.finance.state

import app.api.JournalApi
import app.api.JournalLinesApi
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiEffect

class JournalViewModel2(
    val journalApi: JournalApi,
    val journalLineApi: JournalLinesApi
) : BaseViewModel<JournalDetailState, UiIntent, UiEffect>() {

    override fun createInitialState() = JournalDetailState()

    override fun handleIntent(intent: UiIntent) {
        if (intent is LoadJournalIntent) launch(JournalLoader(this, intent.id, 0))
    }
}

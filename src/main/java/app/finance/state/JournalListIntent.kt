package app.finance.state

import app.mvi.UiIntent

/** Intents of the general-journal list (JournalViewModel). */
sealed class JournalListIntent : UiIntent

/** Loads the first page of journals; the screen sends [Default] when it opens. */
sealed class HelpIntent : JournalListIntent() {
    data object Default : HelpIntent()
}

/*
 * Holds a journal and its lines with separate loading flags, since JournalLoader fetches them in
 * turn.
 */
package app.finance.state

import app.model.Journal
import app.mvi.UiState

data class JournalDetailState(
    val isLoading: Boolean = false,
    val journal: Journal? = null,
    val journalLines: List<Any> = emptyList(),
    val isLinesLoading: Boolean = false,
    val error: String? = null,
) : UiState

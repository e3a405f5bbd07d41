/*
 * Turns journal-list intents into loads against the journal API. Each load reads the session
 * token, flags loading, sends the current search, filters and page size, and writes either the
 * returned page or the error back into state. Both handled intents reload from page one, and a
 * search stores its query first. A failure also emits a one-off error effect for the screen.
 */
package app.finance.state

import app.api.JournalApi
import app.auth4.SessionManager
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiEffect

class JournalViewModel(
    val journalApi: JournalApi,
    val sessionContext: SessionManager
) : BaseViewModel<JournalListState, JournalListIntent, UiEffect>() {
    override fun createInitialState(): JournalListState = JournalListState()

    override fun handleIntent(intent: JournalListIntent) {
        when (intent) {
            is HelpIntent -> loadJournals(true)
            is SearchJournalIntent -> {
                setState { copy(searchQuery = intent.query, currentPage = 1) }
                loadJournals(true)
            }
        }
    }

    private fun loadJournals(resetPage: Boolean) {
        launch {
            // With no token the load ends here, before loading is flagged, so the state stays as
            // it was.
            val token = sessionContext.jwtPlaceholder ?: return@launch
            // This snapshot is taken before the loading flag is set; the request parameters and
            // the stale-answer check below both read it.
            val currentState = state.value
            val page = if (resetPage) 1 else currentState.currentPage

            setState { copy(isLoading = true, error = null) }

            val params = JournalQueryParams(
                search = currentState.searchQuery.takeIf { it.isNotEmpty() },
                status = currentState.selectedStatusFilter,
                type = currentState.selectedTypeFilter,
                page = page,
                limit = currentState.pageSize
            )

            val result = journalApi.getJournals(token, params)
            // An older search's answer, landed after a newer search started (a slow network), stood over its rows: it is dropped.
            if (state.value.searchQuery != currentState.searchQuery) return@launch
            result
                .fold(
                    onSuccess = { paged ->
                        setState { copy(
                            isLoading = false,
                            journals = paged.data,
                            currentPage = paged.pagination.page,
                            hasNext = paged.pagination.hasNext,
                            total = paged.pagination.total,
                            error = null
                        ) }
                    },
                    onFailure = { error ->
                        setState { copy(
                            isLoading = false,
                            error = error.message
                        ) }
                        sendEffect(AccountListErrorState(error.message.orEmpty()))
                    }
                )
        }
    }
}

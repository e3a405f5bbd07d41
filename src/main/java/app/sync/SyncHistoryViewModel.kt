package app.sync

import app.config.SyncHistoryRepository
import mvi.BaseViewModel
import mvi.UiIntent

class SyncHistoryViewModel(
    private val syncHistoryDao: SyncHistoryRepository
) : BaseViewModel<SyncHistoryState>() {

    override fun createInitialState(): SyncHistoryState {
        return SyncHistoryState(
            isLoading = false,
            entries = emptyList(),
            filterTrigger = null
        )
    }

    fun handleIntent(intent: UiIntent) {
        // Unchecked cast: an intent that is not a SyncHistoryIntent throws ClassCastException
        // here.
        intent as SyncHistoryIntent
        when (intent) {
            is EquipmentLabels -> {
                updateState { it.copy(isLoading = true) }
                launch {
                    try {
                        // Filter is read from state inside the coroutine, so the latest stored
                        // filter is used.
                        val currentState = getState()
                        val entries = if (currentState.filterTrigger != null) {
                            syncHistoryDao.findByTriggerType(currentState.filterTrigger)
                        } else {
                            syncHistoryDao.getAll()
                        }
                        updateState { it.copy(isLoading = false, entries = entries) }
                    } catch (e: Exception) {
                        // On failure the previous entries stay; only the loading flag is cleared.
                        updateState { it.copy(isLoading = false) }
                    }
                }
            }
            is ToggleData -> {
                // The filter must be stored before the fetch, because the coroutine reads it back
                // through getState.
                updateState { it.copy(filterTrigger = intent.filter) }
                updateState { it.copy(isLoading = true) }
                launch {
                    try {
                        val currentState = getState()
                        val entries = if (currentState.filterTrigger != null) {
                            syncHistoryDao.findByTriggerType(currentState.filterTrigger)
                        } else {
                            syncHistoryDao.getAll()
                        }
                        updateState { it.copy(isLoading = false, entries = entries) }
                    } catch (e: Exception) {
                        updateState { it.copy(isLoading = false) }
                    }
                }
            }
        }
    }
}

/*
 * Loads sync history into SyncHistoryState, optionally narrowed to one trigger type.
 * EquipmentLabels reloads using the stored filter. ToggleData stores a new filter and then runs
 * the same fetch. Both mark loading first and clear it when the fetch ends.
 */
package app.sync

import app.config.SyncHistoryRepository
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent

class SyncHistoryViewModel(
    private val syncHistoryDao: SyncHistoryRepository
) : BaseViewModel<SyncHistoryState, UiIntent, UiEffect>() {

    override fun createInitialState(): SyncHistoryState {
        return SyncHistoryState(
            isLoading = false,
            entries = emptyList(),
            filterTrigger = null
        )
    }

    override fun handleIntent(intent: UiIntent) {
        // Intents other than SyncHistoryIntent throw ClassCastException here.
        intent as SyncHistoryIntent
        when (intent) {
            is EquipmentLabels -> {
                updateState { copy(isLoading = true) }
                launch {
                    try {
                        // The local snapshot lets the null check smart-cast filterTrigger for
                        // findByTriggerType, and keeps the check and the call on one state.
                        val currentState = currentState
                        val entries = if (currentState.filterTrigger != null) {
                            syncHistoryDao.findByTriggerType(currentState.filterTrigger)
                        } else {
                            // A null filter means no narrowing, so every stored entry is loaded.
                            syncHistoryDao.getAll()
                        }
                        updateState { copy(isLoading = false, entries = entries) }
                    } catch (e: Exception) {
                        // On failure the earlier entries stay on screen and only the loading flag
                        // is cleared.
                        updateState { copy(isLoading = false) }
                    }
                }
            }
            is ToggleData -> {
                // The filter must be stored before the fetch, because the coroutine reads it back
                // through currentState.
                updateState { copy(filterTrigger = intent.filter) }
                // Passing a null filter clears it, so this branch then loads everything.
                updateState { copy(isLoading = true) }
                launch {
                    try {
                        val currentState = currentState
                        val entries = if (currentState.filterTrigger != null) {
                            syncHistoryDao.findByTriggerType(currentState.filterTrigger)
                        } else {
                            syncHistoryDao.getAll()
                        }
                        updateState { copy(isLoading = false, entries = entries) }
                    } catch (e: Exception) {
                        updateState { copy(isLoading = false) }
                    }
                }
            }
        }
    }
}

package editor

import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState

/** One entry of a pick list with whether it is picked: the staff form's outlet row (SwitchLambda kind 13). */
typealias SelectableEntry = app.staff.OutletSelection

/** The pick list's entries. */
data class EntryListState(val entries: List<SelectableEntry> = emptyList()) : UiState

/** Picks the entry [id] when it is not picked, and unpicks it when it is (SwitchLambda kind 22). */
data class ToggleEntry(val id: String) : UiIntent

/** A pick list: a tap on an entry toggles whether it is picked. */
class EntryListViewModel : BaseViewModel<EntryListState, UiIntent, UiEffect>() {
    override fun createInitialState() = EntryListState()

    override fun onIntent(intent: UiIntent) {
        if (intent is ToggleEntry) {
            setState { copy(entries = entries.map { if (it.id == intent.id) it.copy(isSelected = !it.isSelected) else it }) }
        }
    }
}

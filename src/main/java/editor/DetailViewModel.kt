package editor

import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.UiState

/** One entry of a list whose details can be opened. */
data class DetailEntry(val id: String, val title: String)

/** The id of the entry whose details are open, null while none is. */
data class DetailState(val selectedId: String? = null) : UiState

/** Opens the details of the entry [id] (SwitchLambda kind 24). */
data class SelectDetail(val id: String) : UiIntent

/** A list with one entry's details open at a time. */
class DetailViewModel : BaseViewModel<DetailState, UiIntent, UiEffect>() {
    override fun createInitialState() = DetailState()

    override fun onIntent(intent: UiIntent) {
        if (intent is SelectDetail) setState { copy(selectedId = intent.id) }
    }
}

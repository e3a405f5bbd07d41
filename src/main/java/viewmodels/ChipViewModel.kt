package viewmodels

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A row of chips of which one is chosen (SwitchLambda kind 5): the chosen one, which the chips mark. */
class ChipViewModel : ViewModel() {
    private val mutableSelected = MutableStateFlow<Any?>(null)
    val selected: StateFlow<Any?> get() = mutableSelected

    fun select(option: Any?) {
        mutableSelected.value = option
    }
}

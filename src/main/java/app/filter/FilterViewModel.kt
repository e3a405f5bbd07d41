package app.filter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The filter chips' view model: the id of the option picked, null while none is. */
class FilterViewModel {
    private val _selectedOption = MutableStateFlow<String?>(null)
    val selectedOption: StateFlow<String?> = _selectedOption.asStateFlow()

    /** Picks the option with [optionId]. */
    fun select(optionId: String) {
        _selectedOption.value = optionId
    }
}

/*
 * Loads the outlet list once, when the view model is created, and exposes it as a read-only
 * StateFlow that starts empty.
 */
package app.ui.screens

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ProviderOutletApi
import app.model.ProviderOutlet
import app.result.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The provider's outlets an operator is picked for, loaded from [ProviderOutletApi] (ActionLambda3 kind 2). */
class ProviderOperatorsViewModel(private val api: ProviderOutletApi) : ViewModel() {
    private val _outlets = MutableStateFlow<List<ProviderOutlet>>(emptyList())
    val outlets: StateFlow<List<ProviderOutlet>> = _outlets

    init {
        viewModelScope.launch {
            val result = api.listOutlets(1, 100)
            // Only a Success replaces the list; any other result leaves it empty, and nothing
            // retries.
            if (result is Success) _outlets.value = result.value.data
        }
    }
}

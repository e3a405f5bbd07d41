/*
 * Loads one address into a state flow. load first marks the state as loading, then a coroutine in
 * the view model's scope calls fetch and replaces the state with the address, the not-found
 * message or the exception's message.
 */
package addresses

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Address
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Loads one address by id through [fetch]; a null answer is "not found". */
class AddressDetailViewModel(private val fetch: suspend (String) -> Address?) : ViewModel() {
    private val mutableState = MutableStateFlow(AddressDetailState())
    val state: StateFlow<AddressDetailState> get() = mutableState

    fun load(addressId: String) {
        // The previous detail is kept while loading, and any old error is cleared.
        mutableState.value = AddressDetailState(isLoading = true, detail = mutableState.value.detail)
        viewModelScope.launch {
            // Each outcome builds a fresh state, so isLoading goes back to false.
            mutableState.value = try {
                val found = fetch(addressId)
                if (found != null) AddressDetailState(detail = found) else AddressDetailState(errorMessage = "Alamat tidak ditemukan")
            } catch (e: Exception) {
                AddressDetailState(errorMessage = e.message)
            }
        }
    }
}

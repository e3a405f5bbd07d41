/*
 * Holds one inventory item's detail in a state flow that the screen reads through a read-only
 * view. Each refresh call marks the state loading at once, then fetches page 1 of up to 50
 * movements filtered by this item's inventory_id and sorted by transaction_date, and writes them
 * back.
 */
package app.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ProviderInventoryTransactionClient
import app.data.fetchPageWhere
import app.result.Success
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The inventory item [itemId]'s detail: its stock movements, newest first, fetched by [refresh]. */
class ItemDetailViewModel(
    private val client: ProviderInventoryTransactionClient,
    private val itemId: String,
) : ViewModel() {
    private val mutableState = MutableStateFlow(ItemDetailState())
    val state: StateFlow<ItemDetailState> = mutableState.asStateFlow()

    fun refresh() {
        // Set before the launch, so the screen shows loading even before the fetch starts.
        mutableState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = client.fetchPageWhere(mapOf("inventory_id" to itemId), 1, 50, "transaction_date", false)
            mutableState.update {
                // A failed fetch only clears loading and keeps the movements already shown.
                if (result is Success) it.copy(isLoading = false, movements = result.value.data) else it.copy(isLoading = false)
            }
        }
    }
}

package app.items

import app.model.ProviderInventoryTransaction

/** An inventory item's detail: loading while its stock movements are fetched, then the [movements]. */
data class ItemDetailState(
    val isLoading: Boolean = false,
    val movements: List<ProviderInventoryTransaction> = emptyList()
)

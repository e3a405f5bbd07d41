package addresses

import app.model.Address

/** The saved addresses list: loading, the load's error, or the addresses. */
data class AddressListState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val addresses: List<Address> = emptyList(),
)

package addresses

import app.model.Address

/** One address's detail: loading, the load's error, or the address. */
data class AddressDetailState(val isLoading: Boolean = false, val errorMessage: String? = null, val detail: Address? = null)

package addresses

import app.model.Address

/**
 * The saved addresses list as its screen (ScreenContent5 kind 14) reads it: loading, the load's
 * error, or the addresses. The customer's address state (app.customer.CustomerAddressState) is one.
 */
interface AddressListState {
    val isLoading: Boolean
    val errorMessage: String?
    val addresses: List<Address>
}

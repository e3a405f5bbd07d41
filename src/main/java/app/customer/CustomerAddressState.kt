/*
 * Holds the state of a customer address screen: the loaded addresses, flags for loading, saving
 * and revalidating, the load error, the address being edited, and every add/edit form field with
 * its errors. It serves as a UiState and as an addresses.AddressListState, which reads addresses,
 * isLoading and errorMessage from it.
 */
package app.customer

import app.model.Address
import app.mvi.UiState

/**
 * The location ids stay null until one is chosen, while the text fields are plain strings;
 * formErrors maps a string key to its message.
 */
data class CustomerAddressState(
    val isRevalidating: Boolean,
    override val addresses: List<Address>,
    override val isLoading: Boolean,
    val isSaving: Boolean,
    val error: String?,
    val customerId: String?,
    val editingAddressId: String?,
    val editingAddress: Address?,
    val showForm: Boolean,
    val formLabel: String,
    val formStreetAddress: String,
    val formStreetAddress2: String,
    val formPostalCode: String,
    val formAddressType: String,
    val formCountryId: String?,
    val formProvinceId: String?,
    val formCityId: String?,
    val formDistrictId: String?,
    val formSubdistrictId: String?,
    val formRecipientName: String,
    val formRecipientPhone: String,
    val formNotes: String,
    val formIsPickupEligible: Boolean,
    val formIsDeliveryEligible: Boolean,
    val formErrors: Map<String, String>
) : UiState, addresses.AddressListState {
    /** The load's error under the name the address list screen reads it by. */
    override val errorMessage: String? get() = error
}

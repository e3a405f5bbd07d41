package app.inventory.screen

import app.customer.ShowErrorEffect as AddressError
import address.AddressForm
import app.customer.DeleteAddressAction as AddressLinkTask
import app.customer.ShowSnackbarEffect as AddressSuccess
import app.customer.CustomerFormViewModel2 as AddressViewModel
import app.api.CreateAddressRequest
import app.api.UpdateAddressRequest
import app.state3.Icons as FormStateReducer
import app.model.Address
import app.mvi.updateState
import app.result.Failure as ApiFailure
import app.result.Success as ApiSuccess

/**
 * Kind 2 of [AsyncActionTask] (the address save), moved here unchanged: nothing in the tree constructs
 * it, and it saves an `address.AddressForm` that stands nowhere in the tree (see README, "Files left
 * out").
 */
@Suppress("UNCHECKED_CAST")
class AsyncActionTaskRest private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : suspend (Any?) -> Unit {

    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            2 -> {
                val viewModel = third as AddressViewModel
                val addressApi = viewModel.addressApi
                val form = second as AddressForm
                val addressId = form.addressId
                // A null address id means a new address and goes to create. Any id goes to update.
                // Only the create request carries customerId.
                val result = if (addressId == null) {
                    // Blank recipient, phone, coordinates and notes are sent as null. The other
                    // text fields are sent as entered, even when blank.
                    addressApi.createAddress(
                        CreateAddressRequest(
                            form.label,
                            form.recipientName.ifBlank { null },
                            form.phoneNumber.ifBlank { null },
                            form.addressLine,
                            form.province,
                            form.city,
                            form.district,
                            form.subdistrict,
                            form.postalCode,
                            form.landmark,
                            form.latitude.ifBlank { null },
                            form.longitude.ifBlank { null },
                            form.notes.ifBlank { null },
                            form.isPrimary,
                            form.isActive,
                            form.customerId,
                        )
                    )
                } else {
                    addressApi.updateAddress(
                        addressId,
                        UpdateAddressRequest(
                            form.label,
                            form.recipientName.ifBlank { null },
                            form.phoneNumber.ifBlank { null },
                            form.addressLine,
                            form.province,
                            form.city,
                            form.district,
                            form.subdistrict,
                            form.postalCode,
                            form.landmark,
                            form.latitude.ifBlank { null },
                            form.longitude.ifBlank { null },
                            form.notes.ifBlank { null },
                            form.isPrimary,
                            form.isActive,
                        )
                    )
                }
                when (result) {
                    is ApiSuccess -> {
                        val address = result.data
                        // The cache is written only on success, with the address returned by the
                        // API rather than the form.
                        viewModel.addressCache.put(address, (address as Address).id)
                        viewModel.updateState(FormStateReducer(9))
                        viewModel.sendEffect(
                            AddressSuccess(
                                if (addressId != null) "Alamat berhasil diperbarui" else "Alamat berhasil ditambahkan"
                            )
                        )
                        // The link task runs after both create and update whenever the form has a
                        // customer id.
                        val customerId = form.customerId
                        if (customerId != null) {
                            viewModel.launchTask(AddressLinkTask(viewModel, customerId, 1))
                        }
                    }
                    is ApiFailure -> {
                        // A failure leaves the cache untouched. Only the state and an error
                        // message change.
                        viewModel.updateState(FormStateReducer(10))
                        viewModel.sendEffect(
                            AddressError(
                                if (addressId != null) "Gagal memperbarui alamat" else "Gagal menambahkan alamat"
                            )
                        )
                    }
                }
            }
        }
    }
}

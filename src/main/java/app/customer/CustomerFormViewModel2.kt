/*
 * Handles the address intents of the customer screen over a CustomerAddressState: opening the form
 * for a new or existing address, editing its fields, validating and submitting it, deleting
 * addresses and loading a customer's list. Most field edits go through numbered StateUpdater2 or
 * Icons reducers, while form openings and region ids are set directly with copy. Submit checks the
 * required fields synchronously, then in a launched coroutine creates or patches the address
 * through addressApi, invalidates addressRepo's lists, merges the saved address into the list and
 * emits a snackbar or error effect. Loading and deleting are delegated to DeleteAddressAction,
 * which gets this view model.
 */
package app.customer

import app.api.AddressService.patchAddress
import app.api.AddressService.postAddress
import app.api.CreateAddressRequest
import app.api.UpdateAddressRequest
import app.cache2.AddressRepository
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.result.Failure
import app.result.Success
import app.state3.Icons

/**
 * addressApi sends the create and update requests, and addressRepo is the cache whose lists are
 * invalidated after each successful save.
 */
class CustomerFormViewModel2(
    val addressApi: app.api.AddressApi,
    val addressRepo: AddressRepository,
) : BaseViewModel<CustomerAddressState, UiIntent, AddressListEffect>() {

    /**
     * The arguments are positional, so they must follow the constructor order of
     * CustomerAddressState exactly; a reordered constructor would silently shift values between
     * same-typed fields.
     */
    override fun initialState(): CustomerAddressState = CustomerAddressState(
        false, emptyList(), false, false, null, null, null, null, false, "Rumah", "", "",
        "", "home", null, null, null, null, null, "", "", "", true, true, emptyMap(),
    )

    /**
     * Dispatches each intent: field edits, form openings and closings change state at once, while
     * loading, submitting and deleting run inside launch blocks.
     */
    override fun handleIntent(intent: UiIntent) {
        // The intent is cast to UpdateEventFlagBase first, so any other UiIntent throws here.
        // InitAddWizard prefills the recipient name from the state's customerId, giving "Customer
        // 42" for id 42 or "Customer " when none is loaded; OpenEditAddress copies the address and
        // turns its null optional fields into empty strings; picking a subdistrict also sets the
        // postal code from it, or an empty one when the subdistrict is null.
        when (val addressIntent = intent as UpdateEventFlagBase) {
            is LoadCustomer -> launch { loadCustomer(addressIntent.customerId) }
            // The address reducer's empty form first (case 5: label "Rumah", no region, no errors), so nothing of an earlier edit stays.
            is InitAddWizard -> { setState(Icons(5)); send { copy(
                showForm = true, editingAddressId = null,
                formProvinceId = null, formCityId = null, formDistrictId = null, formSubdistrictId = null,
                formStreetAddress = "", formPostalCode = "",
                formRecipientName = "Customer ${customerId ?: ""}", formRecipientPhone = "",
                formNotes = "",
            ) } }
            is OpenEditAddress -> send { copy(
                showForm = true, editingAddressId = addressIntent.address.id, formCountryId = addressIntent.address.countryId,
                formProvinceId = addressIntent.address.provinceId, formCityId = addressIntent.address.cityId, formDistrictId = addressIntent.address.districtId, formSubdistrictId = addressIntent.address.subdistrictId,
                formStreetAddress = addressIntent.address.streetAddress, formPostalCode = addressIntent.address.postalCode ?: "",
                formRecipientName = addressIntent.address.recipientName ?: "", formRecipientPhone = addressIntent.address.recipientPhone ?: "",
                formNotes = addressIntent.address.addressNotes ?: "", formLabel = addressIntent.address.label, formStreetAddress2 = addressIntent.address.streetAddress2 ?: "",
            ) }
            // The address reducer's close (case 7): the form goes with the edited id and the errors of its last attempt.
            is CloseWizard -> setState(Icons(7))
            is UpdateCountryId -> send { copy(formCountryId = addressIntent.value) }
            is UpdateProvinceId -> send { copy(formProvinceId = addressIntent.value) }
            is UpdateCityId -> send { copy(formCityId = addressIntent.value) }
            is UpdateDistrictId -> send { copy(formDistrictId = addressIntent.value) }
            is SelectSubdistrictAndPostcode -> send { copy(formSubdistrictId = addressIntent.value, formPostalCode = addressIntent.subdistrict?.postalCode ?: "") }
            // The form's fields, each through its case of the address form's reducer.
            is UpdatePostalCode -> setState(StateUpdater2(addressIntent, 0))
            is UpdateAddressType -> setState(StateUpdater2(addressIntent, 1))
            is UpdateLocationIdsIntent -> setState(StateUpdater2(addressIntent, 2))
            is UpdateRecipientName -> setState(StateUpdater2(addressIntent, 3))
            is UpdateRecipientPhone -> setState(StateUpdater2(addressIntent, 4))
            is UpdateNotes -> setState(StateUpdater2(addressIntent, 5))
            is UpdatePickupEligible -> setState(StateUpdater2(addressIntent, 6))
            is UpdateDeliveryEligible -> setState(StateUpdater2(addressIntent, 7))
            is UpdateLabel -> setState(StateUpdater2(addressIntent, 8))
            is UpdateStreetAddress -> setState(StateUpdater2(addressIntent, 9))
            is UpdateStreetAddress2 -> setState(StateUpdater2(addressIntent, 10))
            is SubmitAddress -> {
                // Validation reads one snapshot of the state, and that same snapshot is what gets
                // submitted, so edits made after this point are not part of the request.
                val current = currentState() as CustomerAddressState
                // Keys are street, country, province, city, district and subdistrict; every check
                // runs, so all missing fields are reported together, e.g. a blank street with no
                // city gives two entries.
                val errors = mutableMapOf<String, String>()
                if (current.formStreetAddress.isBlank()) errors["street"] = "Alamat wajib diisi"
                if (current.formCountryId == null) errors["country"] = "Negara wajib dipilih"
                if (current.formProvinceId == null) errors["province"] = "Provinsi wajib dipilih"
                if (current.formCityId == null) errors["city"] = "Kota wajib dipilih"
                if (current.formDistrictId == null) errors["district"] = "Kecamatan wajib dipilih"
                if (current.formSubdistrictId == null) errors["subdistrict"] = "Kelurahan wajib dipilih"
                // Any error stops the submit: the map replaces formErrors, no request is sent, and
                // return leaves handleIntent entirely.
                if (errors.isNotEmpty()) { send { copy(formErrors = errors) }; return }
                // isSubmitting is raised before the launch so the UI reflects the request at once;
                // the errors of an earlier attempt go (the address reducer's case 6).
                setState(Icons(6))
                // The coroutine gets the validated snapshot rather than reading the state again.
                launch { performSubmitForAddress(current) }
            }
            is DeleteAddress -> {
                // The snackbar is sent only after the delete returns; a failure shows an error.
                launch { DeleteAddressAction(this@CustomerFormViewModel2, addressIntent.id, 0)() }
            }
        }
    }

    /** The address cache, under the name the address save (AsyncActionTask) writes it by. */
    val addressCache: AddressRepository get() = addressRepo

    /** Runs [task] in the view model's scope. */
    fun launchTask(task: DeleteAddressAction) = launch { task() }

    /**
     * Shorthand for setState with a reducer written as a CustomerAddressState receiver lambda,
     * used for the direct copy updates.
     */
    private fun send(reducer: CustomerAddressState.() -> CustomerAddressState) = setState(reducer)

    /** Shows the customer's addresses: the id is kept and the address list is read and followed. */
    private suspend fun loadCustomer(customerId: String) = DeleteAddressAction(this, customerId, 1)()

    /**
     * Creates the address for the customer, or updates the one being edited, from the form; on
     * success the form closes and the list holds the saved address.
     */
    private suspend fun performSubmitForAddress(form: CustomerAddressState) {
        // A null editingAddressId means the form was opened for a new address, since InitAddWizard
        // clears it, so the address is created; otherwise the address with that id is patched.
        val editingId = form.editingAddressId
        val result = if (editingId == null) {
            // The create request also carries the state's customerId; blank optional texts such as
            // the second street line, postal code, recipient and notes are sent as null rather
            // than empty.
            addressApi.postAddress(
                CreateAddressRequest(
                    street_address = form.formStreetAddress,
                    street_address_2 = form.formStreetAddress2.ifBlank { null },
                    postal_code = form.formPostalCode.ifBlank { null },
                    label = form.formLabel,
                    address_type = form.formAddressType,
                    country_id = form.formCountryId,
                    province_id = form.formProvinceId,
                    city_id = form.formCityId,
                    district_id = form.formDistrictId,
                    subdistrict_id = form.formSubdistrictId,
                    recipient_name = form.formRecipientName.ifBlank { null },
                    recipient_phone = form.formRecipientPhone.ifBlank { null },
                    address_notes = form.formNotes.ifBlank { null },
                    is_pickup_eligible = form.formIsPickupEligible,
                    is_delivery_eligible = form.formIsDeliveryEligible,
                    customer_id = form.customerId,
                )
            )
        } else {
            // The patch sends the same fields as the create, with blank optional texts as null,
            // but no customer id, and names the address by its id.
            addressApi.patchAddress(
                editingId,
                UpdateAddressRequest(
                    streetAddress = form.formStreetAddress,
                    streetAddress2 = form.formStreetAddress2.ifBlank { null },
                    postalCode = form.formPostalCode.ifBlank { null },
                    label = form.formLabel,
                    addressType = form.formAddressType,
                    countryId = form.formCountryId,
                    provinceId = form.formProvinceId,
                    cityId = form.formCityId,
                    districtId = form.formDistrictId,
                    subdistrictId = form.formSubdistrictId,
                    recipientName = form.formRecipientName.ifBlank { null },
                    recipientPhone = form.formRecipientPhone.ifBlank { null },
                    addressNotes = form.formNotes.ifBlank { null },
                    isPickupEligible = form.formIsPickupEligible,
                    isDeliveryEligible = form.formIsDeliveryEligible,
                )
            )
        }
        // Both branches update state and then send exactly one effect, so the snackbar or error is
        // shown after the form state has changed.
        when (result) {
            is Success -> {
                // The saved address returned by the server is used rather than the form values, so
                // the list holds the server's version.
                val saved = result.value
                // Runs on every successful save, create or update alike, before the in-memory list
                // is changed.
                addressRepo.invalidateLists()
                // The saved address replaces the entry with the same id, or is appended when none
                // matches: saving id 7 over [5, 7] keeps two entries, while a new id 9 gives [5,
                // 7, 9].
                send { copy(addresses = if (addresses.any { it.id == saved.id }) addresses.map { if (it.id == saved.id) saved else it } else addresses + saved) }
                // The address reducer's saved case (9): the form closes with the edited id.
                setState(Icons(9))
                sendEffect(ShowSnackbarEffect("Alamat berhasil disimpan"))
            }
            is Failure -> {
                // On failure case 10 of the address reducer is applied, then the error effect
                // carries the failure's message, falling back to a fixed text when that message is
                // null.
                setState(Icons(10))
                sendEffect(ShowErrorEffect(result.error.message ?: "Gagal menyimpan alamat"))
            }
        }
    }
}

package app.customer

import app.cache2.AddressRepository
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.UiState

class CustomerFormViewModel2(
    private val addressApi: app.api.AddressApi,
    private val addressRepo: AddressRepository,
) : BaseViewModel() {

    /**
     * Positional arguments follow the CustomerAddressState constructor order, so reordering its
     * parameters silently shifts these values.
     */
    override fun initialState(): UiState = CustomerAddressState(
        false, emptyList(), false, false, null, null, null, null, false, "Rumah", "", "",
        "", "home", null, null, null, null, null, "", "", "", true, true, emptyMap(),
    )

    override fun handleIntent(intent: UiIntent) {
        // Every intent must be an UpdateEventFlagBase subtype, or this cast throws
        // ClassCastException.
        when (val addressIntent = intent as UpdateEventFlagBase) {
            is LoadCustomer -> launch { loadCustomer(addressIntent.customerId) }
            is InitAddWizard -> send { copy(
                wizardOpen = true,
                formProvinceId = null, formCityId = null, formDistrictId = null, formSubdistrictId = null,
                formStreetAddress = "", formPostalCode = "",
                formRecipientName = "Customer ${customerId ?: ""}", formRecipientPhone = "",
                formNotes = "",
            ) }
            is OpenEditAddress -> send { copy(
                wizardOpen = true, editingAddressId = addressIntent.address.id,
                formProvinceId = null, formCityId = null, formDistrictId = null, formSubdistrictId = null,
                formStreetAddress = addressIntent.address.streetAddress, formPostalCode = addressIntent.address.postalCode,
                formRecipientName = addressIntent.address.recipientName, formRecipientPhone = addressIntent.address.recipientPhone,
                formNotes = addressIntent.address.notes,
            ) }
            is CloseWizard -> send { copy(wizardOpen = false) }
            is UpdateStreetAddress -> send { copy(formStreetAddress = addressIntent.value) }
            is UpdateCountryId -> send { copy(formCountryId = addressIntent.value) }
            is UpdateProvinceId -> send { copy(formProvinceId = addressIntent.value) }
            is UpdateCityId -> send { copy(formCityId = addressIntent.value) }
            is UpdateDistrictId -> send { copy(formDistrictId = addressIntent.value) }
            is SelectSubdistrictAndPostcode -> send { copy(formSubdistrictId = addressIntent.value, formPostalCode = addressIntent.subdistrict?.postalCode ?: "") }
            is UpdateRecipientName -> send { copy(formRecipientName = addressIntent.value) }
            is UpdateRecipientPhone -> send { copy(formRecipientPhone = addressIntent.value) }
            is UpdatePostalCode -> send { copy(formPostalCode = addressIntent.value) }
            is UpdateNotes -> send { copy(formNotes = addressIntent.value) }
            is UpdateLabel -> send { copy(formLabel = addressIntent.value) }
            is SubmitAddress -> {
                // This snapshot is what gets submitted. Edits sent after this point are not
                // included.
                val current = currentState() as CustomerAddressState
                val errors = mutableMapOf<String, String>()
                if (current.formStreetAddress.isBlank()) errors["street"] = "Alamat wajib diisi"
                if (current.formCountryId == null) errors["country"] = "Negara wajib dipilih"
                if (current.formProvinceId == null) errors["province"] = "Provinsi wajib dipilih"
                if (current.formCityId == null) errors["city"] = "Kota wajib dipilih"
                if (current.formDistrictId == null) errors["district"] = "Kecamatan wajib dipilih"
                if (current.formSubdistrictId == null) errors["subdistrict"] = "Kelurahan wajib dipilih"
                // On failure the old error map is replaced, and isSubmitting is never raised.
                if (errors.isNotEmpty()) { send { copy(validationErrors = errors) }; return }
                // isSubmitting is raised before the launch so the UI reflects the request at once.
                send { copy(isSubmitting = true) }
                launch { performSubmitForAddress(current) }
            }
            is DeleteAddress -> {
                // The toast is sent only after delete returns. A failure shows its message, or
                // "Gagal hapus" when the message is null.
                launch { try { addressRepo.delete(addressIntent.id); sendEffect(ShowToast("Alamat berhasil dihapus")) } catch (e: Exception) { sendEffect(ShowError(e.message ?: "Gagal hapus")) } }
            }
        }
    }
}

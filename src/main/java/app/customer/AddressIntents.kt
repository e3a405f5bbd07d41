package app.customer

import app.model.Subdistrict

// The address wizard's intents (CustomerFormViewModel2) that have no file of their own.

/** Show the customer's addresses. */
typealias LoadCustomer = Load

/** Open the wizard for a new address. */
object InitAddWizard : AddressListIntent()

/** Open the wizard on an address to edit it. */
typealias OpenEditAddress = ShowEditForm

/** Close the wizard. */
object CloseWizard : AddressListIntent()

data class UpdateCountryId(val value: String?) : AddressListIntent()
data class UpdateProvinceId(val value: String?) : AddressListIntent()
data class UpdateCityId(val value: String?) : AddressListIntent()
data class UpdateDistrictId(val value: String?) : AddressListIntent()

/** Pick the subdistrict; its postcode fills the postal code. */
data class SelectSubdistrictAndPostcode(val value: String?, val subdistrict: Subdistrict?) : AddressListIntent()

/** Save the wizard's address. */
object SubmitAddress : AddressListIntent()

/** The wizard's names for the form's field intents. */
typealias UpdatePostalCode = UpdatePostalCodeIntent
typealias UpdateNotes = UpdateNotesIntent
typealias UpdateLabel = UpdateLabelIntent

/*
 * Maps one form-field edit onto a CustomerAddressState, returning a copy in which only the fields
 * for that edit are replaced. variant picks both the field to write and the UpdateEventFlagBase
 * subtype that intent is cast to, so a mismatched pair throws ClassCastException when invoked. Any
 * variant outside 0 to 9 writes formStreetAddress2.
 */
package app.customer

// Applies one form-field update, selected by variant, to the address state.
class StateUpdater2(
    val intent: UpdateEventFlagBase,
    val variant: Int
) : (CustomerAddressState) -> CustomerAddressState {

    override fun invoke(it: CustomerAddressState): CustomerAddressState {
        return when (this.variant) {
            0    -> it.copy(formPostalCode         = (this.intent as UpdatePostalCodeIntent).postalCode)
            1 -> it.copy(formAddressType        = (this.intent as app.customer.UpdateAddressType).value)
            2 -> {
                val i = this.intent as UpdateLocationIdsIntent
                // Variant 2 is the only case that sets several fields at once, copying all five
                // location ids from one intent so they change together.
                it.copy(formCountryId = i.countryId, formProvinceId    = i.provinceId,formCityId        = i.cityId,formDistrictId    = i.districtId,formSubdistrictId = i.subdistrictId)
            }
            3 -> it.copy(formRecipientName    = (this.intent as app.customer.UpdateRecipientName).value)
            4      -> it.copy(formRecipientPhone   = (this.intent as app.customer.UpdateRecipientPhone).value)
            5      -> it.copy(formNotes            = (this.intent as UpdateNotesIntent).notes)
            6      -> it.copy(formIsPickupEligible    = (this.intent as app.customer.UpdatePickupEligible).value)
            7  -> it.copy(formIsDeliveryEligible = (this.intent as app.customer.UpdateDeliveryEligible).value)
            8  -> it.copy(formLabel            = (this.intent as UpdateLabelIntent).label)
            9 -> it.copy(formStreetAddress    = (this.intent as app.customer.UpdateStreetAddress).value)
            else -> it.copy(formStreetAddress2  = (this.intent as app.customer.UpdateStreetAddress2).value)
        }
    }
}

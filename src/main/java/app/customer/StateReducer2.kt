/*
 * Reduces a CustomerFormState by one field edit chosen by kind: 0 sets name, 1 to 14 set the
 * switches, reasons, address, preferences, phone and email, and any other kind sets status. The
 * payload must be the intent type matching its kind, otherwise the cast inside invoke throws.
 */
package app.customer

class StateReducer2(private val kind: Int, private val payload: UpdateFlagBase) : (CustomerFormState) -> CustomerFormState {
    /**
     * Builds the same reducer with the arguments swapped, so StateReducer2(p, 3) behaves exactly
     * like StateReducer2(3, p).
     */
    constructor(payload: UpdateFlagBase, kind: Int) : this(kind, payload)

    /**
     * Returns a copy with only the chosen field replaced; the input state is left unchanged.
     */
    override fun invoke(state: CustomerFormState): CustomerFormState = when (kind) {
        0 -> state.copy(name = (payload as UpdateNameIntent).name)
        1 -> state.copy(isVip = (payload as UpdateVip).value)
        2 -> state.copy(isFlagged = (payload as UpdateFlagged).value)
        3 -> state.copy(flagReason = (payload as UpdateFlagReasonIntent).flagReason)
        4 -> state.copy(isBlacklisted = (payload as UpdateBlacklisted).value)
        5 -> state.copy(blacklistReason = (payload as UpdateBlacklistReason).value)
        6 -> state.copy(enrollLoyalty = (payload as UpdateEnrollLoyalty).value)
        7 -> state.copy(addressLabel = (payload as UpdateAddressLabel).value)
        8 -> state.copy(streetAddress = (payload as UpdateStreetAddressProfile).value)
        9 -> state.copy(city = (payload as UpdateCityIntent).city)
        10 -> state.copy(prefFragrance = (payload as UpdatePrefFragrance).value)
        11 -> state.copy(prefDetergent = (payload as UpdatePrefDetergent).value)
        12 -> state.copy(prefNotes = (payload as UpdatePrefNotes).value)
        13 -> state.copy(phone = (payload as UpdatePhone).value)
        14 -> state.copy(email = (payload as UpdateEmailIntent).email)
        else -> state.copy(status = (payload as UpdateStatus).value)
    }
}

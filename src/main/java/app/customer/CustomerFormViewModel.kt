/*
 * Holds the add/edit customer form as MVI state. Each field callback wraps its value in an intent,
 * and handleIntent turns every update intent into a StateReducer2 carrying that intent and a fixed
 * index, then applies it through reduce. LoadForEdit and a valid Save both hand off to an
 * ActionContinuation started with launch. Before launching, Save checks the current state and
 * stops if the name or phone is missing.
 */
package app.customer

import app.api.CustomerApiClient
import app.auth4.SessionManager
import app.cache2.CustomerRepository
import app.mvi.BaseViewModel
import app.staff.SetFieldErrors
import app.state3.StateReducer
import app.text2.ActionContinuation

/**
 * Add/Edit Customer ViewModel.
 */
class CustomerFormViewModel(
    internal val customerApi: CustomerApiClient,
    internal val sessionContext: SessionManager,
    internal val customerRepo: CustomerRepository,
) : BaseViewModel<CustomerFormState, CustomerFormIntent, CustomerFormEffect>() {
    /**
     * The arguments are positional, so their order must match CustomerFormState's constructor. A
     * new form starts with empty text, status "active", the address label "Rumah" and an empty
     * map.
     */
    override fun initialState() = CustomerFormState(
        "", "", "", "active", false, false, "", false, "", true, "Rumah", "", "", "", "", "", false,
        null, false, false, emptyMap(),
    )

    override fun handleIntent(intent: CustomerFormIntent) {
        when (intent) {
            is LoadForEdit -> launch(ActionContinuation(this, intent.id, null, 7))
            is UpdateNameIntent -> reduce(StateReducer2(intent, 0))
            is UpdatePhone -> reduce(StateReducer2(intent, 13))
            is UpdateEmailIntent -> reduce(StateReducer2(intent, 14))
            is UpdateStatus -> reduce(StateReducer2(intent, 15))
            is UpdateVip -> reduce(StateReducer2(intent, 1))
            is UpdateFlagged -> reduce(StateReducer2(intent, 2))
            is UpdateFlagReasonIntent -> reduce(StateReducer2(intent, 3))
            is UpdateBlacklisted -> reduce(StateReducer2(intent, 4))
            is UpdateBlacklistReason -> reduce(StateReducer2(intent, 5))
            is UpdateEnrollLoyalty -> reduce(StateReducer2(intent, 6))
            is UpdateAddressLabel -> reduce(StateReducer2(intent, 7))
            is UpdateStreetAddressProfile -> reduce(StateReducer2(intent, 8))
            is UpdateCityIntent -> reduce(StateReducer2(intent, 9))
            is UpdatePrefFragrance -> reduce(StateReducer2(intent, 10))
            is UpdatePrefDetergent -> reduce(StateReducer2(intent, 11))
            is UpdatePrefNotes -> reduce(StateReducer2(intent, 12))
            is Save -> {
                // The snapshot is taken before StateReducer(24) runs, so the values handed to
                // ActionContinuation are exactly the ones validated here.
                val s = currentState
                val errs = buildMap {
                    // isBlank treats whitespace-only input as missing, so a name of three spaces
                    // fails. If both fields are blank, the map holds two entries, keyed "name" and
                    // "phone".
                    if (s.name.isBlank()) put("name", "Nama lengkap wajib diisi")
                    if (s.phone.isBlank()) put("phone", "Nomor telepon wajib diisi")
                }
                // On any error the form state receives the map and handleIntent returns, so no
                // save is launched.
                if (errs.isNotEmpty()) { reduce(SetFieldErrors(errs, 2)); return }
                reduce(StateReducer(24))
                launch(ActionContinuation(s, this, null, 8))
            }
        }
    }

    // ── The form's field callbacks (CustomerFormContent) ─────────────────────
    fun onNameChange(value: String) = handleIntent(UpdateNameIntent(value))
    /**
     * Each callback only builds the matching intent and goes through handleIntent, so typed input
     * and dispatched intents share one update path.
     */
    fun onPhoneChange(value: String) = handleIntent(UpdatePhone(value))
    fun onEmailChange(value: String) = handleIntent(UpdateEmailIntent(value))
    fun onStatusChange(value: String) = handleIntent(UpdateStatus(value))
    fun onIsVipChange(value: Boolean) = handleIntent(UpdateVip(value))
    fun onIsFlaggedChange(value: Boolean) = handleIntent(UpdateFlagged(value))
    fun onFlagReasonChange(value: String) = handleIntent(UpdateFlagReasonIntent(value))
    fun onIsBlacklistedChange(value: Boolean) = handleIntent(UpdateBlacklisted(value))
    fun onBlacklistReasonChange(value: String) = handleIntent(UpdateBlacklistReason(value))
    fun onEnrollLoyaltyChange(value: Boolean) = handleIntent(UpdateEnrollLoyalty(value))
    fun onAddressLabelChange(value: String) = handleIntent(UpdateAddressLabel(value))
    fun onStreetChange(value: String) = handleIntent(UpdateStreetAddressProfile(value))
    fun onCityChange(value: String) = handleIntent(UpdateCityIntent(value))
    fun onPrefFragranceChange(value: String) = handleIntent(UpdatePrefFragrance(value))
    fun onPrefDetergentChange(value: String) = handleIntent(UpdatePrefDetergent(value))
    fun onPrefNotesChange(value: String) = handleIntent(UpdatePrefNotes(value))
}

/*
 * Holds the signed-in session (provider, its outlets, the active outlet, owner or staff mode and
 * staff details) as observable state flows, and mirrors each piece into a preference store as
 * strings or JSON. A login method fills the flows and writes the store, restoreSession rebuilds
 * the flows from the store on a later start, and resetSession clears both. Every path that sets
 * the active outlet goes through pickOutlet, so one fallback order decides the choice. Each flow
 * is exposed read-only except loginMode, which callers can set directly.
 */
package app.auth4

import app.di.PreferenceStore
import app.laundry.ReviewItem
import app.model.ProviderOutlet
import app.staff2.LoginMode
import app.staff2.StaffContext
import auth.dto.UserProviderResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class SessionManager(private val storage: PreferenceStore) {

    /**
     * ignoreUnknownKeys lets stored JSON that carries fields the current models lack still decode
     * in restoreSession instead of failing and resetting the session.
     */
    val json = Json { ignoreUnknownKeys = true }

    private val providerState = MutableStateFlow<UserProviderResponse?>(null)
    val provider: StateFlow<UserProviderResponse?> = providerState.asStateFlow()

    private val activeOutletState = MutableStateFlow<ProviderOutlet?>(null)
    val activeOutlet: StateFlow<ProviderOutlet?> = activeOutletState.asStateFlow()

    private val outletsState = MutableStateFlow<List<ProviderOutlet>>(emptyList())
    val outlets: StateFlow<List<ProviderOutlet>> = outletsState.asStateFlow()

    val loginMode = MutableStateFlow<LoginMode>(LoginMode.OWNER)

    private val staffContextState = MutableStateFlow<StaffContext?>(null)
    val staffContext: StateFlow<StaffContext?> = staffContextState.asStateFlow()

    /**
     * Clears memory first, then every storage key, so a later restoreSession finds no provider and
     * returns false.
     */
    suspend fun resetSession() {
        providerState.value = null
        activeOutletState.value = null
        outletsState.value = emptyList()
        loginMode.value = LoginMode.OWNER
        staffContextState.value = null
        storage.remove2(KEY_PROVIDER)
        storage.remove2(KEY_ACTIVE_OUTLET_ID)
        storage.remove2(KEY_OUTLETS)
        storage.remove2(KEY_LOGIN_MODE)
        storage.remove2(KEY_STAFF_CONTEXT)
    }

    fun getActiveOutletId(): String?{
        return activeOutletState.value?.id
    }

    fun getProviderId() : String ? = providerState.value?.providerId

    /** The signed-in account's id as the session keeps it: its provider (the promo editor's owner). */
    fun currentUserId(): String? = getProviderId()


    suspend fun loginAsOwner(
        provider: UserProviderResponse,
        outlets: List<ProviderOutlet>
    ) {
        loginMode.value = LoginMode.OWNER
        staffContextState.value = null
        storage.setString(KEY_LOGIN_MODE, LoginMode.OWNER.name)
        providerState.value = provider
        outletsState.value = outlets
        // The stored active id is tried before the provider's own outlet, so a selection made
        // earlier survives a new login when that outlet is still in the list.
        val active = pickOutlet(
            outlets,
            storage.getString2(KEY_ACTIVE_OUTLET_ID),
            provider.outletId
        )
        activeOutletState.value = active
        saveProvider(provider)
        saveOutlets(outlets)
        // pickOutlet returns null only for an empty outlet list; the previously stored active id
        // is then left as it was.
        if (active != null)
            storage.setString(KEY_ACTIVE_OUTLET_ID, active.id)
    }

    suspend fun loginAsStaff(
        provider: UserProviderResponse,
        outlets: List<ProviderOutlet>,
        staffContext: StaffContext
    ) {
        loginMode.value = LoginMode.STAFF
        staffContextState.value = staffContext
        providerState.value = provider
        outletsState.value = outlets
        // Same selection order as loginAsOwner; here the login mode is written to storage after
        // the other values instead of before.
        val active = pickOutlet(
            outlets,
            storage.getString2(KEY_ACTIVE_OUTLET_ID),
            provider.outletId
        )
        activeOutletState.value = active

        saveProvider(provider)
        saveOutlets(outlets)
        saveStaffContext(staffContext)
        storage.setString(KEY_LOGIN_MODE, LoginMode.STAFF.name)

        if (active != null)
            storage.setString(KEY_ACTIVE_OUTLET_ID, active.id)

    }

    /**
     * Encoding or storage errors are swallowed, so the in-memory flows stay set even when
     * persistence fails; the same holds for the two save methods below.
     */
    suspend fun saveOutlets(outlets: List<ProviderOutlet>) {
        try {
            storage.setString(KEY_OUTLETS, json.encodeToString(outlets))
        } catch (_: Exception) {
        }
    }

    suspend fun saveProvider(provider: UserProviderResponse) {

        try {
            storage.setString(KEY_PROVIDER, json.encodeToString(provider))
        } catch (_: Exception) {
        }
    }

    suspend fun saveStaffContext(staffContext: StaffContext) {
        try {
            storage.setString(KEY_STAFF_CONTEXT, json.encodeToString(staffContext))

        } catch (_: Exception) {
        }
    }

    /**
     * Keeps the current outlet if its id is still in the new list; otherwise falls back from the
     * primary review outlet onward, skipping the provider's outlet. The active id is not written
     * to storage here.
     */
    suspend fun selectActiveOutlet(outlets: List<ProviderOutlet>) {
        outletsState.value = outlets
        saveOutlets(outlets)
        val current = activeOutletState.value
        activeOutletState.value = pickOutlet(
            outlets,
            current?.id,
            null
        )
    }

    suspend fun restoreSession(): Boolean {
        // Both provider and outlets must be stored; if either is absent the flows are left
        // untouched.
        val providerJson = storage.getString2(KEY_PROVIDER) ?: return false
        val outletsJson = storage.getString2(KEY_OUTLETS) ?: return false
        try {
            val provider = json.decodeFromString<UserProviderResponse>(providerJson)
            val outlets = json.decodeFromString<List<ProviderOutlet>>(outletsJson)
            providerState.value = provider
            outletsState.value = outlets
            val loginModeString = storage.getString2(KEY_LOGIN_MODE)
            // Any stored value other than "STAFF", including none, restores owner mode.
            loginMode.value = if (loginModeString == "STAFF") LoginMode.STAFF else LoginMode.OWNER
            val staffJson = storage.getString2(KEY_STAFF_CONTEXT)
            // Unreadable staff JSON becomes null rather than failing the whole restore.
            staffContextState.value =
                staffJson?.let {
                    try {
                        json.decodeFromString<StaffContext>(it)
                    } catch (_: Exception) {
                        null
                    }
                }
            val activeId = storage.getString2(KEY_ACTIVE_OUTLET_ID)
            activeOutletState.value = pickOutlet(
                outlets,
                activeId,
                provider.outletId
            )
            return true
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // A provider or outlet decode failure clears all state and storage, then falls through
            // to return false.
            resetSession()
        }
        return false

    }

    suspend fun selectOutlet(id: String): Boolean {
        // Only ids in the current outlet list are accepted; an unknown id changes nothing and
        // returns false.
        val outlet = outletsState.value.firstOrNull { it.id == id } ?: return false
        activeOutletState.value = outlet
        storage.setString(KEY_ACTIVE_OUTLET_ID, id)
        return true
    }

    // Fallback order: stored id, provider's outlet, primary review outlet, any review outlet, any primary, first.
    private fun pickOutlet(
        outlets: List<ProviderOutlet>,
        id: String?,
        outletId: String?
    ): ProviderOutlet? {
        // Example: with outlets A (primary) and B (ReviewItem), a stored id matching neither and
        // no provider outlet, the third test fails, the fourth picks B.
        return outlets.firstOrNull { it.id == id } ?: outlets.firstOrNull { it.id == outletId }
        ?: outlets.firstOrNull { it.outletType is ReviewItem && it.isPrimary }
        ?: outlets.firstOrNull { it.outletType is ReviewItem } ?: outlets.firstOrNull { it.isPrimary }
        ?: outlets.firstOrNull()
    }

    companion object {
        private const val KEY_PROVIDER = "session_provider"
        private const val KEY_ACTIVE_OUTLET_ID = "session_active_outlet_id"
        private const val KEY_OUTLETS = "session_outlets"
        private const val KEY_LOGIN_MODE = "session_login_mode"
        private const val KEY_STAFF_CONTEXT = "session_staff_context"
    }
}

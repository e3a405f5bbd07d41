package app.staff

import app.api.ProviderStaffClient
import app.auth4.SessionManager
import app.cache2.StaffCache
import app.promo.state.PromoStateReducer
import app.mvi.BaseViewModel
import app.mvi.UiIntent
import app.mvi.reduce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

class StaffFormViewModel(
    staffApi: ProviderStaffClient,
    internal val staffRepo: StaffCache,
    internal val sessionContext: SessionManager
) : BaseViewModel<StaffListState, UiIntent, ProductEventBase>() {

    override fun createInitialState(): StaffListState = StaffListState(
        false,
        false,
        emptyList(),
        "",
        null,
        1,
        20,
        1,
        false,
        null,
        ""
    )

    override fun onIntent(intent: UiIntent) {
        // The cast throws ClassCastException for any intent that is not a CategoryStateBase.
        when (val i = intent as CategoryStateBase) {
            is Load -> {
                reduce(StaffListSearchHandler(this, 0))
                loadStaff(forceRefresh = true)
            }

            is Refresh -> loadStaff(forceRefresh = true)
            is LoadMore -> {
                val state = currentState() as StaffListState
                // Skips paging when there is no next page or a load is already running, so the
                // same page is not requested twice.
                if (state.hasNext && !state.isLoading) {
                    reduce(PromoStateReducer(15))
                    loadStaff(forceRefresh = false)
                }
            }

            is Search -> {
                reduce(StaffListReducer(i, 0))
                loadStaff(forceRefresh = true)
            }

            is ChangeRoleFilter -> {
                reduce(StaffListReducer(i, 1))
                loadStaff(forceRefresh = true)
            }
        }
    }

    private fun loadStaff(forceRefresh: Boolean) {
        // The state is captured here, after the caller's reduce, so the loader gets the updated
        // filters.
        val state = currentState() as StaffListState
        val providerId = sessionContext.getProviderId()
        // Without a provider id no request is made. Only the state is changed.
        if (providerId == null) {
            reduce(PromoStateReducer(16))
            return
        }

        launch(
            DataLoadLambda(forceRefresh, this, state)
        )
    }

    /** The list screen's opening load. */
    fun loadStaffs() = onIntent(Load)

    /** The list's data beside the rows: the provider code staff sign in with, from the session. */
    fun getDropdownData() = reduce(StaffListSearchHandler(this, 0))

    /** Reloads the list from the first page (after a staff member is saved). */
    fun refresh() = onIntent(Refresh)

    /** The list's messages (errors and confirmations) as the screen shows them. */
    val events: Flow<String>
        get() = effects.mapNotNull {
            when (it) {
                is ShowError -> it.message
                is ShowSnackbar -> it.message
                else -> null
            }
        }
}

/** The list view model under the name the list screen takes it by. */
typealias StaffListViewModel = StaffFormViewModel

/** The password reset view model (RolePermissionViewModel holds StaffPasswordState) under the name the staff flow injects it by. */
typealias StaffPasswordViewModel = RolePermissionViewModel

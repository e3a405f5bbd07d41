/*
 * Runs the staff detail screen: onIntent routes each intent to a detail load or a deactivation,
 * and results reach the screen through reduce or sendEffect. A load reads the member through
 * staffRepo and reduces the record into state. It then starts two more coroutines that fetch roles
 * and outlets from the API and reduce each one on success. A failed read reduces an error state
 * and emits ShowError instead. Deactivation sets the status to terminated through the API, stores
 * the returned record in staffRepo, reduces it, then closes the screen and shows a snackbar.
 */
package app.staff

import app.api.ProviderStaffClient
import app.api.StaffApi
import app.api.UpdateStaffRequest
import app.auth4.SessionManager
import app.cache2.StaffCache
import app.promo.state.PromoStateReducer
import app.result.Failure
import app.result.Success
import app.loader.ProductReducer
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.reduce

class StaffDetailViewModel(
    private val staffApi: ProviderStaffClient,
    private val staffRepo: StaffCache,
    sessionContext: SessionManager
) : BaseViewModel<StaffDetailState, UiIntent, UiEffect>() {

    override fun createInitialState(): StaffDetailState = StaffDetailState(
        isLoading = false,
        staff = null,
        roles = emptyList(),
        outlets = emptyList(),
        hasAppAccess = false,
        error = null
    )

    override fun onIntent(intent: UiIntent) {
        // The cast throws ClassCastException for any UiIntent that is not a StaffDetailIntent.
        when (val i = intent as StaffDetailIntent) {
            is LoadDetailIntent -> loadStaffDetail(i.staffId)
            is DeactivateStaffIntent -> deactivateStaff(i.staffId)
        }
    }

    /**
     * Loads the staff member shown again after a change (a password reset, new roles, an edit), so
     * the detail shows the saved data: the cached copy goes first, and the load asks the API.
     */
    fun loadStaff(staffId: String) {
        staffRepo.removeItem(staffId)
        onIntent(LoadDetailIntent(staffId))
    }

    private fun loadStaffDetail(staffId: String) {
        // Applied before the coroutine starts, so it comes ahead of every reduction the load
        // makes.
        reduce(PromoStateReducer(5))

        launch {
            val result = staffRepo.readItem(staffId)

            when (result) {
                is Success -> {
                    reduce(
                        ProductDetailMapper(result.value, 0)
                    )

                    // Roles and outlets load in separate coroutines and may finish in either
                    // order; a Failure leaves that list unchanged.
                    launch {
                        when (val roles = StaffApi.getStaffRoles(staffApi, staffId)) {
                            is Success -> reduce(
                                ProductReducer(roles, 10)
                            )

                            is Failure -> Unit
                        }
                    }

                    launch {
                        when (val outlets = StaffApi.getStaffOutlets(staffApi, staffId)) {
                            is Success -> reduce(
                                ProductReducer(outlets, 11)
                            )

                            is Failure -> Unit
                        }
                    }
                }

                is Failure -> {
                    reduce(ErrorStateMapper(result, 0))
                    sendEffect(ShowError(result.exception.message))
                }
            }
        }
    }

    private fun deactivateStaff(staffId: String) {
        launch {
            val result = StaffApi.updateStaff(
                staffApi,
                staffId,
                UpdateStaffRequest(status = "terminated")
            )

            when (result) {
                is Success -> {
                    // Stores the returned record under staffId, so the cache holds the terminated
                    // record, not the old one.
                    staffRepo.putItem(result.value, staffId)
                    reduce(
                        ProductReducer(result, 9)
                    )
                    // The screen closes before the snackbar appears; a Failure sends only
                    // ShowError and closes nothing.
                    sendEffect(CloseScreen)
                    sendEffect(ShowSnackbar("Karyawan berhasil dinonaktifkan"))
                }

                is Failure -> {
                    sendEffect(ShowError(result.exception.message))
                }
            }
        }
    }
}

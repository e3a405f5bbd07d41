/*
 * Turns staff-password intents into reducer updates on a StaffPasswordState, and for loading and
 * saving also into launched actions. Loading a member first applies a reducer, then clears the
 * generated password and the saved flag, then starts the load. Saving is refused while the
 * password is blank. Where an intent both reduces and launches, the reduction always comes first.
 */
package app.staff

import app.api.ProviderStaffClient
import app.cache2.StaffCache
import app.loader.ActionDispatchLambda
import app.loader.AdminActionLambda
import app.promo.state.PromoStateReducer
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.reduce

class RolePermissionViewModel(
    internal val staffApi: ProviderStaffClient,
    internal val staffRepo: StaffCache
) : BaseViewModel<StaffPasswordState, UiIntent, UiEffect>() {

    /**
     * The blank password set here means SavePassword does nothing until a password has been
     * produced.
     */
    override fun createInitialState(): StaffPasswordState = StaffPasswordState(false, null, "", false, false, false, false, null)

    override fun handleIntent(intent: UiIntent) {
        // The state is read once, before the branch, so SavePassword works from the password as it
        // stood when the intent arrived.
        val currentState = currentState()
        when (intent) {
            is LoadStaff -> {
                reduce(
                    PromoStateReducer(20)
                )
                // A new visit starts unsaved and with no password: the staff flow keeps this view model between resets.
                reduce { copy(generatedPassword = "", isSaved = false) }
                launchAction(ActionDispatchLambda(this, intent.staffId, null, 18))
            }
            is SavePassword -> {
                // A blank password, whether empty or only whitespace, stops the save before any
                // reducer runs or any action starts.
                if (currentState.generatedPassword.isBlank()) return
                reduce(
                    PromoStateReducer(21)
                )
                // The password handed to the action is the snapshot taken at the start of
                // handleIntent.
                launchAction(
                    AdminActionLambda(this, intent.staffId, currentState.generatedPassword, null, 7)
                )
            }
            is TogglePasswordVisibility -> {
                reduce(
                    PromoStateReducer(22)
                )
            }
            is ClearPassword -> {
                reduce(
                    PromoStateReducer(19)
                )
            }
        }
    }
}

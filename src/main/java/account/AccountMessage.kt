package account

import app.mvi.UiEffect

/**
 * A one-off message of the account screens, shown in the snackbar.
 */
data class AccountMessage(val message: String) : UiEffect

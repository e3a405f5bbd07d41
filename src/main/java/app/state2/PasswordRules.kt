package app.state2

import app.ui.screens2.AppScreens2

/** The rules a new account's password must meet, checked in this order. */
object PasswordRules {
    const val MIN_LENGTH = 8

    enum class Reason { EMPTY, TOO_SHORT }

    fun validate(password: String): AppScreens2 = when {
        password.isEmpty() -> PasswordError(Reason.EMPTY)
        password.length < MIN_LENGTH -> PasswordError(Reason.TOO_SHORT)
        else -> ValidState.INSTANCE
    }

    fun errorMessage(reason: Reason): String = when (reason) {
        Reason.EMPTY -> "Password is required"
        Reason.TOO_SHORT -> "Password must be at least $MIN_LENGTH characters"
    }
}

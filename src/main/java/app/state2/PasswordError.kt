package app.state2

import app.ui.screens2.AppScreens2

/** A new password that breaks one of PasswordRules; reason names the rule. */
data class PasswordError(val reason: PasswordRules.Reason) : AppScreens2()

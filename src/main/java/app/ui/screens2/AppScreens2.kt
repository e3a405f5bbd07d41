package app.ui.screens2

/**
 * Base of a password check's outcome (app.state2.ValidState / PasswordError).
 */
abstract class AppScreens2
/** Result of checking a new password: ValidState (app.state2) or PasswordError. */

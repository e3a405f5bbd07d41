package app.ui.screens2

/** Result of checking a new password: ValidState (app.state2) or PasswordError. */
abstract class AppScreens2

package app.auth5

/**
 * The login form's mode is the session's login mode.
 */
typealias LoginState = app.staff2.LoginMode

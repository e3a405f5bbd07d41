package app.data

/** The session (its outlets and the active one) under the name the outlet sheet (ScreenLambda2's last case) takes it by. */
typealias AppRepository = app.auth4.SessionManager

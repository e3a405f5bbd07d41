package app.navigation

/**
 * The login route as a value: the logout action (ActionLambda2 kind 11) names the route object by
 * its class's name, which Kotlin reads as a value only here (the Java class LoginRoute holds it in INSTANCE).
 */
val LoginRoute: app.navigation2.LoginRoute get() = app.navigation2.LoginRoute.INSTANCE

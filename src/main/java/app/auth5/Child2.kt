package app.auth5

/**
 * A child of the auth flow's stack: one per auth screen, holding that screen's component.
 */
sealed class Child2

data object Splash : Child2()

data object Onboarding : Child2()

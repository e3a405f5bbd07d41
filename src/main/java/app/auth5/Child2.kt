package app.auth5

/**
 * A child of the auth flow's stack: the splash and the intro carry no component; the others wrap
 * the component of their screen.
 */
sealed class Child2 {
    data object Splash : Child2()

    data object Onboarding : Child2()
}

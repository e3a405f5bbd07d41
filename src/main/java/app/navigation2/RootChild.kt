package app.navigation2

/**
 * A child of the root stack: the auth flow, the role's main tabs, or the owner's onboarding.
 */
sealed class RootChild

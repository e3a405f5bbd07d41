package app.onboarding

/** The outcome of an owner-onboarding submission: SuccessState or ErrorState. */
sealed class ScreenState

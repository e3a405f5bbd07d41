package app.onboarding

/** Whether the provider onboarding's submission progress is shown. */
sealed class ProgressState {
    object Hidden : ProgressState()
    object Visible : ProgressState()
}

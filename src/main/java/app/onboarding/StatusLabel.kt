package app.onboarding

/** Whether an onboarding submission is running. */
sealed class StatusLabel {
    object Idle : StatusLabel()
    object Submitting : StatusLabel()
}

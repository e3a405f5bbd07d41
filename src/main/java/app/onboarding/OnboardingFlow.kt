package app.onboarding

import app.onboarding.steps.RegistrationForm
import app.onboarding.steps.RegistrationStep

/** A registration flow as its pages drive it: its steps and the moves between them. */
interface OnboardingFlow {
    val steps: List<RegistrationStep>
    val totalSteps: Int

    fun back()
    fun next()
    fun submit(form: RegistrationForm)
}

/** Where a registration's submission stands. */
sealed class SubmitStatus

object SubmitStatusIdle : SubmitStatus()
object SubmitStatusLoading : SubmitStatus()
data class SubmitStatusError(val message: String) : SubmitStatus()

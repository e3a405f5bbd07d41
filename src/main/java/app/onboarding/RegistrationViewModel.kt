package app.onboarding

import androidx.lifecycle.ViewModel
import app.onboarding.steps.FinishStep
import app.onboarding.steps.RegistrationForm
import app.onboarding.steps.RegistrationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The registration flow: the current step and the submission's status. A form is sent only with
 * every field filled; it then ends on [FinishStep].
 */
class RegistrationViewModel : ViewModel(), OnboardingFlow {
    override val steps: List<RegistrationStep> = RegistrationStep.all
    override val totalSteps: Int get() = steps.size

    private val _step = MutableStateFlow(steps.first())
    val step: StateFlow<RegistrationStep> = _step.asStateFlow()

    private val _submitStatus = MutableStateFlow<SubmitStatus>(SubmitStatusIdle)
    val submitStatus: StateFlow<SubmitStatus> = _submitStatus.asStateFlow()

    override fun back() {
        val index = steps.indexOf(_step.value)
        if (index > 0) _step.value = steps[index - 1]
    }

    override fun next() {
        val index = steps.indexOf(_step.value)
        if (index in 0 until steps.lastIndex) _step.value = steps[index + 1]
    }

    override fun submit(form: RegistrationForm) {
        if (_submitStatus.value is SubmitStatusLoading) return
        _submitStatus.value = SubmitStatusLoading
        val missing = form.missingFields()
        if (missing.isEmpty()) {
            _step.value = FinishStep
            _submitStatus.value = SubmitStatusIdle
        } else {
            _submitStatus.value = SubmitStatusError("Lengkapi: " + missing.joinToString(", "))
        }
    }
}

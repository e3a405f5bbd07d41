/*
 * Drives a five-step owner onboarding flow for one provider through observable step, form, status
 * and outcome values that a screen reads. next, back, goToStep and skipStep move the step, and
 * updateForm swaps in a transformed form. submit sends a snapshot of the form to
 * apiClient.submitProviderOnboarding on a main-dispatcher scope: success jumps to StepFive, and
 * any other result clears the status and puts an ErrorState with its message into outcome. Calling
 * next on StepFive invokes the completion callback, and release cancels the scope.
 */
package app.onboarding

import app.api.ApiClient
import app.common.model.OnboardingStep
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import app.common.model.StepFive
import app.common.model.StepFour
import app.common.model.StepOne
import app.common.model.StepThree
import app.common.model.StepTwo
import com.arkivanov.decompose.value.MutableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ProviderOnboardingComponent(
    private val providerId: String,
    private val apiClient: ApiClient,
    private val onCompleteCallback: () -> Unit
) : AgentTaskCompanion {

    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val _step = MutableValue<OnboardingStep>(StepOne)
    override val step: MutableValue<OnboardingStep> = _step

    private val _form = MutableValue(OwnerOnboardingData())
    override val form: MutableValue<OwnerOnboardingData> = _form

    /**
     * Private flag that only guards submit against re-entry; dismissStatus and showFinalStep hide
     * it again.
     */
    private val progress = MutableValue<ProgressState>(ProgressState.Hidden)

    private val _status = MutableValue<StatusLabel>(StatusLabel.Idle)
    override val status: MutableValue<StatusLabel> = _status

    override val outcome = androidx.compose.runtime.mutableStateOf<ScreenState?>(null)

    /**
     * goToStep accepts only these five, so stepCount is 5.
     */
    val steps = listOf(StepOne, StepTwo, StepThree, StepFour, StepFive)
    val stepCount = steps.size

    /** Stops the component's work (a running submission); ProviderOnboardingScreen calls it when it leaves. */
    fun release() {
        scope.cancel()
    }

    override fun complete() {
        onCompleteCallback()
    }

    override fun skipStep() {
        // Any step other than StepTwo ignores the call.
        if (_step.value is StepTwo) {
            _step.value = StepThree
        }
    }

    override fun next() {
        // A step outside the five, such as RoleStart, restarts the flow at StepOne.
        val nextStep = when (_step.value) {
            is StepOne -> StepTwo
            is StepTwo -> StepThree
            is StepThree -> StepFour
            is StepFour -> StepFive
            is StepFive -> {
                complete()
                return
            }
            else -> StepOne
        }
        _step.value = nextStep
    }

    override fun goToStep(step: OnboardingStep) {
        // A step not in steps leaves the current one unchanged.
        if (step in steps) {
            _step.value = step
        }
    }

    override fun updateForm(update: (OwnerOnboardingData) -> OwnerOnboardingData) {
        _form.value = update(_form.value)
    }

    override fun dismissStatus() {
        progress.value = ProgressState.Hidden
        _status.value = StatusLabel.Idle
        outcome.value = null
    }

    override fun submit() {
        // While a request runs, a second tap returns here, so only one request is sent.
        if (progress.value is ProgressState.Visible) return
        progress.value = ProgressState.Visible
        _status.value = StatusLabel.Submitting
        outcome.value = null

        // The form is read before launch, so edits made during the request do not change what is
        // sent.
        val formData = _form.value
        scope.launch {
            val result = apiClient.submitProviderOnboarding(providerId, formData)
            if (result is SuccessResult) {
                showFinalStep()
            } else {
                // dismissStatus also nulls outcome, so the error has to be set after it.
                dismissStatus()
                // Any result that is not SuccessResult is read as an ErrorResult for its message.
                outcome.value = ErrorState((result as ErrorResult).message)
            }
        }
    }

    override fun updateProviderData(transform: (ProviderCreationData) -> ProviderCreationData) {
    }

    // Jumps to the final step and resets the submission state.
    override fun showFinalStep() {
        _step.value = StepFive
        progress.value = ProgressState.Hidden
        _status.value = StatusLabel.Idle
    }

    override fun back() {
        // StepOne, StepFive and any other step map to themselves, so back does nothing there.
        val prevStep = when (val current = _step.value) {
            is StepFour -> StepThree
            is StepThree -> StepTwo
            is StepTwo -> StepOne
            else -> current
        }
        _step.value = prevStep
    }
}

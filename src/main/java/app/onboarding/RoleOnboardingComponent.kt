/*
 * Runs a role onboarding flow that goes RoleStart, RoleStepOne, then StepOne to StepFive, exposing
 * step, form, status and outcome as observable values. Its coroutine scope follows the component
 * lifecycle: it is cancelled at once if the lifecycle is already DESTROYED, and otherwise a
 * ComponentLifecycleObserver is subscribed. submit sends a form snapshot to
 * apiClient.submitRoleOnboarding, shows StepFive on SuccessState and otherwise stores the returned
 * result in outcome. updateProviderData edits only the provider part of the form.
 */
package app.onboarding

import app.api.ApiClient
import app.common.model.OnboardingStep
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import app.common.model.RoleStart
import app.common.model.RoleStepOne
import app.common.model.StepFive
import app.common.model.StepFour
import app.common.model.StepOne
import app.common.model.StepThree
import app.common.model.StepTwo
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.value.MutableValue
import com.arkivanov.essenty.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class RoleOnboardingComponent(
    private val componentContext: ComponentContext,
    role: String,
    private val apiClient: ApiClient,
    private val onCompleteCallback: () -> Unit
) : ComponentContext by componentContext, AgentTaskCompanion {

    /**
     * Public so code outside the class can reach it; the init block below decides when it is
     * cancelled.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // Cancel the scope together with the component's lifecycle.
        val componentLifecycle = componentContext.lifecycle
        if (componentLifecycle.state == Lifecycle.State.DESTROYED) {
            scope.cancel()
        } else {
            componentLifecycle.subscribe(app.navigation2.ComponentLifecycleObserver(this, 1))
        }
    }

    private val _step = MutableValue<OnboardingStep>(RoleStart)
    override val step: MutableValue<OnboardingStep> = _step

    private val _form = MutableValue(OwnerOnboardingData())
    override val form: MutableValue<OwnerOnboardingData> = _form

    private val _status = MutableValue<StatusLabel>(StatusLabel.Idle)
    override val status: MutableValue<StatusLabel> = _status

    override val outcome = androidx.compose.runtime.mutableStateOf<ScreenState?>(null)

    override fun complete() {
        onCompleteCallback()
    }

    override fun skipStep() {
    }

    override fun next() {
        // Used as an expression with no else, so these seven branches must cover every
        // OnboardingStep; a new step type needs a branch here and in back.
        val nextStep = when (_step.value) {
            is RoleStart -> RoleStepOne
            is RoleStepOne -> StepOne
            is StepOne -> StepTwo
            is StepTwo -> StepThree
            is StepThree -> StepFour
            is StepFour -> StepFive
            is StepFive -> {
                complete()
                return
            }
        }
        _step.value = nextStep
    }

    override fun goToStep(step: OnboardingStep) {
        // Unlike the provider flow, any step is accepted here, including RoleStart.
        _step.value = step
    }

    override fun updateForm(update: (OwnerOnboardingData) -> OwnerOnboardingData) {
        _form.value = update(_form.value)
    }

    override fun dismissStatus() {
        // Only the status is reset; outcome is left as it is.
        _status.value = StatusLabel.Idle
    }

    override fun submit() {
        // The status doubles as the re-entry guard, so calling dismissStatus during a request lets
        // submit start another one.
        if (_status.value is StatusLabel.Submitting) return
        _status.value = StatusLabel.Submitting
        outcome.value = null

        val formData = _form.value
        scope.launch {
            val result = apiClient.submitRoleOnboarding(formData)
            if (result is SuccessState) {
                showFinalStep()
            } else {
                dismissStatus()
                // The failure result itself is shown as the outcome after the status is reset.
                outcome.value = result
            }
        }
    }

    override fun updateProviderData(transform: (ProviderCreationData) -> ProviderCreationData) {
        // Replaces only the provider data and keeps the other form fields.
        _form.value = _form.value.copy(provider = transform(_form.value.provider))
    }

    // Jumps to the final step and resets the submission state.
    override fun showFinalStep() {
        _step.value = StepFive
        _status.value = StatusLabel.Idle
    }

    override fun back() {
        // RoleStart and StepFive return at once, leaving the step and outcome untouched.
        val prevStep = when (_step.value) {
            is RoleStart, is StepFive -> return
            is RoleStepOne -> RoleStart
            is StepOne -> RoleStepOne
            is StepTwo -> StepOne
            is StepThree -> StepTwo
            is StepFour -> StepThree
        }
        // Any shown outcome is cleared before moving back a step.
        outcome.value = null
        _step.value = prevStep
    }
}

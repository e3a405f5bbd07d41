package app.onboarding

import app.common.model.OnboardingStep
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import com.arkivanov.decompose.value.Value

/**
 * An owner-onboarding flow as the step screens drive it: the current step, the form being filled,
 * the submission status, and the moves between steps.
 */
interface AgentTaskCompanion {
    val step: Value<OnboardingStep>
    val form: Value<OwnerOnboardingData>
    val status: Value<StatusLabel>

    fun complete()
    fun skipStep()
    fun next()
    fun back()
    fun goToStep(step: OnboardingStep)
    fun updateForm(update: (OwnerOnboardingData) -> OwnerOnboardingData)
    fun updateProviderData(transform: (ProviderCreationData) -> ProviderCreationData)
    fun dismissStatus()
    fun submit()
    fun showFinalStep()
}

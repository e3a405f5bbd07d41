package app.onboarding

import app.common.model.OnboardingStep
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import app.common.model.RoleStepOne
import app.common.model.StepOne
import app.common.model.StepThree
import app.common.model.StepTwo
import app.model.ServiceItem
import app.navigation2.formatRupiahOrNull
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

    // The names the step screens and their scaffold call these by.
    val state: Value<OwnerOnboardingData> get() = form
    fun data(): Value<OwnerOnboardingData> = form
    fun submissionState(): Value<StatusLabel> = status
    fun onNext() = next()
    fun onBack() = back()
    fun onSubmit() = submit()
    fun onFinish() = complete()

    // The names ProviderOnboardingScreen's actions and status dialog call these by.
    fun onCreateOutlet() = submit()
    fun onGoToOutlets() = complete()
    fun retryStatus() = submit()
    fun confirmStatus() = complete()

    // The services step's price sheet: reset drops the outlet's own name and prices of a service,
    // save keeps them as the sheet's list shows prices (a blank field keeps the template's).
    fun resetService(service: ServiceItem) =
        updateForm { it.copy(services = it.services.withCustomService(service.id, null, null, null, null, null)) }

    fun updateService(service: ServiceItem, name: String, regular: String, express: String, kilat: String, sihir: String) =
        updateForm {
            it.copy(services = it.services.withCustomService(
                service.id, name.ifBlank { null }, formatRupiahOrNull(regular), formatRupiahOrNull(express),
                formatRupiahOrNull(kilat), formatRupiahOrNull(sihir),
            ))
        }

    // The review's edit buttons go back to the step that fills that section.
    fun editProviderInfo() = goToStep(RoleStepOne)
    fun editOutletInfo() = goToStep(StepOne)
    fun editBusinessHours() = goToStep(StepTwo)
    fun editServices() = goToStep(StepThree)
}

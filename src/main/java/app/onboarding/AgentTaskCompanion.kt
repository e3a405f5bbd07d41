package app.onboarding

import app.common.model.OnboardingStep
import app.common.model.OwnerOnboardingData
import app.common.model.ProviderCreationData
import app.common.model.RoleStepOne
import app.common.model.StepOne
import app.common.model.StepThree
import app.common.model.StepTwo
import app.model.ServiceItem
import app.onboarding2.OnboardingAction
import app.onboarding2.OnboardingEvent
import app.onboarding2.OnboardingSteps
import app.onboarding2.nconfig
import app.promo.state.mainState
import com.arkivanov.decompose.value.Value

/**
 * An owner-onboarding flow as the step screens drive it: the current step, the form being filled,
 * the submission status, and the moves between steps.
 */
interface AgentTaskCompanion : OnboardingSteps, EventSink {
    val step: Value<OnboardingStep>
    val form: Value<OwnerOnboardingData>
    val status: Value<StatusLabel>

    /** A failed submission's outcome (ErrorState), which the setup card shows with its retry until the next try or back. */
    val outcome: androidx.compose.runtime.State<ScreenState?>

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
    // save keeps them as the sheet's Simpan hands them on (a name left as it was as null, which keeps
    // the tracked one; the prices as rupiah, a blank one as null, which keeps the template's).
    fun resetService(service: ServiceItem) =
        updateForm { it.copy(services = it.services.withCustomService(service.id, null, null, null, null, null)) }

    fun updateService(service: ServiceItem, name: String?, regular: String?, express: String?, kilat: String?, sihir: String?) =
        updateForm { it.copy(services = it.services.withCustomService(service.id, name, regular, express, kilat, sihir)) }

    // The services step's selection handlers change the form's data through this name.
    override fun updateOutletData(update: (OwnerOnboardingData) -> OwnerOnboardingData) = updateForm(update)

    // The input handlers of app/onboarding2 send each field change as an event or action.
    fun onEvent(event: OnboardingEvent) = when (event) {
        is OnboardingEvent.OnProviderCodeChange -> updateProviderData { it.copy(code = event.code) }
        is OnboardingEvent.OnCustomerKindChange -> updateProviderData { it.copy(businessType = event.kind ?: it.businessType) }
        is OnboardingEvent.OnOutletAddressStreetChange -> updateForm { it.copy(outlet = it.outlet.copy(addressLine = event.value)) }
        is OnboardingEvent.OnOutletAddressCityChange -> updateForm { it.copy(outlet = it.outlet.copy(cityName = event.value)) }
        is OnboardingEvent.OnOutletAddressStateChange -> updateForm { it.copy(outlet = it.outlet.copy(provinceName = event.value)) }
        is OnboardingEvent.OnOutletAddressZipCodeChange -> updateForm { it.copy(outlet = it.outlet.copy(postalCode = event.value)) }
    }

    fun onAction(action: OnboardingAction) = when (action) {
        is OnboardingAction.UpdateDayHours -> updateForm { it.copy(hours = it.hours.withDay(action.dayOfWeek, action.dayHours)) }
    }

    // The outlet form's field handler (app/onboarding2) sends typed fields and picked places; a
    // picked place clears the places below it, as the form's own selection does.
    override fun dispatch(event: Any) {
        when (event) {
            is mainState -> updateForm { d ->
                d.copy(outlet = when (event.field) {
                    15 -> d.outlet.copy(postalCode = event.value)
                    16 -> d.outlet.copy(whatsapp = event.value)
                    17 -> d.outlet.copy(name = event.value)
                    18 -> d.outlet.copy(code = event.value)
                    else -> d.outlet.copy(addressLine = event.value)
                })
            }
            is nconfig -> updateForm { d ->
                val o = d.outlet
                val (id, name) = event.item
                d.copy(outlet = when (event.level) {
                    2 -> o.copy(countryId = id, countryName = name, provinceId = null, provinceName = null, cityId = null,
                        cityName = null, districtId = null, districtName = null, subdistrictId = null, subdistrictName = null)
                    0 -> o.copy(provinceId = id, provinceName = name, cityId = null, cityName = null, districtId = null,
                        districtName = null, subdistrictId = null, subdistrictName = null)
                    4 -> o.copy(cityId = id, cityName = name, districtId = null, districtName = null, subdistrictId = null, subdistrictName = null)
                    3 -> o.copy(districtId = id, districtName = name, subdistrictId = null, subdistrictName = null)
                    else -> o.copy(subdistrictId = id, subdistrictName = name)
                })
            }
        }
    }

    // The review's edit buttons go back to the step that fills that section.
    fun editProviderInfo() = goToStep(RoleStepOne)
    fun editOutletInfo() = goToStep(StepOne)
    fun editBusinessHours() = goToStep(StepTwo)
    fun editServices() = goToStep(StepThree)
}

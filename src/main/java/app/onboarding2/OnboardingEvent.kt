package app.onboarding2

import app.laundry.CustomerKind

/** A field change that the onboarding's input handlers send to the onboarding ([app.onboarding.OnboardingViewModel.onEvent]). */
sealed class OnboardingEvent {
    data class OnProviderCodeChange(val code: String) : OnboardingEvent()
    data class OnCustomerKindChange(val kind: CustomerKind?) : OnboardingEvent()
    data class OnOutletAddressStreetChange(val value: String) : OnboardingEvent()
    data class OnOutletAddressCityChange(val value: String) : OnboardingEvent()
    data class OnOutletAddressStateChange(val value: String) : OnboardingEvent()
    data class OnOutletAddressZipCodeChange(val value: String) : OnboardingEvent()
}

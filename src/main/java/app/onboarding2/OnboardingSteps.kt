package app.onboarding2

import app.common.model.OwnerOnboardingData

/** The onboarding as the services step's selection handlers update it: a change of the form's data. */
interface OnboardingSteps {
    fun updateOutletData(update: (OwnerOnboardingData) -> OwnerOnboardingData)
}

package app.ui.screens

import app.common.model.OwnerOnboardingData
import app.onboarding2.OnboardingSteps

/** [OnboardingSteps.updateOutletData] under the name the services sheet (DeleteContinuation, identity 6) calls on its store. */
fun OnboardingSteps.update(change: (OwnerOnboardingData) -> OwnerOnboardingData) = updateOutletData(change)

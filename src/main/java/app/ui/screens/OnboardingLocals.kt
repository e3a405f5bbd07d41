package app.ui.screens

import androidx.compose.runtime.staticCompositionLocalOf
import app.onboarding.ProviderOnboardingComponent
import app.onboarding.StatusLabel

/** The onboarding component the step screens read; ProviderOnboardingScreen provides it. */
val LocalProviderOnboarding = staticCompositionLocalOf<ProviderOnboardingComponent> {
    error("ProviderOnboardingComponent is provided by ProviderOnboardingScreen")
}

/** The onboarding submission status (ProviderOnboardingComponent.status) under the scaffold's name. */
typealias OnboardingStatus = StatusLabel

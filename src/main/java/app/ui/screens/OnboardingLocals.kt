package app.ui.screens

import app.onboarding.StatusLabel

/** The onboarding submission status (ProviderOnboardingComponent.status) under the scaffold's name. */
typealias OnboardingStatus = StatusLabel

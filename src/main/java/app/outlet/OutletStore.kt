package app.outlet

/** The onboarding form's data holder under the name the services sheet (DeleteContinuation) gives it; see [app.ui.screens.update]. */
typealias OutletStore = app.onboarding2.OnboardingSteps

package app.services

/** The onboarding steps' callback under the name the services toggle (app.customer.ui.EquipmentContentLambda) takes it. */
typealias OnDismissAction = app.onboarding2.OnboardingSteps

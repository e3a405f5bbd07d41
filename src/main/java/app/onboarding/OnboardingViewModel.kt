package app.onboarding

/** The onboarding flow under the name the earlier onboarding's input handlers (app/onboarding2) take it by. */
typealias OnboardingViewModel = AgentTaskCompanion

package app.onboarding

/** The owner onboarding's flow under the name the service list's pieces take it by. */
typealias OnboardingActions = AgentTaskCompanion

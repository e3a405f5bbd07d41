package app.onboarding

/** The onboarding component under the name the content lambdas cast to. */
typealias OnboardingComponent = AgentTaskCompanion

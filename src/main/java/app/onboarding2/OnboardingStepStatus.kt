package app.onboarding2

/** Where one step of the onboarding's setup progress stands: waiting, running, done or failed. */
enum class OnboardingStepStatus { Pending, Active, Completed, Error }

/** The name the progress card and its animation job give the step status. */
typealias StepStatus = OnboardingStepStatus

/** The name the progress card gives one step's display data. */
typealias SetupStep = ProgressStep

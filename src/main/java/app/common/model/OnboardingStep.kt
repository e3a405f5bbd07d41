package app.common.model

/**
 * The steps of the owner onboarding, in order: the role's two (welcome, business details), then
 * the shared five (outlet, hours, services, review, done). The components name the steps by
 * position (RoleStart, RoleStepOne, StepOne..StepFive), the screens by content.
 */
sealed class OnboardingStep(val title: String) {
    object Welcome : OnboardingStep("Welcome")
    object PersonalInfo : OnboardingStep("Business Details")
    object OutletInfo : OnboardingStep("Outlet Details")
    object BusinessHours : OnboardingStep("Business Hours")
    object Services : OnboardingStep("Services")
    object Review : OnboardingStep("Review")
    object Complete : OnboardingStep("Complete")
}

typealias RoleStart = OnboardingStep.Welcome
typealias RoleStepOne = OnboardingStep.PersonalInfo
typealias StepOne = OnboardingStep.OutletInfo
typealias StepTwo = OnboardingStep.BusinessHours
typealias StepThree = OnboardingStep.Services
typealias StepFour = OnboardingStep.Review
typealias StepFive = OnboardingStep.Complete

package app.onboarding2

import app.common.model.DayHours

/** A step action that the onboarding's handlers send to the onboarding ([app.onboarding.OnboardingViewModel.onAction]). */
sealed class OnboardingAction {
    /** [dayOfWeek]'s hours (an English day name, as the business-hours step names the days) become [dayHours]. */
    data class UpdateDayHours(val dayOfWeek: String, val dayHours: DayHours) : OnboardingAction()
}

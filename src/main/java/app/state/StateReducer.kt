package app.state

import app.common.model.DayHours
import app.common.model.OwnerOnboardingData

/**
 * An onboarding form update; [kind] 23 sets the hours of [day] to [value] (the business hours'
 * time picker). Other kinds leave the form as it is.
 */
class StateReducer(val value: Any?, val kind: Int, val day: String) : (OwnerOnboardingData) -> OwnerOnboardingData {
    override fun invoke(form: OwnerOnboardingData): OwnerOnboardingData = when (kind) {
        23 -> form.copy(hours = form.hours.withDay(day, value as DayHours))
        else -> form
    }
}

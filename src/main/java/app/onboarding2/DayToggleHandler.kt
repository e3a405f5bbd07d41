/*
 * Turns a day's checkbox toggle into an UpdateDayHours action on the onboarding view model, using
 * preset hours. An instance is a function of day name and checked state, so it can be passed
 * directly as a callback, and the ToggleType fixed at construction picks the mapping.
 */
package app.onboarding2

import app.common.model.DayHours
import app.onboarding.OnboardingViewModel

/**
 * Handles day toggle changes for open/close and open24Hours state.
 * Consolidates identical toggle handling logic.
 */
internal class DayToggleHandler(
    private val viewModel: OnboardingViewModel,
    private val toggleType: ToggleType
) : (String, Boolean) -> Unit {

    override fun invoke(dayName: String, isChecked: Boolean) {
        when (toggleType) {
            ToggleType.OPEN_CLOSE -> {
                viewModel.onAction(
                    OnboardingAction.UpdateDayHours(
                        dayOfWeek = dayName,
                        dayHours = if (isChecked) DayHours.regularHours else DayHours.closedHours
                    )
                )
            }
            // Unchecking 24-hour falls back to regular hours rather than closed, so the day stays
            // open.
            ToggleType.OPEN_24H -> {
                viewModel.onAction(
                    OnboardingAction.UpdateDayHours(
                        dayOfWeek = dayName,
                        dayHours = if (isChecked) DayHours.allDayHours else DayHours.regularHours
                    )
                )
            }
        }
    }

    enum class ToggleType {
        OPEN_CLOSE,
        OPEN_24H
    }
}

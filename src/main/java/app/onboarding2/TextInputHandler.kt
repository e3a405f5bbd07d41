package app.onboarding2

import androidx.compose.runtime.MutableState
import app.onboarding.OnboardingViewModel

/**
 * Handles text input changes for address fields.
 * Consolidates identical text change handlers for street, city, state, and zip code.
 */
internal class TextInputHandler(
    private val viewModel: OnboardingViewModel,
    private val fieldState: MutableState<String>,
    private val fieldType: FieldType
) : (String) -> Unit {

    override fun invoke(value: String) {
        // Local state is set before the event, so the field shows exactly what was typed whatever
        // the view model does.
        fieldState.value = value
        viewModel.onEvent(
            when (fieldType) {
                FieldType.STREET -> OnboardingEvent.OnOutletAddressStreetChange(value)
                FieldType.CITY -> OnboardingEvent.OnOutletAddressCityChange(value)
                FieldType.STATE -> OnboardingEvent.OnOutletAddressStateChange(value)
                FieldType.ZIP_CODE -> OnboardingEvent.OnOutletAddressZipCodeChange(value)
            }
        )
    }

    enum class FieldType {
        STREET,
        CITY,
        STATE,
        ZIP_CODE
    }
}

/*
 * Turns user input into view model events for two onboarding fields, writing first to caller-owned
 * MutableState so the UI shows the new value at once. The provider code handler strips whitespace,
 * stores and forwards the cleaned value, and then sets or clears an error message. The customer
 * kind handler stores the chosen dropdown item and its mapped kind, and then forwards the kind.
 */
package app.onboarding2

import androidx.compose.runtime.MutableState
import app.common.model.DropdownItem
import app.laundry.CustomerKind
import app.onboarding.OnboardingViewModel

/**
 * Handles provider code input changes with validation.
 * Removes whitespace and validates length constraints.
 */
internal class ProviderCodeHandler(
    private val viewModel: OnboardingViewModel,
    private val valueState: MutableState<String>,
    private val errorState: MutableState<String?>
) : (String) -> Unit {

    override fun invoke(input: String) {
        // Whitespace is dropped anywhere in the input, so "ab c" becomes "abc".
        val newValue = input.filterNot { it.isWhitespace() }
        valueState.value = newValue
        // The event is sent even when the length is out of range, because validation only sets the
        // message.
        viewModel.onEvent(OnboardingEvent.OnProviderCodeChange(newValue))
        errorState.value = when {
            // An empty code shows no error. Only lengths 1–2 or above 16 are flagged, so "ab"
            // errors and "abc" passes.
            newValue.isEmpty() -> null
            newValue.length < 3 -> "Provider code must be at least 3 characters"
            newValue.length > 16 -> "Provider code must be at most 16 characters"
            else -> null
        }
    }
}

/**
 * Handles selection of a dropdown item and maps it to the matching customer kind.
 */
internal class CustomerKindSelectHandler(
    private val viewModel: OnboardingViewModel,
    private val selectedItemState: MutableState<DropdownItem>,
    private val kindState: MutableState<CustomerKind?>
) : (DropdownItem) -> Unit {

    override fun invoke(item: DropdownItem) {
        selectedItemState.value = item
        val kind = CustomerKind.fromValue(item.value)
        kindState.value = kind
        viewModel.onEvent(OnboardingEvent.OnCustomerKindChange(kind))
    }
}

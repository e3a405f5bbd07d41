package app.staff

import app.customer.CustomerFormState

/**
 * Shows the customer form's field errors (kind 2, from CustomerFormViewModel's save check): the
 * map goes to validationErrors and nothing is submitted.
 */
class SetFieldErrors(private val errors: Map<String, String>, private val kind: Int) : (CustomerFormState) -> CustomerFormState {
    override fun invoke(state: CustomerFormState): CustomerFormState = state.copy(validationErrors = errors)
}

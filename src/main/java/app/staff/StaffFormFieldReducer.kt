/*
 * Turns staff-form intents into new StaffFormState values. Each reducer is built with its input
 * and returned as a function from old state to new, which the caller applies. StaffStateUpdater2
 * copies one field chosen by kind. ValidationErrorReducer stores the errors and ends the submit.
 */
package app.staff

/**
 * Staff form field updates; kind picks the field the intent's value goes into (0 toggles an
 * outlet's selection, 15 the app-access switch).
 */
class StaffStateUpdater2(
    private val intent: Any,
    private val kind: Int,
) : (StaffFormState) -> StaffFormState {
    /**
     * kind must match the intent's class, since each branch casts; a mismatch throws
     * ClassCastException. Any kind outside 0 to 15 is taken as an employee-id update.
     */
    override fun invoke(s: StaffFormState): StaffFormState = when (kind) {
        0 -> {
            val outletId = (intent as ToggleOutlet).outletId
            // Only the outlet with the matching id flips; an unknown id leaves the list unchanged.
            s.copy(availableOutlets = s.availableOutlets.map { if (it.id == outletId) it.copy(isSelected = !it.isSelected) else it })
        }
        1 -> s.copy(fullName = (intent as UpdateFullName).value)
        2 -> s.copy(phone = (intent as UpdatePhone).value)
        3 -> s.copy(email = (intent as UpdateEmail).value)
        4 -> s.copy(role = (intent as UpdateRole).value)
        5 -> s.copy(status = (intent as UpdateStatus).value)
        6 -> s.copy(hireDate = (intent as UpdateHireDate).value)
        7 -> s.copy(salaryType = (intent as UpdateSalaryType).value)
        8 -> s.copy(salaryBasic = (intent as UpdateSalaryBasic).value)
        9 -> s.copy(allowanceTransport = (intent as UpdateAllowanceTransport).value)
        10 -> s.copy(allowanceMeal = (intent as UpdateAllowanceMeal).value)
        11 -> s.copy(bankName = (intent as UpdateBankName).value)
        12 -> s.copy(bankAccountNumber = (intent as UpdateBankAccountNumber).value)
        13 -> s.copy(bankAccountName = (intent as UpdateBankAccountName).value)
        14 -> s.copy(notes = (intent as UpdateNotes).value)
        15 -> s.copy(enableAppAccess = (intent as ToggleAppAccess).enabled)
        else -> s.copy(employeeId = (intent as UpdateEmployeeId).value)
    }
}

/** Puts the validation errors (field name to message) on the form and ends the submit. */
class ValidationErrorReducer(
    private val errors: Map<String, String>,
    private val kind: Int,
) : (StaffFormState) -> StaffFormState {
    /**
     * Replaces earlier errors wholesale instead of merging them, and clears isSubmitting in the
     * same copy.
     */
    override fun invoke(s: StaffFormState): StaffFormState = s.copy(validationErrors = errors, isSubmitting = false)
}

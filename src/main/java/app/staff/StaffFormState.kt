package app.staff

import app.mvi.UiState

/**
 * State for Staff Form
 */
data class StaffFormState(
    val isEditMode: Boolean = false,
    val staffId: String? = null,
    val fullName: String = "",
    val phone: String = "",
    val email: String = "",
    val role: String = "cashier",
    val status: String = "active",
    val hireDate: String = "",
    val salaryType: String = "monthly",
    val salaryBasic: String = "",
    val allowanceTransport: String = "",
    val allowanceMeal: String = "",
    val bankName: String = "",
    val bankAccountNumber: String = "",
    val bankAccountName: String = "",
    val notes: String = "",
    val enableAppAccess: Boolean = false,
    val employeeId: String = "",
    val generatedPassword: String = "",
    val hasExistingAccess: Boolean = false,
    val availableOutlets: List<OutletSelection> = emptyList(),
    val isLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val validationErrors: Map<String, String> = emptyMap(),
    val error: String? = null,
) : UiState {
    /** Edit mode under the name the form scene reads. */
    val isEditing: Boolean get() = isEditMode

    /** The running save under the name the form scene reads. */
    val isSaving: Boolean get() = isSubmitting

    /** The full name under the name the form scene reads. */
    val name: String get() = fullName
}

/*
 * Lists the field-level intents that the staff form view model handles in onIntent: updates for
 * the form's text fields plus two toggles. Each carries only the new value, and the view model
 * copies it straight into StaffFormState.
 */
package app.staff

/**
 * Base sealed class for all form state intents
 * Follows MVI pattern: Intent → ViewModel → State
 */
sealed class AccessToggleBase : FormUpdateBase() {
    data class UpdateFullName(val value: String) : AccessToggleBase()
    
    data class UpdatePhone(val value: String) : AccessToggleBase()
    
    data class UpdateEmail(val value: String) : AccessToggleBase()
    
    data class UpdateRole(val value: String) : AccessToggleBase()
    
    data class UpdateStatus(val value: String) : AccessToggleBase()
    
    data class UpdateHireDate(val value: String) : AccessToggleBase()
    
    // Salary & Benefits
    data class UpdateSalaryType(val value: String) : AccessToggleBase()
    
    data class UpdateSalaryBasic(val value: String) : AccessToggleBase()
    
    data class UpdateAllowanceTransport(val value: String) : AccessToggleBase()
    
    data class UpdateAllowanceMeal(val value: String) : AccessToggleBase()
    
    // Bank Account
    data class UpdateBankName(val value: String) : AccessToggleBase()
    
    data class UpdateBankAccountNumber(val value: String) : AccessToggleBase()
    
    data class UpdateBankAccountName(val value: String) : AccessToggleBase()
    
    // Notes
    data class UpdateNotes(val value: String) : AccessToggleBase()
    
    // Access settings
    data class ToggleAppAccess(val enabled: Boolean) : AccessToggleBase()
    
    data class UpdateEmployeeId(val value: String) : AccessToggleBase()
    
    /**
     * Carries only an id, so the view model flips the matching outlet's current selection rather
     * than setting it.
     */
    data class ToggleOutlet(val outletId: String) : AccessToggleBase()
}

/*
 * Holds the staff create/edit form as one StaffFormState and changes it only through setState
 * copies. Field intents from onIntent write raw text into state. loadStaff fills the form from the
 * repository and switches it to edit mode, and loadOutlets fills the outlet choices. createStaff
 * validates the current state, sends it to the repository with numbers parsed and empty optionals
 * turned to null, and reports the result as SaveSuccess or ShowError effects. processAction routes
 * LoadStaff and SavePassword actions; SavePassword caches the password that a successful
 * createStaff left in state.
 */
package app.staff

import kotlinx.coroutines.CoroutineScope

/**
 * StaffFormViewModel (MVI Refactored)
 *
 * Manages Staff create/edit form state following MVI pattern.
 * Uses ViewModel directly with UI-specific operations.
 *
 * Architecture:
 * - State: Immutable UI state (StaffFormState)
 * - Intents: User actions via onIntent() (AccessToggleBase sealed class)
 * - SideEffects: One-time events (DeleteActionBase)
 * - Actions: UI-specific operations with sealed class pattern (FilterStateBase)
 */
class StaffFormViewModel(
    private val repository: StaffRepository,
    private val outletRepository: OutletRepository,
    parentScope: CoroutineScope
) : ViewModel<FilterStateBase, StaffFormState>(parentScope) {

    /**
     * Every form field starts from the StaffFormState defaults, so a new form is in create mode
     * with role cashier and status active.
     */
    override fun createInitialState(): StaffFormState = StaffFormState()

    /**
     * SavePassword reads generatedPassword from the current state rather than from the action, so
     * it only carries a real password after createStaff has succeeded.
     */
    override suspend fun processAction(action: FilterStateBase) {
        when (action) {
            is LoadStaff -> loadStaff(action.staffId)
            is SavePassword -> savePassword(action.staffId, state.value.generatedPassword)
        }
    }

    // ========================================================================
    // INTENT HANDLER (MVI Core)
    // ========================================================================

    /**
     * Handle ALL form intents (MVI pattern).
     * Single source of truth for state mutations.
     */
    suspend fun onIntent(intent: AccessToggleBase) {
        // Each field intent stores the raw value without validating or trimming it;
        // validationErrors is only recomputed when ValidateForm arrives.
        when (intent) {
            // ----------------------------------------------------------------
            // Form field updates
            // ----------------------------------------------------------------
            is AccessToggleBase.UpdateFullName -> {
                setState { copy(fullName = intent.value) }
            }

            is AccessToggleBase.UpdatePhone -> {
                setState { copy(phone = intent.value) }
            }

            is AccessToggleBase.UpdateEmail -> {
                setState { copy(email = intent.value) }
            }

            is AccessToggleBase.UpdateRole -> {
                setState { copy(role = intent.value) }
            }

            is AccessToggleBase.UpdateStatus -> {
                setState { copy(status = intent.value) }
            }

            is AccessToggleBase.UpdateHireDate -> {
                setState { copy(hireDate = intent.value) }
            }

            is AccessToggleBase.UpdateSalaryType -> {
                setState { copy(salaryType = intent.value) }
            }

            is AccessToggleBase.UpdateSalaryBasic -> {
                setState { copy(salaryBasic = intent.value) }
            }

            is AccessToggleBase.UpdateAllowanceTransport -> {
                setState { copy(allowanceTransport = intent.value) }
            }

            is AccessToggleBase.UpdateAllowanceMeal -> {
                setState { copy(allowanceMeal = intent.value) }
            }

            is AccessToggleBase.UpdateBankName -> {
                setState { copy(bankName = intent.value) }
            }

            is AccessToggleBase.UpdateBankAccountNumber -> {
                setState { copy(bankAccountNumber = intent.value) }
            }

            is AccessToggleBase.UpdateBankAccountName -> {
                setState { copy(bankAccountName = intent.value) }
            }

            is AccessToggleBase.UpdateNotes -> {
                setState { copy(notes = intent.value) }
            }

            is AccessToggleBase.ToggleAppAccess -> {
                setState { copy(enableAppAccess = intent.enabled) }
            }

            is AccessToggleBase.UpdateEmployeeId -> {
                setState { copy(employeeId = intent.value) }
            }

            is AccessToggleBase.ToggleOutlet -> {
                // Flips isSelected on every outlet whose id matches, and an id not in the list
                // leaves the list unchanged. Toggling the same outlet twice returns it to
                // unselected.
                setState {
                    copy(
                        availableOutlets = availableOutlets.map { outlet ->
                            if (outlet.id == intent.outletId) {
                                outlet.copy(isSelected = !outlet.isSelected)
                            } else outlet
                        }
                    )
                }
            }

            // ----------------------------------------------------------------
            // Validation
            // ----------------------------------------------------------------
            is ValidateForm -> {
                val errors = validateForm(state.value)
                setState { copy(validationErrors = errors) }
            }

            // ----------------------------------------------------------------
            // Form submission
            // ----------------------------------------------------------------
            is SubmitForm<*> -> {
                // Calls createStaff with no arguments, so organizationId and createdBy go to the
                // repository as null and a new 10-character password is generated.
                createStaff()
            }

            is SaveStaff -> {
                // Takes the same create path as SubmitForm.
                createStaff()
            }

            // ----------------------------------------------------------------
            // Error handling
            // ----------------------------------------------------------------
            is DismissError -> {
                setState { copy(error = null) }
            }
        }
    }

    // ========================================================================
    // UI ACTIONS (View-specific operations)
    // ========================================================================

    /**
     * Load existing staff for editing
     */
    suspend fun loadStaff(staffId: String) {
        // Turns on loading and clears any earlier error before the repository call, so the form
        // can show its loading state while waiting.
        setState { copy(isLoading = true, error = null) }

        val staffResult = repository.getStaffById(staffId)

        staffResult.fold(
            onSuccess = { staff ->
                val hasAppointedAccess = !staff.userId.isNullOrEmpty()
                setState {
                    copy(
                        isEditMode = true,
                        staffId = staff.id,
                        fullName = staff.fullName,
                        phone = staff.phone,
                        email = staff.email,
                        role = staff.role,
                        status = staff.status,
                        hireDate = staff.hireDate ?: "",
                        salaryType = staff.salaryType,
                        salaryBasic = staff.salaryBasic.toString(),
                        allowanceTransport = staff.allowanceTransport.toString(),
                        allowanceMeal = staff.allowanceMeal.toString(),
                        bankName = staff.bankName ?: "",
                        bankAccountNumber = staff.bankAccountNumber ?: "",
                        bankAccountName = staff.bankAccountName ?: "",
                        notes = staff.notes ?: "",
                        hasExistingAccess = hasAppointedAccess,
                        enableAppAccess = hasAppointedAccess,
                        isLoading = false
                    )
                }
            },
            onFailure = { error ->
                setState {
                    // On failure only the message and the loading flag change, so values typed
                    // before the load stay in the form.
                    copy(
                        error = error.message ?: "Failed to load staff",
                        isLoading = false
                    )
                }
            }
        )
    }

    /**
     * Load available outlets
     */
    suspend fun loadOutlets(organizationId: String) {
        // Replaces availableOutlets with every returned outlet, each unselected, so earlier
        // selections are dropped. On failure the state is left untouched.
        outletRepository.getOutlets(organizationId).fold(
            onSuccess = { outlets ->
                setState {
                    copy(
                        availableOutlets = outlets.map { outlet ->
                            OutletSelection(outlet.id, outlet.name, false)
                        }
                    )
                }
            },
            onFailure = {
                // Non-critical error - continue without outlets
            }
        )
    }

    /**
     * Create new staff/employee
     */
    suspend fun createStaff(
        organizationId: String? = null,
        createdBy: String? = null,
        password: String? = null
    ) {
        // Runs the same checks as ValidateForm but does not write them into validationErrors. Any
        // error stops the save before isSubmitting is set, leaving only a ShowError effect.
        if (!validateForm(state.value).isEmpty()) {
            dispatchEffect(ShowError("Please fix validation errors"))
            return
        }

        // Marks the save as running and clears any old error; both result branches set
        // isSubmitting back to false.
        setState { copy(isSubmitting = true, error = null) }

        // A caller-supplied password wins. Otherwise a 10-character one is generated here, so the
        // same value goes to the repository and, on success, into state.
        val effectivePassword = password ?: PasswordUtils.generatePassword(length = 10)

        // Text is converted here. Optional fields send null when empty, and salary fields parse as
        // doubles with 0.0 on failure, so "1500" sends 1500.0 while "" or "15,00" sends 0.0.
        // Required fields such as fullName and phone go as typed.
        repository.createStaff(
            organizationId = organizationId,
            fullName = state.value.fullName,
            phone = state.value.phone,
            email = state.value.email,
            role = state.value.role,
            status = state.value.status,
            hireDate = state.value.hireDate.ifEmpty { null },
            notes = state.value.notes.ifEmpty { null },
            salaryType = state.value.salaryType,
            salaryBasic = state.value.salaryBasic.toDoubleOrNull() ?: 0.0,
            allowanceTransport = state.value.allowanceTransport.toDoubleOrNull() ?: 0.0,
            allowanceMeal = state.value.allowanceMeal.toDoubleOrNull() ?: 0.0,
            bankName = state.value.bankName.ifEmpty { null },
            bankAccountNumber = state.value.bankAccountNumber.ifEmpty { null },
            bankAccountName = state.value.bankAccountName.ifEmpty { null },
            createUserAccount = state.value.enableAppAccess,
            employeeId = state.value.employeeId.ifEmpty { null },
            password = effectivePassword,
            createdBy = createdBy
        ).fold(
            onSuccess = { staff ->
                setState {
                    // The password is written into state before SaveSuccess is dispatched, so a
                    // SavePassword action sent in response to that effect finds it in
                    // generatedPassword.
                    copy(
                        isSubmitting = false,
                        generatedPassword = effectivePassword
                    )
                }
                dispatchEffect(SaveSuccess(staff.id))
            },
            onFailure = { error ->
                dispatchEffect(ShowError(error.message ?: "Failed to create staff"))
                setState { copy(isSubmitting = false) }
            }
        )
    }

    // ========================================================================
    // HELPERS
    // ========================================================================

    /**
     * Validate form and return errors map
     */
    private fun validateForm(state: StaffFormState): Map<String, String> {
        // Collects one message per failing field, keyed by the state property name. An empty map
        // means the form is valid.
        val errors = mutableMapOf<String, String>()

        // isBlank treats a whitespace-only name such as "   " as missing.
        if (state.fullName.isBlank()) {
            errors["fullName"] = "Full name is required"
        }
        if (state.phone.isBlank()) {
            errors["phone"] = "Phone number is required"
        }
        // Email is optional: a blank value passes, and otherwise only the presence of @ is
        // checked, so "a@b" passes while "ab" fails.
        if (state.email.isNotBlank() && !state.email.contains("@")) {
            errors["email"] = "Invalid email format"
        }

        return errors
    }

    /**
     * Generate password
     */
    fun generatePassword(): String {
        // Uses the same length of 10 as createStaff and does not touch state.
        return PasswordUtils.generatePassword(length = 10)
    }

    /**
     * Save password to local cache
     */
    suspend fun savePassword(_staffId: String, password: String) {
        // Stores the given password in StaffPasswordCache under the staff id.
        StaffPasswordCache.savePassword(_staffId, password)
    }
}

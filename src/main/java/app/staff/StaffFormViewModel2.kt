/*
 * Drives the staff create-and-edit form. The screen's calls become intents, and each field intent
 * becomes one StaffStateUpdater2 update. The save intent checks the required fields, then launches
 * an action. saveForm sends an edit that has an id to updateStaff and everything else to
 * createStaff under the session's provider. Both save paths run in the same order: the main
 * request, the cached record, optional app-access creation, the outlet assignments, then a reducer
 * and SaveSuccess. An access or outlet failure only emits ShowError3, and the save still succeeds.
 * A failed main request applies its own reducer and emits the error message.
 */
package app.staff

import app.api.CreateAccessRequest
import app.api.CreateProviderStaffRequest
import app.api.ProviderStaffClient
import app.api.StaffApi
import app.api.UpdateStaffRequest
import app.auth4.SessionManager
import app.cache2.StaffCache
import app.loader.ActionDispatchLambda
import app.outlet.ActionLambda2
import app.promo.state.PromoStateReducer
import app.promo.state.StateReducer
import app.result.Failure
import app.result.Success
import app.mvi.BaseViewModel
import app.mvi.UiEffect
import app.mvi.UiIntent
import app.mvi.reduce
import app.common.model.DropdownItem
import app.ui4.ViewModelIntentHandler
import kotlinx.datetime.LocalDate

/**
 * sessionContext is consulted only when creating, to supply the provider id that a new staff
 * member is filed under.
 */
class StaffFormViewModel2(
    internal val staffApi: ProviderStaffClient, internal val staffRepo: StaffCache, internal val sessionContext: SessionManager
) : BaseViewModel<StaffFormState, UiIntent, UiEffect>() {

    override fun createInitialState(): StaffFormState = StaffFormState()

    override fun handleIntent(intent: UiIntent) {
        // This snapshot is what ToggleAppAccess and the save validation read, so they see the
        // state as it stood when the intent arrived.
        val currentState = currentState()
        when (intent) {
            is LoadForEdit -> {
                // The staff id is put into state through a reducer before the load action is
                // launched.
                reduce(StateReducer(intent.staffId, 1));
                launchAction(
                    LoadStaffSuspend(this, intent.staffId, null, 1)
                )
            }
            is CustomerViewState -> {
                reduce(
                    PromoStateReducer(6)
                )
            }
            is LoadOutlets -> {
                launchAction(ActionLambda2(this, null, 3))
            }
            is UpdateFullName -> {
                reduce(
                    StaffStateUpdater2(intent, 1)
                )
            }
            is UpdatePhone -> {
                reduce(
                    StaffStateUpdater2(intent, 2)
                )
            }
            is UpdateEmail -> {
                reduce(
                    StaffStateUpdater2(intent, 3)
                )
            }
            is UpdateRole -> {
                reduce(
                    StaffStateUpdater2(intent, 4)
                )
            }
            is UpdateStatus -> {
                reduce(
                    StaffStateUpdater2(intent, 5)
                )
            }
            is UpdateHireDate -> {
                reduce(
                    StaffStateUpdater2(intent, 6)
                )
            }
            is UpdateSalaryType -> {
                reduce(
                    StaffStateUpdater2(intent, 7)
                )
            }
            is UpdateSalaryBasic -> {
                reduce(
                    StaffStateUpdater2(intent, 8)
                )
            }
            is UpdateAllowanceTransport -> {
                reduce(
                    StaffStateUpdater2(intent, 9)
                )
            }
            is UpdateAllowanceMeal -> {
                reduce(
                    StaffStateUpdater2(intent, 10)
                )
            }
            is UpdateBankName -> {
                reduce(
                    StaffStateUpdater2(intent, 11)
                )
            }
            is UpdateBankAccountNumber -> {
                reduce(
                    StaffStateUpdater2(intent, 12)
                )
            }
            is UpdateBankAccountName -> {
                reduce(
                    StaffStateUpdater2(intent, 13)
                )
            }
            is UpdateNotes -> {
                reduce(
                    StaffStateUpdater2(intent, 14)
                )
            }
            is ToggleAppAccess -> {
                // Enabling access while no password exists takes its own reducer instead of the
                // field update. Disabling access, or enabling it once a password exists, goes
                // through StaffStateUpdater2 like any other field.
                if (intent.enabled && currentState.generatedPassword.isBlank()) {
                    reduce(
                        PromoStateReducer(12)
                    )
                } else {
                    reduce(
                        StaffStateUpdater2(intent, 15)
                    )
                }
            }
            is UpdateEmployeeId -> {
                reduce(
                    StaffStateUpdater2(intent, 16)
                )
            }
            is PasswordCopied -> {
                reduce(
                    PromoStateReducer(13)
                )
            }
            is ToggleOutlet -> {
                // Outlet toggling shares StaffStateUpdater2 with the field updates, under kind 0.
                reduce(
                    StaffStateUpdater2(intent, 0)
                )
            }
            is ForgotPasswordResponseDto -> {
                // Validation
                val errors = mutableMapOf<String, String>()
                // Both checks run before anything is reported, so a single save shows every
                // missing required field. Blank here covers whitespace-only input.
                if (currentState.fullName.isBlank()) {
                    errors["fullName"] = "Nama lengkap wajib diisi"
                }
                if (currentState.hireDate.isBlank()) {
                    errors["hireDate"] = "Tanggal masuk wajib diisi"
                }

                // Any error stops the save: the map goes to ValidationErrorReducer and nothing is
                // launched. For example, a blank name and a blank hire date give a two-entry map.
                if (errors.isNotEmpty()) {
                    reduce(ValidationErrorReducer(errors, 0))
                    return
                }

                // The reducer is applied before the save action is launched.
                reduce(
                    PromoStateReducer(7)
                )
                launchAction(ActionDispatchLambda(this, null, 17))
            }
        }
    }

    /**
     * Create full staff with optional app access and outlet assignments
     */
    internal suspend fun createStaff(
        state: StaffFormState, providerId: String
    ) {
        // 1. Create staff
        val createRequest = CreateProviderStaffRequest(
            providerId = providerId,
            fullName = state.fullName,
            phone = state.phone.ifBlank { null },
            email = state.email.ifBlank { null },
            role = state.role,
            status = state.status,
            hireDate = state.hireDate,
            salaryType = state.salaryType,
            salaryBasic = state.salaryBasic.toDoubleOrNull() ?: 0.0,
            allowanceTransport = state.allowanceTransport.toDoubleOrNull() ?: 0.0,
            allowanceMeal = state.allowanceMeal.toDoubleOrNull() ?: 0.0,
            bankName = state.bankName.ifBlank { null },
            bankAccountNumber = state.bankAccountNumber.ifBlank { null },
            bankAccountName = state.bankAccountName.ifBlank { null },
            notes = state.notes.ifBlank { null })

        // The request above sends blank optional text as null and falls back to 0.0 for amounts
        // that do not parse. For example, salaryBasic "" or "abc" becomes 0.0, while "1500000"
        // becomes 1500000.0.
        val createResult = StaffApi.createStaff(staffApi, createRequest)

        when (createResult) {
            is Failure -> {
                // On failure nothing is cached, and neither the access call nor the outlet call is
                // made.
                reduce(
                    PromoStateReducer(9)
                )
                emitEffect(
                    ShowError3(
                        createResult.error.message
                    )
                )
            }

            is Success -> {
                // The id returned in the created record, not anything in the form, keys the cache
                // entry, the access request and the outlet update.
                val staff = createResult.value
                // Cache the staff
                staffRepo.putItem(
                    staff, staff.id
                )

                // 2. Create access if enabled
                if (state.enableAppAccess && state.generatedPassword.isNotBlank()) {
                    // Access is created only when the toggle is on and a password exists. A refused
                    // one (an employee ID in use) is told, and the flow continues: the staff record stands.
                    val access = StaffApi.createStaffAccess(
                        staffApi, staff.id, CreateAccessRequest(
                            employeeId = state.employeeId.ifBlank { null },
                            password = state.generatedPassword
                        )
                    )
                    if (access is Failure) emitEffect(ShowError3(access.error.message))
                }

                // 3. Update outlet assignments
                val selectedOutletIds = state.availableOutlets.filter { it.isSelected }.map { it.id }
                // On create, an empty outlet selection skips the outlet call entirely.
                if (selectedOutletIds.isNotEmpty()) {
                    val outlets = StaffApi.updateStaffOutlets(staffApi, staff.id, ArrayList(selectedOutletIds))
                    // An outlet failure is reported, and the flow still goes on to the success
                    // reducer.
                    if (outlets is Failure) emitEffect(ShowError3(outlets.error.message))
                }

                // SaveSuccess follows even when the access or outlet step emitted an error above.
                reduce(
                    PromoStateReducer(8)
                )

                emitEffect(
                    SaveSuccess(staffId = staff.id)
                )
            }
        }
    }

    /**
     * Update existing staff, the app access newly enabled for it, and its outlet assignments
     */
    internal suspend fun updateStaff(state: StaffFormState) {
        // Without an id this returns without any reducer or effect. saveForm only calls here once
        // it has checked that the id is present.
        val staffId = state.staffId ?: return

        // 1. Update staff
        val updateRequest = UpdateStaffRequest(
            fullName = state.fullName,
            phone = state.phone.ifBlank { null },
            email = state.email.ifBlank { null },
            role = state.role,
            status = state.status,
            salaryType = state.salaryType,
            salaryBasic = state.salaryBasic.toDoubleOrNull(),
            allowanceTransport = state.allowanceTransport.toDoubleOrNull(),
            allowanceMeal = state.allowanceMeal.toDoubleOrNull(),
            bankName = state.bankName.ifBlank { null },
            bankAccountNumber = state.bankAccountNumber.ifBlank { null },
            bankAccountName = state.bankAccountName.ifBlank { null },
            notes = state.notes.ifBlank { null })

        // Unlike create, amounts that do not parse go as null rather than 0.0, and neither
        // providerId nor hireDate is sent.
        val updateResult = StaffApi.updateStaff(staffApi, staffId, updateRequest)

        when (updateResult) {
            is Failure -> {
                // On failure the cache is left as it was, and no access or outlet call follows.
                reduce(
                    PromoStateReducer(11)
                )
                emitEffect(
                    ShowError3(
                        updateResult.error.message
                    )
                )
            }
            is Success -> {
                val updatedStaff = updateResult.value
                // The record is cached under the id taken from the form state, not under
                // updatedStaff's own id.
                staffRepo.putItem(
                    updatedStaff, staffId
                )

                // 2. Create access if enabled here for a member without one, as on create
                if (state.enableAppAccess && !state.hasExistingAccess && state.generatedPassword.isNotBlank()) {
                    // Access is only created when the member has none yet, so editing someone who
                    // already has access never sends a second create.
                    val access = StaffApi.createStaffAccess(
                        staffApi, staffId, CreateAccessRequest(
                            employeeId = state.employeeId.ifBlank { null },
                            password = state.generatedPassword
                        )
                    )
                    if (access is Failure) emitEffect(ShowError3(access.error.message))
                }

                // 3. Update outlet assignments
                val selectedOutletIds = state.availableOutlets.filter { it.isSelected }.map { it.id }
                // Unlike create, this call runs even when nothing is selected, so clearing every
                // outlet sends an empty list.
                val outlets = StaffApi.updateStaffOutlets(staffApi, staffId, ArrayList(selectedOutletIds))
                // As on create, an outlet failure is reported while the save still completes.
                if (outlets is Failure) emitEffect(ShowError3(outlets.error.message))

                reduce(
                    PromoStateReducer(10)
                )

                // The success effect carries the id from state and fires even after an access or
                // outlet error.
                emitEffect(SaveSuccess(staffId = staffId))
            }
        }
    }

    /** An edited staff member is updated; a new one is created under the session's provider. */
    internal suspend fun saveForm() {
        // A fresh snapshot is taken here, separate from the one handleIntent used for validation.
        val state = currentState()
        // Edit mode without an id falls through to the create path.
        if (state.isEditMode && state.staffId != null) {
            updateStaff(state)
            return
        }
        // A missing provider id stops creation before any request is built.
        val providerId = sessionContext.getProviderId()
        if (providerId == null) {
            // This path changes state directly: it clears isSubmitting and sets the error text,
            // and it emits no effect.
            updateState { copy(isSubmitting = false, error = "Provider tidak tersedia") }
            return
        }
        createStaff(state, providerId)
    }

    /*
     * The form screen's calls (EmployeeFormScreensKt), each handed on as the intent it stands for (a field's
     * through the first commit's ViewModelIntentHandler, by its kind).
     */

    /** An id edits that staff member; null starts a new one with the provider's outlets listed. */
    fun loadStaff(staffId: String?) {
        // Each opening starts from a new form (the staff host keeps this view model): an edit keeps
        // nothing of the last form's access switch, password or errors.
        handleIntent(CustomerViewState)
        // A new member only needs the outlet list.
        if (staffId == null) {
            handleIntent(LoadOutlets)
        } else {
            // An edit sends only LoadForEdit here; no separate outlet request is made.
            handleIntent(LoadForEdit(staffId))
        }
    }

    /**
     * Saving goes through the validating intent branch above rather than calling saveForm
     * directly.
     */
    fun save() = handleIntent(ForgotPasswordResponseDto)

    /**
     * Each field setter builds a ViewModelIntentHandler bound to this view model with its own kind
     * number, then invokes it with the value.
     */
    fun updateFullName(value: String) = ViewModelIntentHandler(this, 13)(value)

    fun updatePhone(value: String) = ViewModelIntentHandler(this, 14)(value)

    fun updateEmail(value: String) = ViewModelIntentHandler(this, 15)(value)

    fun updateRole(item: DropdownItem) = ViewModelIntentHandler(this, 9)(item)

    fun updateStatus(item: DropdownItem) = ViewModelIntentHandler(this, 10)(item)

    fun updateHireDate(date: LocalDate?) = ViewModelIntentHandler(this, 11)(date)

    fun updateSalaryType(item: DropdownItem) = ViewModelIntentHandler(this, 5)(item)

    fun updateSalaryBasic(amount: Double) = ViewModelIntentHandler(this, 6)(amount)

    fun updateAllowanceTransport(amount: Double) = ViewModelIntentHandler(this, 7)(amount)

    fun updateAllowanceMeal(amount: Double) = ViewModelIntentHandler(this, 8)(amount)

    fun updateBankName(item: DropdownItem) = ViewModelIntentHandler(this, 2)(item)

    fun updateBankAccountNumber(value: String) = ViewModelIntentHandler(this, 3)(value)

    fun updateBankAccountName(value: String) = ViewModelIntentHandler(this, 4)(value)

    fun updateNotes(value: String) = ViewModelIntentHandler(this, 12)(value)

    fun updateEmployeeId(value: String) = ViewModelIntentHandler(this, 1)(value)

    /**
     * Only the outlet's id is carried into the intent.
     */
    fun toggleOutlet(outlet: OutletSelection) = handleIntent(ToggleOutlet(outlet.id))

    /**
     * The access switch also goes through a handler, with kind 0.
     */
    fun updateAccess(enabled: Boolean) = ViewModelIntentHandler(this, 0)(enabled)

    /**
     * Generating a password sends PasswordCopied, whose reducer is applied in handleIntent.
     */
    fun generatePassword() = handleIntent(PasswordCopied)

    /** The form's choices: the provider's outlets, listed for assignment. */
    internal fun loadFormOptions() = handleIntent(LoadOutlets)

}

/*
 * Reads one staff record and, on success, copies it into the form state and starts loading form
 * options and outlet links; on failure it reports the error.
 */
package app.staff

import app.result.Failure
import app.result.Success

internal suspend fun StaffFormViewModel2.loadStaffProfileFor(
    staffId: String,
) {
    val staffResult = staffRepo.readItem(staffId)
    when (staffResult) {
        is Success -> {
            val staff = staffResult.value
        // Populate all form fields from the loaded staff member
            setState {
                // Missing text becomes an empty string, and amounts pass through toLong(), so
                // 1500.75 shows as "1500"; access counts as existing whenever userId is set.
                copy(
                    fullName = staff.fullName ?: "",
                    email = staff.email ?: "",
                    phone = staff.phone ?: "",
                    role = staff.role.toString(), status = staff.status.toString(), hireDate = staff.hireDate.toString(),
                    salaryType = staff.salaryType.toString(), salaryBasic = staff.salaryBasic.toLong().toString(),
                    allowanceTransport = staff.allowanceTransport.toLong().toString(), allowanceMeal = staff.allowanceMeal.toLong().toString(),
                    bankName = staff.bankName ?: "", bankAccountNumber = staff.bankAccountNumber ?: "", bankAccountName = staff.bankAccountName ?: "",
                    notes = staff.notes ?: "", employeeId = staff.employeeId ?: "", hasExistingAccess = staff.userId != null,
                )
            }

        // isLoading is left unchanged here; the outlet load clears it when it succeeds.
        launch { loadFormOptions() }
        launch { loadStaffOutletsFor(staffId) }

        }

        is Failure -> {
            // The message goes both into state and out as a one-off effect.
            setState { copy(error = staffResult.error.message, isLoading = false) }
            emitEffect(ShowError3(staffResult.error.message))
        }
    }
}

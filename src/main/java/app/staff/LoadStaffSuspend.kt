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
                copy(
                    fullName = staff.fullName ?: "",
                    email = staff.email ?: "",
                    phone = staff.phone ?: "",
                )
            }

        // These run concurrently after the fields are set; isLoading is cleared only when the
        // outlet lookup succeeds.
        launch { loadFormOptions() }
        launch { loadStaffOutletsFor(staffId) }

        }

        is Failure -> {
            // The error is stored in state and also emitted once as an event.
            setState { copy(error = staffResult.error.message, isLoading = false) }
            emitEffect(ShowError3(staffResult.error.message))
        }
    }
}

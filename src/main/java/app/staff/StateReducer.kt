/*
 * Fetches one staff member's outlet links and marks each outlet in the session as selected when it
 * is linked.
 */
package app.staff

import app.api.StaffApi
import app.result.Failure
import app.result.Success

internal suspend fun StaffFormViewModel2.loadStaffOutletsFor(
    staffId: String,
) {
    val outletResult = StaffApi.getStaffOutlets(staffApi, staffId)
    when (outletResult) {
        is Success -> {
            // Duplicate links collapse in the set.
            val linkedIds = outletResult.value.map { it.outletId }.toSet()
            val card = sessionContext

            // Only the session's current outlets are listed: with links {A, C} and outlets [A, B],
            // A is selected, B is not, and C is dropped.
            val outlets = card.outlets.value


            setState {
                copy(

                    availableOutlets = outlets.map { o ->
                        OutletSelection(o.id, o.name, isSelected = o.id in linkedIds)
                    },
                    isLoading = false,
                )
            }
        }

        // A failed outlet lookup leaves the form unchanged
        is Failure -> {}

    }
}

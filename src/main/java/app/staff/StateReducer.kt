package app.staff

import app.api.StaffApi
import app.result.Failure
import app.result.Success

internal suspend fun StaffFormViewModel.loadStaffOutletsFor(
    staffId: String,
) {
    val outletResult = StaffApi.getStaffOutlets(staffApi, staffId)
    when (outletResult) {
        is Success -> {
            // Duplicate links collapse in the set, so existingOutletCount counts distinct outlet
            // ids.
            val linkedIds = outletResult.value.map { it.outletId }.toSet()
            val card = sessionContext.outletStore

            // Every outlet in the store is listed, checked only if linked to this staff member.
            val outlets = card.outlets.value


            setState {
                copy(

                    outletSelections = outlets.map { o ->
                        OutletSelection(o.id, o.name, checked = o.id in linkedIds)
                    },
                    existingOutletCount = linkedIds.size,
                    isLoading = false,
                )
            }
        }

        // A failed outlet lookup leaves the form unchanged
        is Failure -> {}

    }
}

/*
 * Three EquipmentViewModel extensions send an UpdateEquipmentRequest through repo.updateEquipment
 * and share one flow: raise isSaving, call, then branch on the result. On Success the returned
 * item is stored in equipmentRepo under the id and becomes selectedEquipment, isRevalidating is
 * set, a snackbar goes out and the list reloads. On Failure only isSaving is cleared and a
 * ShowError is sent, so any open sheet and the selection stay as they were. The functions differ
 * only in which sheet they close and which messages they send.
 */
package app.equipment

import app.api.UpdateEquipmentRequest
import app.api.updateEquipment
import app.result.Failure
import app.result.Success

internal suspend fun EquipmentViewModel.logMaintenance(
    id: String,
    request: UpdateEquipmentRequest,
) {
    // isSaving stays true until one of the two branches clears it.
    setState { copy(isSaving = true) }
    when (val result = repo.updateEquipment(id, request)) {
        is Success -> {
            // The cache gets the server's returned item, not the request, before the state is
            // updated.
            equipmentRepo.putItem(result.value, id)
            setState {
                copy(
                    isSaving = false,
                    showMaintenanceSheet = false,
                    isRevalidating = true,
                    selectedEquipment = result.value,
                )
            }
            sendEvent(ShowSnackbar("Pemeliharaan berhasil dicatat"))
            // The reload comes last, after the state change and snackbar, while isRevalidating is
            // true.
            loadEquipments(true)
        }
        is Failure ->
            setState {
                copy(isSaving = false)
            }.also { sendEvent(ShowError("Gagal mencatat pemeliharaan")) }
    }
}

internal suspend fun EquipmentViewModel.updateEquipment(
    id: String,
    request: UpdateEquipmentRequest,
) {
    setState { copy(isSaving = true) }
    when (val result = repo.updateEquipment(id, request)) {
        is Success -> {
            equipmentRepo.putItem(result.value, id)
            // Unlike the other two, no sheet flag is cleared here.
            setState { copy(isSaving = false, isRevalidating = true, selectedEquipment = result.value) }
            sendEvent(ShowSnackbar("Peralatan berhasil diperbarui"))
            // Sent after the snackbar, only on success.
            sendEvent(EquipmentUpdated)
            loadEquipments(true)
        }
        is Failure -> setState { copy(isSaving = false) }.also { sendEvent(ShowError("Gagal memperbarui peralatan")) }
    }
}

internal suspend fun EquipmentViewModel.updateStatus(
    id: String,
    request: UpdateEquipmentRequest,
) {
    setState { copy(isSaving = true) }
    when (val result = repo.updateEquipment(id, request)) {
        is Success -> {
            equipmentRepo.putItem(result.value, id)
            // Closes the status sheet, as logMaintenance closes the maintenance sheet.
            setState {
                copy(
                    isSaving = false,
                    showStatusSheet = false,
                    isRevalidating = true,
                    selectedEquipment = result.value,
                )
            }
            sendEvent(ShowSnackbar("Status berhasil diubah"))
            loadEquipments(true)
        }
        is Failure -> setState { copy(isSaving = false) }.also { sendEvent(ShowError("Gagal mengubah status")) }
    }
}

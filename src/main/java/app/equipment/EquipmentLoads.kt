package app.equipment

import app.api.CreateEquipmentRequest
import app.api.ProviderEquipmentApi
import app.loader.DataLoader
import app.result.Failure
import app.result.Success

/**
 * Loads the equipment list through the first commit's loader, `DataLoader` kind 9: a forced load shows the stored first
 * page, then the server's; a plain one appends the current page. Both keep what the search and filters name
 * ([EquipmentState.shows]).
 */
internal suspend fun EquipmentViewModel.loadEquipments(forceRefresh: Boolean) = DataLoader(this, forceRefresh, 9).loadData()

/** Loads one equipment item (through the cache) as the selected one. */
internal suspend fun EquipmentViewModel.selectEquipment(id: String) {
    setState { copy(isDetailLoading = true) }
    when (val result = equipmentRepo.readItem(id)) {
        is Success -> setState { copy(isDetailLoading = false, selectedEquipment = result.value) }
        is Failure -> setState { copy(isDetailLoading = false) }.also { sendEvent(ShowError("Gagal memuat detail peralatan")) }
    }
}

internal suspend fun EquipmentViewModel.createEquipment(request: CreateEquipmentRequest) {
    setState { copy(isSaving = true) }
    when (val result = ProviderEquipmentApi.createEquipment(repo, request)) {
        is Success -> {
            equipmentRepo.putItem(result.value, result.value.id)
            setState { copy(isSaving = false, isRevalidating = true) }
            sendEvent(ShowSnackbar("Peralatan berhasil ditambahkan"))
            // The form's go-back waits for it, as after an edit.
            sendEvent(EquipmentUpdated)
            loadEquipments(true)
        }
        is Failure -> setState { copy(isSaving = false) }.also { sendEvent(ShowError("Gagal menambahkan peralatan")) }
    }
}

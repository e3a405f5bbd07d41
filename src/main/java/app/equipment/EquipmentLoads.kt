package app.equipment

import app.api.CreateEquipmentRequest
import app.api.ProviderEquipmentApi
import app.model.ProviderEquipment
import app.result.Failure
import app.result.Success

/**
 * Loads the equipment list. A forced load fetches page 1 from the server (and stores it); a plain
 * one reads the current page through the cache and appends it. The search text (in the name, brand or model, as the
 * list's rows show them), type and status filters are applied to the loaded page.
 */
internal suspend fun EquipmentViewModel.loadEquipments(forceRefresh: Boolean) {
    // Without a provider no request is made.
    if (sessionContext.getProviderId() == null) {
        setState { copy(isLoading = false, isRevalidating = false, error = "Provider tidak tersedia") }
        return
    }
    val current = state.value
    val page = if (forceRefresh) 1 else current.currentPage
    setState { copy(isLoading = true, error = null) }
    val result = if (forceRefresh) {
        equipmentRepo.fetchAndStore(equipmentRepo.listKey(page, current.pageSize, "created_at"), page, current.pageSize, "created_at", true)
    } else {
        equipmentRepo.fetchRecentList(page, current.pageSize)
    }
    when (result) {
        is Success -> {
            val items = result.value.data.filter { it.matches(state.value) }
            setState {
                copy(
                    isLoading = false,
                    isRevalidating = false,
                    equipments = if (page > 1) equipments + items else items,
                    currentPage = page,
                    hasNext = result.value.hasNext,
                    total = result.value.total,
                )
            }
        }
        is Failure -> {
            setState { copy(isLoading = false, isRevalidating = false, error = result.error.message) }
            sendEvent(ShowError("Gagal memuat peralatan"))
        }
    }
}

private fun ProviderEquipment.matches(state: EquipmentState): Boolean =
    (state.searchQuery.isBlank() || listOfNotNull(equipmentName, brand, modelNumber).any { it.contains(state.searchQuery, ignoreCase = true) }) &&
        (state.selectedTypeFilter == null || equipmentType == state.selectedTypeFilter) &&
        (state.selectedStatusFilter == null || status == state.selectedStatusFilter)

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

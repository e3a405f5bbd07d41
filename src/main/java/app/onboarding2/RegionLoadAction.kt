/*
 * Holds suspend actions that each run one load or update and report through view-model or Compose
 * state. The four address actions follow the chain country to province, province to city, city to
 * district, and district to ward. Each passes OutletFormState.loadLevel the level it loads, the
 * parent level it depends on, a fixed error message, a fetch lambda keyed by the parent item's
 * itemId, and a callback that hands the result to the matching onXLoaded handler.
 * InventoryItemUpdateAction saves one inventory item, and ConnectionBannerEffect keeps two banner
 * flags in step with connectivity.
 */
package app.onboarding2

import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProviderInventoryApi
import app.api.ProvinceClient
import app.api.UpdateInventoryRequest
import app.auth.ConnectivityState as ConnectionStatus
import app.common.model.DropdownItem
import app.executor2.OrderComponents
import app.inventory.ResultReceived as DismissEffect
import app.inventory.InventoryViewModel
import app.inventory.ShowError
import app.inventory.ShowSnackbar
import app.result.Failure
import app.result.Success
import app.sync3.SyncState
import app.ui.AppComponents
import kotlinx.coroutines.delay
import runtime.MutableState

private class DistrictLoadAction(
    private val viewModel: OutletFormState,
    private val client: DistrictApiClient,
    private val city: DropdownItem
) {
    suspend fun execute() {
        viewModel.loadLevel(
            AddressLevel.DISTRICT,
            AddressLevel.CITY,
            "Failed to load districts. Please check your internet connection.",
            { client.fetchDistricts(city.itemId) },
            { viewModel.onDistrictsLoaded(it) }
        )
    }
}

private class SubdistrictLoadAction(
    private val viewModel: OutletFormState,
    private val client: ApiConfig,
    private val district: DropdownItem
) {
    suspend fun execute() {
        // The subdistrict fetch goes through AppComponents.fetchLatestSubdistricts with the
        // ApiConfig, the same call SubdistrictFetchAction makes, rather than a method on the
        // client.
        viewModel.loadLevel(
            AddressLevel.WARD,
            AddressLevel.DISTRICT,
            "Failed to load subdistricts. Please check your internet connection.",
            { AppComponents.fetchLatestSubdistricts(client, district.itemId) },
            { viewModel.onSubdistrictsLoaded(it) }
        )
    }
}

private class ProvinceLoadAction(
    private val viewModel: OutletFormState,
    private val client: ProvinceClient,
    private val country: DropdownItem
) {
    suspend fun execute() {
        // Province lookup uses the same OrderComponents.fetchProvinces call as
        // ProvinceFetchAction, keyed by the country's itemId.
        viewModel.loadLevel(
            AddressLevel.PROVINCE,
            AddressLevel.COUNTRY,
            "Failed to load provinces. Please check your internet connection.",
            { OrderComponents.fetchProvinces(client, country.itemId) },
            { viewModel.onProvincesLoaded(it) }
        )
    }
}

private class CityLoadAction(
    private val viewModel: OutletFormState,
    private val client: CityApi,
    private val province: DropdownItem
) {
    suspend fun execute() {
        viewModel.loadLevel(
            AddressLevel.CITY,
            AddressLevel.PROVINCE,
            "Failed to load cities. Please check your internet connection.",
            { client.fetchCities(province.itemId) },
            { viewModel.onCitiesLoaded(it) }
        )
    }
}

/**
 * Saves edits to one inventory item by ID and reports the outcome through the view model's state
 * and effects. isSaving is raised before the request and cleared on both outcomes.
 */
internal class InventoryItemUpdateAction(
    private val viewModel: InventoryViewModel,
    private val itemId: String,
    private val request: UpdateInventoryRequest
) {
    suspend fun execute() {
        viewModel.updateState { copy(isSaving = true) }
        when (val result = ProviderInventoryApi.updateProviderInventory(viewModel.inventoryApi, itemId, request)) {
            is Success -> {
                // The repository copy is replaced with the item the server returned before state
                // is updated, so selectedItem and the cached item match.
                viewModel.inventoryRepo.putItem(result.value, itemId)
                viewModel.updateState { copy(isSaving = false, selectedItem = result.value) }
                // The snackbar is queued before DismissEffect, and the list reload runs only on
                // success.
                viewModel.sendEffect(ShowSnackbar("Item berhasil diperbarui"))
                viewModel.sendEffect(DismissEffect)
                viewModel.setLoading(true)
            }
            is Failure -> {
                // On failure the selection and repository are left untouched; only the saving flag
                // is cleared and an error effect is sent.
                viewModel.updateState { copy(isSaving = false) }
                viewModel.sendEffect(ShowError("Gagal memperbarui item"))
            }
        }
    }
}

// Shows the "back online" banner for three seconds after the connection returns.
private class ConnectionBannerEffect(
    private val syncState: MutableState<SyncState>,
    private val wasOffline: MutableState<Boolean>,
    private val showReconnected: MutableState<Boolean>
) {
    suspend fun execute() {
        // While offline, the flag records the outage and any banner still showing is hidden at
        // once.
        if (syncState.value.connectivity == ConnectionStatus.OFFLINE) {
            wasOffline.value = true
            showReconnected.value = false
        } else if (wasOffline.value && syncState.value.connectivity != ConnectionStatus.OFFLINE) {
            showReconnected.value = true
            // wasOffline is cleared before the wait, so another online run during those three
            // seconds does nothing and the banner shows once per outage.
            wasOffline.value = false
            delay(3000L)
            showReconnected.value = false
        }
    }
}

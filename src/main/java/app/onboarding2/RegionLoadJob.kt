package app.onboarding2

import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.executor2.OrderComponents
import app.location.Region
import app.region.RegionSelection
import app.result.Failure
import app.result.Success
import app.ui.AppComponents
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The region pickers' load (ActionLambda2 kinds 17-19 and the last): lists the children of the
 * picked region through the given client, kind as in RegionLoadAction.kt: 0 districts of a city,
 * 1 subdistricts of a district, 2 provinces, 3 cities of a province. A failed load leaves the
 * options and sets the error.
 */
class RegionLoadAction(
    private val selection: RegionSelection,
    private val api: Any,
    private val region: Region,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (result, options, message) = when (kind) {
            0 -> Triple((api as DistrictApiClient).fetchDistricts(region.itemId), selection.districts,
                "Failed to load districts. Please check your internet connection.")
            1 -> Triple(AppComponents.fetchLatestSubdistricts(api as ApiConfig, region.itemId), selection.wards,
                "Failed to load subdistricts. Please check your internet connection.")
            2 -> Triple(OrderComponents.fetchProvinces(api as ProvinceClient, region.itemId), selection.provinces,
                "Failed to load provinces. Please check your internet connection.")
            else -> Triple((api as CityApi).fetchCities(region.itemId), selection.cities,
                "Failed to load cities. Please check your internet connection.")
        }
        when (result) {
            is Success -> {
                options.value = result.value.data
                selection.error.value = null
            }
            is Failure -> selection.error.value = message
        }
    }
}

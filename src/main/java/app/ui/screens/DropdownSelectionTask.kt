package app.ui.screens

import androidx.compose.runtime.MutableState
import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.executor2.OrderComponents
import app.onboarding2.fetchCities
import app.onboarding2.fetchDistricts
import app.onboarding2.fetchLatestSubdistricts
import app.onboarding2.fetchProvinces
import app.result.Failure
import app.result.Success
import app.ui.AppComponents
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that loads the regions under the picked [selection] into [options] (FormActionLambda
 * types 0-3): kind 5 the provinces of a country, 6 the cities of a province, 7 the districts of a city,
 * 8 the subdistricts of a district. [loading] is true while it runs; [error] holds the failure's message.
 */
class DropdownSelectionTask(
    private val loading: MutableState<*>,
    private val error: MutableState<*>,
    private val api: Any,
    private val selection: DropdownItem,
    private val options: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (loading as MutableState<Boolean>).value = true
        val result = when (kind) {
            5 -> OrderComponents.fetchProvinces(api as ProvinceClient, selection.id)
            6 -> (api as CityApi).fetchCities(selection.id)
            7 -> (api as DistrictApiClient).fetchDistricts(selection.id)
            else -> AppComponents.fetchLatestSubdistricts(api as ApiConfig, selection.id)
        }
        when (result) {
            is Success -> {
                (options as MutableState<List<DropdownItem>>).value = result.value.data
                (error as MutableState<String?>).value = null
            }
            is Failure -> (error as MutableState<String?>).value = result.error.message ?: "Gagal memuat data"
        }
        (loading as MutableState<Boolean>).value = false
    }
}

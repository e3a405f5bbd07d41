package app.onboarding2

import app.address.CategoryComponents
import app.api.ApiConfig
import app.api.CityApi
import app.api.DistrictApiClient
import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.executor2.OrderComponents
import app.http.BaseCrudApiClient
import app.pagination.BackendPaginatedResponse
import app.ui.AppComponents
import io.ktor.client.request.get
import io.ktor.client.request.parameter

/**
 * The address pickers' lookups: the regions under a chosen parent (provinces of a country, cities
 * of a province, districts of a city, subdistricts of a district) as picker items. A failed request
 * throws, and the form shows its load error.
 */
private suspend fun <T> BaseCrudApiClient<T>.children(
    parentKey: String,
    parentId: String,
    parse: suspend (io.ktor.client.statement.HttpResponse) -> BackendPaginatedResponse<T>,
    item: (T) -> DropdownItem,
): List<DropdownItem> {
    val response = httpClient.get(getResourcePath()) {
        parameter(parentKey, parentId)
        parameter("limit", 1000)
    }
    return parse(response).data.map(item)
}

suspend fun OrderComponents.fetchProvinces(client: ProvinceClient, countryId: String): List<DropdownItem> =
    client.children("country_id", countryId, client::parseResponse) { DropdownItem(it.id, it.name) }

suspend fun CityApi.fetchCities(provinceId: String): List<DropdownItem> =
    children("province_id", provinceId, ::parseResponse) { DropdownItem(it.id, it.name) }

suspend fun CategoryComponents.fetchCitiesByProvince(api: CityApi, provinceId: String): List<DropdownItem> =
    api.fetchCities(provinceId)

suspend fun DistrictApiClient.fetchDistricts(cityId: String): List<DropdownItem> =
    children("city_id", cityId, ::parseResponse) { DropdownItem(it.id, it.name) }

suspend fun AppComponents.fetchLatestSubdistricts(client: ApiConfig, districtId: String): List<DropdownItem> =
    client.children("district_id", districtId, client::parseResponse) { DropdownItem(it.id, it.name) }

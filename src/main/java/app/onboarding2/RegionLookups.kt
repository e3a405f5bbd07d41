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
import app.pagination.PaginatedApiResponse
import app.result.Failure
import app.result.NetworkError
import app.result.Result2
import app.result.Success
import app.result.UnexpectedError
import app.ui.AppComponents
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import java.io.IOException
import kotlinx.coroutines.CancellationException

/**
 * The address pickers' lookups: the regions under a chosen parent (provinces of a country, cities
 * of a province, districts of a city, subdistricts of a district) as one page of picker items (or of
 * the regions themselves, as the outlet form finds its own among them), or the failure the form
 * shows as its load error.
 */
internal suspend fun <T, R> BaseCrudApiClient<T>.children(
    parentKey: String,
    parentId: String,
    parse: suspend (io.ktor.client.statement.HttpResponse) -> BackendPaginatedResponse<T>,
    item: (T) -> R,
): Result2<PaginatedApiResponse<R>> =
    try {
        val response = httpClient.get(getResourcePath()) {
            parameter(parentKey, parentId)
            parameter("limit", 1000)
        }
        val page = parse(response).toPageResult()
        Success(PaginatedApiResponse(page.data.map(item), page.total, page.page, page.limit, page.totalPages, page.hasNext, page.hasPrev))
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        Failure(NetworkError(e))
    } catch (e: Exception) {
        Failure(UnexpectedError(e))
    }

suspend fun OrderComponents.fetchProvinces(client: ProvinceClient, countryId: String): Result2<PaginatedApiResponse<DropdownItem>> =
    client.children("country_id", countryId, client::parseResponse) { DropdownItem(it.id, it.name) }

suspend fun CityApi.fetchCities(provinceId: String): Result2<PaginatedApiResponse<DropdownItem>> =
    children("province_id", provinceId, ::parseResponse) { DropdownItem(it.id, it.name) }

/** The cities of a province as a plain list; a failed load throws its error. */
suspend fun CategoryComponents.fetchCitiesByProvince(api: CityApi, provinceId: String): List<DropdownItem> =
    when (val result = api.fetchCities(provinceId)) {
        is Success -> result.value.data
        is Failure -> throw result.error
    }

suspend fun DistrictApiClient.fetchDistricts(cityId: String): Result2<PaginatedApiResponse<DropdownItem>> =
    children("city_id", cityId, ::parseResponse) { DropdownItem(it.id, it.name) }

suspend fun AppComponents.fetchLatestSubdistricts(client: ApiConfig, districtId: String): Result2<PaginatedApiResponse<DropdownItem>> =
    client.children("district_id", districtId, client::parseResponse) { DropdownItem(it.id, it.name) }

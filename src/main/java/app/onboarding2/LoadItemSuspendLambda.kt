/*
 * Fetches the city dropdown items for a province by passing the selected province item's id to
 * CategoryComponents.fetchCitiesByProvince with the given CityApi.
 */
package app.onboarding2

import app.api.CityApi
import app.address.CategoryComponents
import app.common.model.DropdownItem

class LoadItemSuspendLambda(
    val service: CityApi,
    val request: DropdownItem,
    val kind: Int
) {
    suspend operator fun invoke(): List<DropdownItem> {
        return CategoryComponents.fetchCitiesByProvince(service, request.id)
    }
}

/*
 * Invoking an instance fetches provinces for the stored country, passing its itemId to
 * OrderComponents.fetchProvinces.
 */
package app.onboarding2

import app.api.ProvinceClient
import app.common.model.DropdownItem
import app.executor2.OrderComponents

internal class ProvinceFetchAction(
    private val client: ProvinceClient,
    private val countryId: DropdownItem
) {
    suspend operator fun invoke() =
        OrderComponents.fetchProvinces(client, countryId.itemId)
}

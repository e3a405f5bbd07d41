/*
 * Invoking an instance returns AppComponents.fetchLatestSubdistricts for the stored client and the
 * parent item's id.
 */
package app.onboarding2

import app.api.ApiConfig
import app.common.model.DropdownItem
import app.ui.AppComponents

internal class SubdistrictFetchAction(
    private val client: ApiConfig,
    private val parentId: DropdownItem
) {
    suspend operator fun invoke() =
        AppComponents.fetchLatestSubdistricts(client, parentId.id)
}

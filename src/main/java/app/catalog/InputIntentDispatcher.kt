/*
 * Turns a text input into a view-model intent. Variant 0 sends the text as a search term, and any
 * other variant maps it to a status filter sent through the same handleIntent call.
 */
package app.catalog

import app.order.DeliveryTierDtoCompanion
import app.order.ServiceListViewModel
import app.order.SearchTerm
import app.order.SetStatusFilter

class InputIntentDispatcher(private val dispatcher: ServiceListViewModel, private val variant: Int) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (variant) {
            0 -> {
                // Search terms longer than 100 characters are ignored
                if (p1.length <= 100) {
                    dispatcher.handleIntent(
                        SearchTerm(
                            p1
                        )
                    )
                }
            }
            else -> {
                // Only the exact lowercase strings "active" and "inactive" pick a specific status;
                // anything else, including an empty string, falls back to All.
                val status = when (p1) {
                    "active" -> DeliveryTierDtoCompanion.Active
                    "inactive" -> DeliveryTierDtoCompanion.Inactive
                    else -> DeliveryTierDtoCompanion.All
                }
                dispatcher.handleIntent(SetStatusFilter(status))
            }
        }
    }
}

package app.customer.ui

import customer.ClearFilters
import app.customer.CustomerCrmViewModel

internal class NavigationCallback(private val navigator: CustomerCrmViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Every kind sends ClearFilters, so kind never changes the outcome.
        when (kind) {
            0 -> navigator.handleIntent(ClearFilters)
            else -> navigator.handleIntent(ClearFilters)
        }
    }
}

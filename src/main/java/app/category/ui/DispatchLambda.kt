/*
 * Maps a fixed integer kind to one intent for the view model: 0 sends LoadIntent, 1
 * SetAllIntent(null), 2 SetAllIntent(true), and any other value SetAllIntent(false).
 */
package app.category.ui

import app.productcategory.LoadIntent
import app.productcategory.ProductCategoryViewModel
import app.productcategory.SetAllIntent

class DispatchLambda(
    private val viewModel: ProductCategoryViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.handleIntent(LoadIntent)
            1 -> viewModel.handleIntent(SetAllIntent(null))
            2 -> viewModel.handleIntent(SetAllIntent(true))
            else -> viewModel.handleIntent(SetAllIntent(false))
        }
    }
}

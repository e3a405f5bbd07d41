package app.items.ui

import app.items.ItemDetailViewModel

/** The item detail's button handler of [kind]: kind 1 fetches the item's movements again. */
class ItemDetailAction(val viewModel: ItemDetailViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}

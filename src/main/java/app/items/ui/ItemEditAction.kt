package app.items.ui

import app.items.ItemDetailViewModel

/** The item detail's edit handler of [kind]: kind 1 opens the editor through [onEdit]. */
class ItemEditAction(val onEdit: () -> Unit, val viewModel: ItemDetailViewModel, val kind: Int) : () -> Unit {
    override fun invoke() {
        onEdit()
    }
}

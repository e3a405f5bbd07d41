package app.ui.screens

import app.order.EditableItemState

/** The item sheet's five edited values for [item], handed to the editor to save; [kind] the sheet's save kind. */
data class FieldSaveAction(
    val item: EditableItemState,
    val itemName: String?,
    val quantity: String?,
    val unitType: String?,
    val unitPrice: String?,
    val note: String?,
    val kind: Int,
)

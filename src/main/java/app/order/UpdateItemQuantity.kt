package app.order

// Edit actions
internal data class UpdateItemQuantity(val itemId: String, val quantity: Int) : EditAction()

package app.order

import app.mvi.UiIntent

/** The item sheet's five edited values for the item [itemId], sent as they stand (null where left out). */
data class UpdateItemIntent(
    val itemId: String,
    val itemName: String?,
    val quantity: String?,
    val unitType: String?,
    val unitPrice: String?,
    val note: String?,
) : UiIntent

package app.order

/** Set the current status filter. */
data class SetStatusFilter(val filter: DeliveryTierDtoCompanion) : CreateStockAdjustmentRequestSerializer()

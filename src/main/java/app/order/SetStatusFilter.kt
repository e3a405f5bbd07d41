package app.order

import app.keys.CreateStockAdjustmentRequestSerializer
import app.laundry.DeliveryTierDtoCompanion

/** Set the current status filter. */
data class SetStatusFilter(val filter: DeliveryTierDtoCompanion) : CreateStockAdjustmentRequestSerializer()

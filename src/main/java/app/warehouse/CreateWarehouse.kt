package app.warehouse

import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest

// ===== Intents & Effects =====
data class CreateWarehouse(
    val request: CreateWarehouseRequest,
    val addressRequest: CreateAddressRequest?
) : IntentBase()

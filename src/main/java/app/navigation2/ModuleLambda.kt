package app.navigation2

import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.warehouse.CreateWarehouse
import app.warehouse.WarehouseViewModel

class ModuleLambda(
  val target: Any?,
  val mode: Int,
) : Function2<Any?, Any?, Any?> {
  /**
   * Mode 0 saves a new warehouse; a request of another type throws ClassCastException. (The
   * business-details mode stands in ModuleLambdaRest.)
   */
  public override fun invoke(request: Any?, addressRequest: Any?): Any? {
    when {
      else -> {
        val warehouseViewModel = target as WarehouseViewModel
        // request must be non-null here, while addressRequest may be null.
        warehouseViewModel.handleIntent(CreateWarehouse(request as CreateWarehouseRequest,
            addressRequest as CreateAddressRequest?))
        return Unit
      }
    }
  }
}

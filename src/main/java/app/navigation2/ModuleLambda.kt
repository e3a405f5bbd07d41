package app.navigation2

import app.api.CreateAddressRequest
import app.api.CreateWarehouseRequest
import app.common.model.ProviderCreationData
import app.warehouse.CreateWarehouse
import app.warehouse.WarehouseViewModel
import runtime.ChangedFlags
import runtime.Composer

class ModuleLambda(
  val target: Any?,
  val mode: Int,
) : Function2<Any?, Any?, Any?> {
  // Always selects the business-details branch; the passed mode is ignored
  constructor(providerCreationData: ProviderCreationData, @Suppress("UNUSED_PARAMETER") ignoredMode: Int) :
      this(target = providerCreationData, mode = 1)

  /**
   * Argument types depend on mode and a mismatch throws ClassCastException; any mode other than 0
   * takes the business-details branch.
   */
  public override fun invoke(request: Any?, addressRequest: Any?): Any? {
    when {
      mode == 0 -> {
        val warehouseViewModel = target as WarehouseViewModel
        // request must be non-null here, while addressRequest may be null.
        warehouseViewModel.handleIntent(CreateWarehouse(request as CreateWarehouseRequest,
            addressRequest as CreateAddressRequest?))
        return Unit
      }
      else -> {
        val providerCreationData = target as ProviderCreationData
        // In this mode request carries the Composer and addressRequest is not used.
        OnboardingScreens.businessDetails(providerCreationData, request as Composer, ChangedFlags.update(1))
        return Unit
      }
    }
  }
}

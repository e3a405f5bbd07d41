package app.navigation2

import app.api.CreateAddressRequest
import app.common.model.ProviderCreationData
import app.api.CreateWarehouseRequest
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
   * Mode 1 draws the onboarding's business details; mode 0 saves a new warehouse, and a request of
   * another type throws ClassCastException.
   */
  public override fun invoke(request: Any?, addressRequest: Any?): Any? {
    when {
      mode == 1 -> {
        val providerCreationData = target as ProviderCreationData
        // In this mode request carries the Composer and addressRequest is not used.
        OnboardingScreens.businessDetails(providerCreationData, request as Composer, ChangedFlags.update(1))
        return Unit
      }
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

package app.navigation2

import app.common.model.ProviderCreationData
import runtime.ChangedFlags
import runtime.Composer

/**
 * The business-details mode (1) of [ModuleLambda], with the constructor that fixes it, moved here
 * unchanged: nothing in the tree constructs it, and `OnboardingScreens.businessDetails` stands
 * nowhere (see README, "Files left out of the build").
 */
class ModuleLambdaRest(
  val target: Any?,
  val mode: Int,
) : Function2<Any?, Any?, Any?> {
  // Always selects the business-details branch; the passed mode is ignored
  constructor(providerCreationData: ProviderCreationData, @Suppress("UNUSED_PARAMETER") ignoredMode: Int) :
      this(target = providerCreationData, mode = 1)

  public override fun invoke(request: Any?, addressRequest: Any?): Any? {
    when {
      else -> {
        val providerCreationData = target as ProviderCreationData
        // In this mode request carries the Composer and addressRequest is not used.
        OnboardingScreens.businessDetails(providerCreationData, request as Composer, ChangedFlags.update(1))
        return Unit
      }
    }
  }
}

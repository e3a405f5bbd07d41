/*
 * Copies the onboarding data with its services passed through toggleService for the template's id;
 * kind 0 passes a null name, and any other kind passes the template's name.
 */
package app.onboarding2

import app.common.model.OwnerOnboardingData
import app.model.ProviderServiceTemplate

class OutletUpdateFunction(
    val template: ProviderServiceTemplate,
    val kind: Int
) : (OwnerOnboardingData) -> OwnerOnboardingData {
    override fun invoke(updateOutletData: OwnerOnboardingData): OwnerOnboardingData {
        return if (kind == 0) {
            updateOutletData.copy(services = updateOutletData.services.toggleService(template.id, null))
        } else {
            updateOutletData.copy(services = updateOutletData.services.toggleService(template.id, template.name))
        }
    }
}

/*
 * Returns a copy of the onboarding data whose services carry the given ids, id-to-name map and
 * category labels, applied through withSelection.
 */
package app.onboarding2

import app.common.model.OwnerOnboardingData
import app.common.model.ServiceSelectionData

class SelectionUpdateFunction(
    val ids: Set<String>,
    val nameById: Map<String, String>,
    val labels: Set<String>,
    val kind: Int
) : (OwnerOnboardingData) -> OwnerOnboardingData {
    override fun invoke(updateOutletData: OwnerOnboardingData): OwnerOnboardingData {
        // Kind 3 applies the selection to a fresh ServiceSelectionData, so nothing from the
        // previous services value is carried over. Other kinds build on the existing services.
        return if (kind == 3) {
            updateOutletData.copy(
                services = ServiceSelectionData().withSelection(
                    ids,
                    nameById,
                    labels
                )
            )
        } else {
            updateOutletData.copy(
                services = updateOutletData.services.withSelection(
                    ids,
                    nameById,
                    labels
                )
            )
        }
    }
}

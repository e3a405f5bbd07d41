/*
 * Turns a set of service ids into a SelectionUpdateFunction for updateOutletData. It names every
 * visible service and labels the selection with the category ids of the chosen visible ones. Kind
 * 0 maps to selection kind 1, and any other kind maps to 2.
 */
package app.onboarding2

import app.onboarding2.OnboardingSteps

class ServiceIdsFunction(
    val store: ServiceTemplateStore,
    val callback: OnboardingSteps,
    val kind: Int
) : (Set<String>) -> Unit {
    override fun invoke(ids: Set<String>) {
        val visible = store.getVisibleServices()
        val nameById = visible.associate { it.id to it.name }
        val labels = visible.filter { it.id in ids }.mapNotNull { it.categoryId }.toSet()
        callback.updateOutletData(
            SelectionUpdateFunction(
                ids,
                nameById,
                labels,
                if (kind == 0) 1 else 2
            )
        )
    }
}

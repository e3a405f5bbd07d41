/*
 * Runs one of three selection changes on the store and the onboarding data, picked by kind. Kind 0
 * launches a ViewModelAction in the store's scope that wraps a ServiceIdsFunction. Kind 1 narrows
 * the visible services to the current selected ids and selects every one of them. Any other kind
 * clears the selection set and hands ReceiptStateReducer(17) to updateOutletData.
 */
package app.onboarding2

import app.common.model.OwnerOnboardingData
import app.onboarding2.OnboardingSteps
import app.receipt2.ReceiptStateReducer
import app.receipt2.ViewModelAction
import kotlinx.coroutines.launch

class ServiceActionFunction(
    val store: ServiceTemplateStore,
    val callback: OnboardingSteps,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val idsFunction = ServiceIdsFunction(
                store,
                callback,
                0
            )
            store.scope.launch(
                block = ViewModelAction(
                    store,
                    idsFunction,
                    null,
                    9
                )
            )
            return
        }
        if (kind == 1) {
            val selection = store.selectedIds.value
            // An empty selection becomes null, so getVisibleServices falls back to services with
            // an active category instead of showing none.
            store.selectedIdSet.value = if (selection.isEmpty()) {
                null
            } else {
                selection
            }
            val visible = store.getVisibleServices()
            val ids = visible.map { it.id }.toSet()
            val services = store.getVisibleServices()
            val nameById = services.associate { it.id to it.name }
            // Every visible id is selected, so labels collect the category ids of all visible
            // services.
            val labels = services.filter { it.id in ids }.mapNotNull { it.categoryId }.toSet()
            callback.updateOutletData(
                SelectionUpdateFunction(
                    ids,
                    nameById,
                    labels,
                    3
                )
            )
            return
        }
        // An empty set, unlike null, makes getVisibleServices return no services at all.
        store.selectedIdSet.value = emptySet()
        callback.updateOutletData(
            ReceiptStateReducer(17) as (OwnerOnboardingData) -> OwnerOnboardingData
        )
    }
}

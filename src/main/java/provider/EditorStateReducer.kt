package provider

import app.order.OutletDetailState
import app.order.ProviderServiceAddonState
import app.order.ProviderServiceState

/**
 * Save-progress updates of the editor screens, by [kind]: the outlet schedule's saves start (1
 * delete, 7 hours, 9 settings) and succeed (0 create, 2 delete, 8 hours, 10 settings); 19 to 21
 * the add-on save (saving, saved with the form closed, failed), 29 the service save starting.
 */
class EditorStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        1, 7, 9 -> (state as OutletDetailState).copy(isSaving = true, saveError = null, saveSuccess = false)
        0, 2, 8, 10 -> (state as OutletDetailState).copy(isSaving = false, saveSuccess = true)
        19 -> (state as ProviderServiceAddonState).copy(isSaving = true)
        20 -> (state as ProviderServiceAddonState).copy(isSaving = false, showCreateForm = false, editingAddonId = null)
        21 -> (state as ProviderServiceAddonState).copy(isSaving = false)
        29 -> (state as ProviderServiceState).copy(isSaving = true)
        else -> throw IllegalArgumentException("EditorStateReducer kind $kind has no body in this build")
    }
}

package provider

import app.order.OutletDetailState

/**
 * Updates when a list's save starts, by [kind]: 29 a new outlet schedule entry is being saved.
 */
class ListStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        29 -> (state as OutletDetailState).copy(isSaving = true, saveError = null, saveSuccess = false)
        else -> throw IllegalArgumentException("ListStateReducer kind $kind has no body in this build")
    }
}

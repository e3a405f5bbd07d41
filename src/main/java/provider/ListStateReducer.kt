package provider

import app.order.OrderDetailState
import app.order.OutletDetailState

/**
 * Updates when a list's save starts or ends, by [kind]: 24 and 25 an order's item conditions are
 * being saved and saved (the order is reloaded after), 29 a new outlet schedule entry is being saved.
 */
class ListStateReducer(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        24 -> (state as OrderDetailState).copy(isLoading = true, error = null)
        25 -> (state as OrderDetailState).copy(isLoading = false)
        29 -> (state as OutletDetailState).copy(isSaving = true, saveError = null, saveSuccess = false)
        else -> throw IllegalArgumentException("ListStateReducer kind $kind has no body in this build")
    }
}

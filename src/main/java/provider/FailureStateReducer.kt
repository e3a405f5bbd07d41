package provider

import app.order.OutletDetailState
import app.order.ServiceCategoryState
import app.result.ChainedException

/**
 * A failed load or save ends with the error's message in the state, by [kind]: 13, 14, 19 and 20
 * the outlet schedule's saves (create, delete, hours, settings), 26 the category list.
 */
class FailureStateReducer(private val error: ChainedException, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        13, 14, 19, 20 -> (state as OutletDetailState).copy(isSaving = false, saveError = error.message)
        26 -> (state as ServiceCategoryState).copy(isLoading = false, error = error.message)
        else -> throw IllegalArgumentException("FailureStateReducer kind $kind has no body in this build")
    }
}

package provider

import app.order.ServiceCategoryState
import app.result.ChainedException

/**
 * A failed load ends with the error's message in the state, by [kind]: 26 the category list.
 */
class FailureStateReducer(private val error: ChainedException, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? = when (kind) {
        26 -> (state as ServiceCategoryState).copy(isLoading = false, error = error.message)
        else -> throw IllegalArgumentException("FailureStateReducer kind $kind has no body in this build")
    }
}

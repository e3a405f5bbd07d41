/*
 * Acts as a one-argument function chosen by kind: kind 0 turns a status key into a status-filter
 * intent, any other kind stamps the session's provider and outlet onto a state.
 */
package app.catalog

import app.loader.providerId
import app.order.SetStatuses
import app.order.ServiceTypeState
import app.order.ServiceTypeViewModel

class StatusFilterHandler(
    val viewModel: ServiceTypeViewModel,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only "active" and "inactive" map to a status; any other string sends null, and a
                // non-string argument throws ClassCastException.
                val status = p1 as String
                viewModel.handleIntent(
                    SetStatuses(
                        when (status) {
                            "active" -> "Active"
                            "inactive" -> "Inactive"
                            else -> null
                        }
                    )
                )
                Unit
            }
            else -> {
                val state = p1 as ServiceTypeState
                val ctx = viewModel.sessionContext
                // Missing session ids become empty strings, so the copy never holds null ids.
                state.copy(
                    providerId = ctx.providerId ?: "",
                    outletId = ctx.outletId ?: ""
                )
            }
        }
    }
}

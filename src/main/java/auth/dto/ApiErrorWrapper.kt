package auth.dto

import kotlinx.serialization.Serializable
import app.model.checkSeen

/**
 * Both fields are optional, so an empty error object decodes with nulls.
 */
@Serializable
data class ApiErrorWrapper(
    val code: String? = null,
    val message: String? = null,
) {
    /**
     * The constructor ApiErrorWrapperSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, code: String?, message: String?) : this(
        if (seen0 and (1 shl 0) != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), ApiErrorWrapper.serializer().descriptor, code) else null,
        if (seen0 and (1 shl 1) != 0) message else null,
    )
}

package auth.dto

import kotlinx.serialization.Serializable
import app.model.checkSeen

/**
 * Error body fields; each may be absent and then stays null.
 */
@Serializable
data class LoginErrorDetail(
    val category: String? = null,
    val code: Int? = null,
    val message: String? = null,
) {
    /**
     * The constructor LoginErrorDetailSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, category: String?, code: Int?, message: String?) : this(
        if (seen0 and (1 shl 0) != 0) checkSeen(intArrayOf(seen0), intArrayOf(0), LoginErrorDetail.serializer().descriptor, category) else null,
        if (seen0 and (1 shl 1) != 0) code else null,
        if (seen0 and (1 shl 2) != 0) message else null,
    )
}

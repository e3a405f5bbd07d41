package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * password has no default, so decoding fails without it. employeeId may be absent.
 */
@Serializable
data class CreateAccessRequest(
    val employeeId: String? = null,
    val password: String
) {
    /** The constructor [CreateAccessRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws. */
    internal constructor(seen0: Int, employeeId: String?, password: String) :
        this(checkSeen(intArrayOf(seen0), intArrayOf(2), serializer().descriptor, employeeId), password)
}

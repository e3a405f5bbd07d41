package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * This encodes to one "password" key and is visible only within this module.
 */
@Serializable
data class ResetPasswordRequest(
    val password: String,
) {
    /** The constructor [ResetPasswordRequestSerializer] builds with: [seen0] marks the fields read; a missing required one throws. */
    internal constructor(seen0: Int, password: String?) :
        this(checkSeen(intArrayOf(seen0), intArrayOf(1), serializer().descriptor, password) as String)
}

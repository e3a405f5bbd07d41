package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class MarkAllReadResponse(
    val count: Int,
    val message: String
) {
    /** The constructor [MarkAllReadResponseSerializer] builds with: [seen0] marks the fields read; a missing required one throws. */
    internal constructor(seen0: Int, count: Int?, message: String?) :
        this(checkSeen(intArrayOf(seen0), intArrayOf(3), serializer().descriptor, count) as Int, message as String)
}

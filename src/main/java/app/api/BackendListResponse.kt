package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer

/**
 * Unpaginated list envelope: data holds every returned item, with no page metadata.
 */
@Serializable
data class BackendListResponse<T>(
    val success: Boolean,
    val data: List<T>
) {
    /** The constructor [BackendListResponseSerializer] builds with (mask, data, success): both elements are required, so a clear bit in [seen0] throws. */
    internal constructor(seen0: Int, data: List<T>?, success: Boolean) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(3), serializer(Int.serializer()).descriptor, success),
        data as List<T>,
    )
}

package auth.dto

import kotlinx.serialization.Serializable
import app.model.checkSeen

/**
 * Only outletId may be absent; the other five fields are required.
 */
@Serializable
data class UserProviderResponse(
    val providerId: String,
    val providerCode: String,
    val businessName: String,
    val hasOutlet: Boolean,
    val outletCount: Int,
    val outletId: String? = null,
) {
    /**
     * The constructor UserProviderResponseSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, providerId: String?, providerCode: String?, businessName: String?, hasOutlet: Boolean?, outletCount: Int?, outletId: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(31), UserProviderResponse.serializer().descriptor, providerId) as String,
        providerCode as String,
        businessName as String,
        hasOutlet as Boolean,
        outletCount as Int,
        if (seen0 and (1 shl 5) != 0) outletId else null,
    )

    /** The provider id under the name the inventory item form reads. */
    val id: String get() = providerId
}

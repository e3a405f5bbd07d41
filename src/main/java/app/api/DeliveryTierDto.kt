/*
 * Holds one delivery tier as exchanged through the API, with only id required. Its internal
 * constructor rebuilds the tier from a mask of fields read, so an absent key gets the same default
 * as in the primary constructor.
 */
package app.api

import app.model.checkSeen
import kotlinx.serialization.Serializable

/**
 * The seventeen fields take bits 1 through 65536, so a single Int holds the whole mask and each
 * mask array has one element; the required mask 1 is id alone. Example: seen0 = 1 or 2048 = 2049
 * takes id and isActive from input. isUrgent, isDefault and isCloned fall back to false, sortOrder
 * and durationHours to 0, and the nullable fields to null. An eighteenth field would take bit
 * 131072.
 */
@Serializable
data class DeliveryTierDto(
    val id: String,
    val code: String = "",
    val name: String = "",
    val nameEn: String? = null,
    val description: String? = null,
    val durationHours: Int = 0,
    val durationLabel: String = "",
    val color: String? = null,
    val icon: String? = null,
    val isUrgent: Boolean = false,
    val sortOrder: Int = 0,
    val isActive: Boolean = true,
    val isDefault: Boolean = false,
    val isCloned: Boolean = false,
    val providerId: String? = null,
    val outletId: String? = null,
    val sourceId: String? = null
) {
    /** The constructor [DeliveryTierDtoSerializer] builds with: [seen0] marks the fields read; a missing required one throws, a missing optional one keeps its default. */
    internal constructor(seen0: Int, id: String?, code: String?, name: String?, nameEn: String?, description: String?, durationHours: Int?, durationLabel: String?, color: String?, icon: String?, isUrgent: Boolean?, sortOrder: Int?, isActive: Boolean?, isDefault: Boolean?, isCloned: Boolean?, providerId: String?, outletId: String?, sourceId: String?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(1), serializer().descriptor, id) as String,
        if (seen0 and 2 != 0) code as String else "",
        if (seen0 and 4 != 0) name as String else "",
        if (seen0 and 8 != 0) nameEn else null,
        if (seen0 and 16 != 0) description else null,
        if (seen0 and 32 != 0) durationHours as Int else 0,
        if (seen0 and 64 != 0) durationLabel as String else "",
        if (seen0 and 128 != 0) color else null,
        if (seen0 and 256 != 0) icon else null,
        if (seen0 and 512 != 0) isUrgent as Boolean else false,
        if (seen0 and 1024 != 0) sortOrder as Int else 0,
        if (seen0 and 2048 != 0) isActive as Boolean else true,
        if (seen0 and 4096 != 0) isDefault as Boolean else false,
        if (seen0 and 8192 != 0) isCloned as Boolean else false,
        if (seen0 and 16384 != 0) providerId else null,
        if (seen0 and 32768 != 0) outletId else null,
        if (seen0 and 65536 != 0) sourceId else null,
    )
}

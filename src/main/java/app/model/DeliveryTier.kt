package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/**
 * Delivery Tier
 * Delivery time tier, optionally scoped to a provider or an outlet
 */
@Serializable
public data class DeliveryTier(
    public val id: String,
    public val code: String,                          // Tier code
    public val name: String,                          // Display name
    public val nameEn: String?,
    public val description: String?,
    public val durationHours: Int,                    // Duration in hours
    public val durationLabel: String,                 // Human readable label
    public val color: String?,                        // Color for UI
    public val icon: String?,                         // Icon name/code
    public val isUrgent: Boolean,                     // Whether this tier is urgent
    public val sortOrder: Int,
    public val isActive: Boolean,
    public val isDefault: Boolean,                    // Is this the default tier

    // Scope - Provider or Outlet specific
    public val providerId: String?,
    public val outletId: String?,

    // Cloning information
    public val sourceId: String?,                     // Original tier if this was cloned
    public val isCloned: Boolean,                     // Whether this tier was cloned from another

    // Metadata
    public val metadata: Map<String, JsonElement?>
) {
    /**
     * The constructor DeliveryTierSerializer calls: bit i of the seen masks marks element i as read. A
     * missing required element throws MissingFieldException; a missing optional one keeps its
     * default.
     */
    internal constructor(seen0: Int, id: String?, code: String?, name: String?, nameEn: String?, description: String?, durationHours: Int?, durationLabel: String?, color: String?, icon: String?, isUrgent: Boolean?, sortOrder: Int?, isActive: Boolean?, isDefault: Boolean?, providerId: String?, outletId: String?, sourceId: String?, isCloned: Boolean?, metadata: Map<*, *>?) : this(
        checkSeen(intArrayOf(seen0), intArrayOf(262143), DeliveryTier.serializer().descriptor, id) as String,
        code as String,
        name as String,
        nameEn,
        description,
        durationHours as Int,
        durationLabel as String,
        color,
        icon,
        isUrgent as Boolean,
        sortOrder as Int,
        isActive as Boolean,
        isDefault as Boolean,
        providerId,
        outletId,
        sourceId,
        isCloned as Boolean,
        metadata as Map<String, JsonElement?>,
    )

    companion object {
        /** Serializers of the elements that need one built (collections, maps); null elsewhere. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<*>> = arrayOf<KSerializer<*>?>(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, MapSerializer(String.serializer(), JsonElement.serializer().nullable)) as Array<KSerializer<*>>
    }
}

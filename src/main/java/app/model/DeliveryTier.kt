package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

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
)

package app.cache

/**
 * Holds one sync conflict row. Every field takes part in equality, so two conflicts with the same
 * id but a different resolution are not equal.
 */
class SyncConflict {
    public val id: String
    public val entityType: String
    public val entityId: String
    public val localData: String
    public val serverData: String
    public val localVersion: Long
    public val serverVersion: Long
    public val detectedAt: Long
    /**
     * resolvedAt and resolution may be null. equals treats two nulls as equal, and hashCode folds
     * a null in as 0.
     */
    public val resolvedAt: Long?
    public val resolution: String?

    public constructor(
        id: String,
        entity_type: String,
        entity_id: String,
        local_data: String,
        server_data: String,
        localVersion: Long,
        serverVersion: Long,
        detectedAt: Long,
        resolvedAt: Long?,
        resolution: String?
    ) {
        this.id = id
        this.entityType = entity_type
        this.entityId = entity_id
        this.localData = local_data
        this.serverData = server_data
        this.localVersion = localVersion
        this.serverVersion = serverVersion
        this.detectedAt = detectedAt
        this.resolvedAt = resolvedAt
        this.resolution = resolution
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncConflict) return false
        return id == other.id &&
            entityType == other.entityType &&
            entityId == other.entityId &&
            localData == other.localData &&
            serverData == other.serverData &&
            localVersion == other.localVersion &&
            serverVersion == other.serverVersion &&
            detectedAt == other.detectedAt &&
            resolvedAt == other.resolvedAt &&
            resolution == other.resolution
    }

    /**
     * Folds fields with multiplier 31 in the same order as equals. A new field must be added to
     * both, or equal objects could hash differently.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + entityType.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + localData.hashCode()
        result = 31 * result + serverData.hashCode()
        result = 31 * result + localVersion.hashCode()
        result = 31 * result + serverVersion.hashCode()
        result = 31 * result + detectedAt.hashCode()
        result = 31 * result + (resolvedAt?.hashCode() ?: 0)
        result = 31 * result + (resolution?.hashCode() ?: 0)
        return result
    }

    /**
     * Labels use snake_case names, not the Kotlin property names.
     */
    override fun toString(): String = "Sync_conflicts(id=$id, entity_type=$entityType, entity_id=$entityId, local_data=$localData, server_data=$serverData, local_version=$localVersion, server_version=$serverVersion, detected_at=$detectedAt, resolved_at=$resolvedAt, resolution=$resolution)"
}

/*
 * Holds one sync conflict: the local and server copies of an entity's data with their version
 * numbers, when it was detected, and an optional resolution. Every field is a val set once by the
 * constructor. equals, hashCode and toString all cover the same ten fields in declaration order,
 * so a field added to one of them must be added to the other two.
 */
package app.cache

class SyncConflict {
    public val id: String
    public val entity_type: String
    public val entity_id: String
    public val local_data: String
    public val server_data: String
    public val local_version: Long
    public val server_version: Long
    public val detected_at: Long
    /**
     * resolved_at and resolution may be null. equals treats two nulls as equal, and hashCode folds
     * a null in as 0.
     */
    public val resolved_at: Long?
    public val resolution: String?

    public constructor(
        id: String,
        entity_type: String,
        entity_id: String,
        local_data: String,
        server_data: String,
        local_version: Long,
        server_version: Long,
        detected_at: Long,
        resolved_at: Long?,
        resolution: String?
    ) {
        this.id = id
        this.entity_type = entity_type
        this.entity_id = entity_id
        this.local_data = local_data
        this.server_data = server_data
        this.local_version = local_version
        this.server_version = server_version
        this.detected_at = detected_at
        this.resolved_at = resolved_at
        this.resolution = resolution
    }

    override fun equals(other: Any?): Boolean {
        // Same-reference check first. Because the class is final, the is test below admits only
        // other SyncConflict instances.
        if (this === other) return true
        if (other !is SyncConflict) return false
        return id == other.id &&
            entity_type == other.entity_type &&
            entity_id == other.entity_id &&
            local_data == other.local_data &&
            server_data == other.server_data &&
            local_version == other.local_version &&
            server_version == other.server_version &&
            detected_at == other.detected_at &&
            resolved_at == other.resolved_at &&
            resolution == other.resolution
    }

    override fun hashCode(): Int {
        // Each step multiplies the running result by 31 and adds the next field's hash, so field
        // order matters: with two fields hashing to 1 and 2 the result would be 31*1+2 = 33, but
        // 31*2+1 = 63 if they were swapped.
        var result = id.hashCode()
        result = 31 * result + entity_type.hashCode()
        result = 31 * result + entity_id.hashCode()
        result = 31 * result + local_data.hashCode()
        result = 31 * result + server_data.hashCode()
        result = 31 * result + local_version.hashCode()
        result = 31 * result + server_version.hashCode()
        result = 31 * result + detected_at.hashCode()
        result = 31 * result + (resolved_at?.hashCode() ?: 0)
        result = 31 * result + (resolution?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints local_data and server_data in full, under the label Sync_conflicts.
     */
    override fun toString(): String = "Sync_conflicts(id=$id, entity_type=$entity_type, entity_id=$entity_id, local_data=$local_data, server_data=$server_data, local_version=$local_version, server_version=$server_version, detected_at=$detected_at, resolved_at=$resolved_at, resolution=$resolution)"
}

package app.cache

/**
 * Holds one queued outbox entry. All thirteen fields take part in equality, so a copy that differs
 * only in retryCount or status is a different value.
 */
public class SyncOutbox {
    public val id: String
    public val entityType: String
    public val entityId: String
    public val operation: String
    public val payload: String
    public val createdAt: Long
    public val retryCount: Long
    /**
     * lastRetryAt and errorMessage are the only nullable fields. hashCode folds a null in as 0.
     */
    public val lastRetryAt: Long?
    public val status: String
    public val errorMessage: String?
    public val priority: Long
    public val deviceId: String
    public val version: Long

    /**
     * entity_type, entity_id and device_id keep snake_case parameter names, so named-argument
     * callers must spell them that way.
     */
    public constructor(
        id: String,
        entity_type: String,
        entity_id: String,
        operation: String,
        payload: String,
        createdAt: Long,
        retryCount: Long,
        lastRetryAt: Long?,
        status: String,
        errorMessage: String?,
        priority: Long,
        device_id: String,
        version: Long
    ) {
        this.id = id
        this.entityType = entity_type
        this.entityId = entity_id
        this.operation = operation
        this.payload = payload
        this.createdAt = createdAt
        this.retryCount = retryCount
        this.lastRetryAt = lastRetryAt
        this.status = status
        this.errorMessage = errorMessage
        this.priority = priority
        this.deviceId = device_id
        this.version = version
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncOutbox) return false
        return id == other.id &&
            entityType == other.entityType &&
            entityId == other.entityId &&
            operation == other.operation &&
            payload == other.payload &&
            createdAt == other.createdAt &&
            retryCount == other.retryCount &&
            lastRetryAt == other.lastRetryAt &&
            status == other.status &&
            errorMessage == other.errorMessage &&
            priority == other.priority &&
            deviceId == other.deviceId &&
            version == other.version
    }

    /**
     * Uses the same field order as equals. Any new field belongs in both, or equal entries could
     * land in different hash buckets.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + entityType.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + operation.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + retryCount.hashCode()
        result = 31 * result + (lastRetryAt?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + deviceId.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    /**
     * payload and errorMessage are printed in full, so this string grows with the payload.
     */
    override fun toString(): String = "Sync_outbox(id=$id, entity_type=$entityType, entity_id=$entityId, operation=$operation, payload=$payload, created_at=$createdAt, retry_count=$retryCount, last_retry_at=$lastRetryAt, status=$status, error_message=$errorMessage, priority=$priority, device_id=$deviceId, version=$version)"
}

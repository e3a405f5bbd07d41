/*
 * Snapshot of one pending outbound change: the target entity, the operation and its payload
 * string, retry bookkeeping, status, priority, originating device and version. Nothing here
 * mutates, so recording a retry means building a new instance. Because hashCode covers
 * retry_count, last_retry_at and status, an entry put into a HashSet or used as a HashMap key will
 * not be found again through its updated copy. equals and hashCode walk the fields in the same
 * declared order.
 */
package app.cache

/**
 * Holds one queued outbox entry. All thirteen fields take part in equality, so a copy that differs
 * only in retry_count or status is a different value.
 */
public class SyncOutbox {
    public val id: String
    public val entity_type: String
    public val entity_id: String
    public val operation: String
    public val payload: String
    public val created_at: Long
    /**
     * Plain Long with no bounds check, so the constructor accepts negative counts.
     */
    public val retry_count: Long
    /**
     * last_retry_at and error_message are the only nullable fields. hashCode folds a null in as 0.
     */
    public val last_retry_at: Long?
    public val status: String
    public val error_message: String?
    public val priority: Long
    public val device_id: String
    public val version: Long

    public constructor(
        id: String,
        entity_type: String,
        entity_id: String,
        operation: String,
        payload: String,
        created_at: Long,
        retry_count: Long,
        last_retry_at: Long?,
        status: String,
        error_message: String?,
        priority: Long,
        device_id: String,
        version: Long
    ) {
        this.id = id
        this.entity_type = entity_type
        this.entity_id = entity_id
        this.operation = operation
        this.payload = payload
        this.created_at = created_at
        this.retry_count = retry_count
        this.last_retry_at = last_retry_at
        this.status = status
        this.error_message = error_message
        this.priority = priority
        this.device_id = device_id
        this.version = version
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncOutbox) return false
        // Returns false at the first field that differs. Strings such as payload are compared by
        // content, not by reference.
        return id == other.id &&
            entity_type == other.entity_type &&
            entity_id == other.entity_id &&
            operation == other.operation &&
            payload == other.payload &&
            created_at == other.created_at &&
            retry_count == other.retry_count &&
            last_retry_at == other.last_retry_at &&
            status == other.status &&
            error_message == other.error_message &&
            priority == other.priority &&
            device_id == other.device_id &&
            version == other.version
    }

    override fun hashCode(): Int {
        // Each of the thirteen steps computes 31 * result + field hash, and Int overflow simply
        // wraps. For example, retry_count 1 versus 2 shifts the result by 31 to the power of the
        // six later steps, wrapped to 32 bits.
        var result = id.hashCode()
        result = 31 * result + entity_type.hashCode()
        result = 31 * result + entity_id.hashCode()
        result = 31 * result + operation.hashCode()
        result = 31 * result + payload.hashCode()
        result = 31 * result + created_at.hashCode()
        result = 31 * result + retry_count.hashCode()
        result = 31 * result + (last_retry_at?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (error_message?.hashCode() ?: 0)
        result = 31 * result + priority.hashCode()
        result = 31 * result + device_id.hashCode()
        result = 31 * result + version.hashCode()
        return result
    }

    /**
     * payload and error_message are printed in full, so this string grows with the payload.
     */
    override fun toString(): String = "Sync_outbox(id=$id, entity_type=$entity_type, entity_id=$entity_id, operation=$operation, payload=$payload, created_at=$created_at, retry_count=$retry_count, last_retry_at=$last_retry_at, status=$status, error_message=$error_message, priority=$priority, device_id=$device_id, version=$version)"
}

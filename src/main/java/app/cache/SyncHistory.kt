/*
 * Records one sync run: when it started and, optionally, when it completed, what triggered it,
 * counts of pushed, pulled, failed and conflicting items, optional details, and a status string.
 * The constructor copies its arguments as given, without checking that counts are non-negative or
 * that completed_at comes after started_at. equals and hashCode visit the fields in the same
 * declared order.
 */
package app.cache

/**
 * Holds one sync run. Equality and the hash cover all ten fields, including the nullable
 * completed_at and details.
 */
class SyncHistory {
    public val id: String
    public val started_at: Long
    /**
     * Nullable, like details, and a null folds into the hash as 0. So completed_at = 0 and
     * completed_at = null give the same hash yet are unequal, which the equals/hashCode contract
     * allows.
     */
    public val completed_at: Long?
    public val trigger_type: String
    public val total_pushed: Long
    public val total_pulled: Long
    public val total_failed: Long
    public val total_conflicts: Long
    public val details: String?
    public val status: String

    public constructor(
        id: String,
        started_at: Long,
        completed_at: Long?,
        trigger_type: String,
        total_pushed: Long,
        total_pulled: Long,
        total_failed: Long,
        total_conflicts: Long,
        details: String?,
        status: String
    ) {
        this.id = id
        this.started_at = started_at
        this.completed_at = completed_at
        this.trigger_type = trigger_type
        this.total_pushed = total_pushed
        this.total_pulled = total_pulled
        this.total_failed = total_failed
        this.total_conflicts = total_conflicts
        this.details = details
        this.status = status
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncHistory) return false
        return id == other.id &&
            started_at == other.started_at &&
            completed_at == other.completed_at &&
            trigger_type == other.trigger_type &&
            total_pushed == other.total_pushed &&
            total_pulled == other.total_pulled &&
            total_failed == other.total_failed &&
            total_conflicts == other.total_conflicts &&
            details == other.details &&
            status == other.status
    }

    override fun hashCode(): Int {
        // Starts from id's hash and folds in each field as 31 * result + hash. A Long such as
        // total_pushed hashes by XOR of its upper and lower 32 bits, so 5 hashes to 5.
        var result = id.hashCode()
        result = 31 * result + started_at.hashCode()
        result = 31 * result + (completed_at?.hashCode() ?: 0)
        result = 31 * result + trigger_type.hashCode()
        result = 31 * result + total_pushed.hashCode()
        result = 31 * result + total_pulled.hashCode()
        result = 31 * result + total_failed.hashCode()
        result = 31 * result + total_conflicts.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * Label is Sync_history, and details is printed in full.
     */
    override fun toString(): String = "Sync_history(id=$id, started_at=$started_at, completed_at=$completed_at, trigger_type=$trigger_type, total_pushed=$total_pushed, total_pulled=$total_pulled, total_failed=$total_failed, total_conflicts=$total_conflicts, details=$details, status=$status)"
}

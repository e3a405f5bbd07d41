package app.cache

/**
 * Holds one sync run. Equality and the hash cover all ten fields, including the nullable
 * completedAt and details.
 */
class SyncHistory {
    public val id: String
    public val startedAt: Long
    public val completedAt: Long?
    public val triggerType: String
    public val totalPushed: Long
    public val totalPulled: Long
    public val totalFailed: Long
    public val totalConflicts: Long
    public val details: String?
    public val status: String

    /**
     * Only trigger_type takes a snake_case parameter name, so named arguments must use that
     * spelling.
     */
    public constructor(
        id: String,
        startedAt: Long,
        completedAt: Long?,
        trigger_type: String,
        totalPushed: Long,
        totalPulled: Long,
        totalFailed: Long,
        totalConflicts: Long,
        details: String?,
        status: String
    ) {
        this.id = id
        this.startedAt = startedAt
        this.completedAt = completedAt
        this.triggerType = trigger_type
        this.totalPushed = totalPushed
        this.totalPulled = totalPulled
        this.totalFailed = totalFailed
        this.totalConflicts = totalConflicts
        this.details = details
        this.status = status
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyncHistory) return false
        return id == other.id &&
            startedAt == other.startedAt &&
            completedAt == other.completedAt &&
            triggerType == other.triggerType &&
            totalPushed == other.totalPushed &&
            totalPulled == other.totalPulled &&
            totalFailed == other.totalFailed &&
            totalConflicts == other.totalConflicts &&
            details == other.details &&
            status == other.status
    }

    /**
     * Int arithmetic here wraps on overflow, which is harmless for a hash. The field order must
     * stay the same as in equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + startedAt.hashCode()
        result = 31 * result + (completedAt?.hashCode() ?: 0)
        result = 31 * result + triggerType.hashCode()
        result = 31 * result + totalPushed.hashCode()
        result = 31 * result + totalPulled.hashCode()
        result = 31 * result + totalFailed.hashCode()
        result = 31 * result + totalConflicts.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        return result
    }

    /**
     * Labels use snake_case names, not the Kotlin property names.
     */
    override fun toString(): String = "Sync_history(id=$id, started_at=$startedAt, completed_at=$completedAt, trigger_type=$triggerType, total_pushed=$totalPushed, total_pulled=$totalPulled, total_failed=$totalFailed, total_conflicts=$totalConflicts, details=$details, status=$status)"
}

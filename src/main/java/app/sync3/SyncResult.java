/*
 * Immutable outcome of a sync run: updated and failed counts plus a timestamp. Equality and
 * hashing use all three fields.
 */
package app.sync3;

public final class SyncResult {

    public final int updatedCount;

    public final int failedCount;

    public final long timestamp;

    /**
     * The timestamp is the first argument even though it is declared last. An int count passed
     * first still compiles, because it widens to long.
     */
    public SyncResult(final long timestamp, final int updatedCount, final int failedCount) {
        this.updatedCount = updatedCount;
        this.failedCount = failedCount;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SyncResult)) return false;
        final SyncResult that = (SyncResult) other;
        if (this.updatedCount != that.updatedCount) return false;
        if (this.failedCount != that.failedCount) return false;
        return this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.updatedCount);
        result = (result * 31) + Integer.hashCode(this.failedCount);
        // Long.hashCode folds the high and low 32 bits together with XOR. For timestamp 5, updated
        // 1 and failed 0, the result is (1 * 31 + 0) * 31 + 5 = 966.
        result = (result * 31) + Long.hashCode(this.timestamp);
        return result;
    }

    @Override
    public final String toString() {
        // For example, these values print as SyncResult(updatedCount=1, failedCount=0,
        // timestamp=5).
        return new StringBuilder("SyncResult(updatedCount=")
                .append(this.updatedCount).append(", failedCount=").append(this.failedCount).append(", timestamp=")
                .append(this.timestamp).append(")").toString();
    }
}

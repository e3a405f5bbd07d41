/*
 * Immutable result of one pull step: how many entries were upserted and whether more remain.
 * Equality and hashing use both fields.
 */
package app.sync3;

public final class PullResult {

    public final int upsertedCount;

    public final boolean hasMore;

    public PullResult(final int upsertedCount, final boolean hasMore) {
        this.upsertedCount = upsertedCount;
        this.hasMore = hasMore;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PullResult)) return false;
        final PullResult that = (PullResult) other;
        if (this.upsertedCount != that.upsertedCount) return false;
        return this.hasMore == that.hasMore;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.upsertedCount);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so upsertedCount 1 with hasMore
        // true hashes to 31 + 1231 = 1262.
        result = (result * 31) + Boolean.hashCode(this.hasMore);
        return result;
    }

    @Override
    public final String toString() {
        // For example, 5 and false print as PullResult(upsertedCount=5, hasMore=false).
        return "PullResult(upsertedCount=" + this.upsertedCount + ", hasMore=" + this.hasMore + ")";
    }
}

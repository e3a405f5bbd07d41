/*
 * Immutable counts of pushed, failed and conflicting items for a push phase. equals and hashCode
 * use all three fields, and toString is assembled through two helper calls.
 */
package app.sync3;

import app.model.CacheKeyFormatKt;
import app.text2.StringFormatter;

public final class PushPhaseResult {

    public final int pushed;

    public final int failed;

    public final int conflicts;

    public PushPhaseResult(final int pushed, final int failed, final int conflicts) {
        this.pushed = pushed;
        this.failed = failed;
        this.conflicts = conflicts;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PushPhaseResult)) return false;
        final PushPhaseResult that = (PushPhaseResult) other;
        if (this.pushed != that.pushed) return false;
        if (this.failed != that.failed) return false;
        return this.conflicts == that.conflicts;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(this.pushed);
        result = (result * 31) + Integer.hashCode(this.failed);
        // Fields fold in order with factor 31, so pushed 1, failed 2 and conflicts 3 give (1 * 31
        // + 2) * 31 + 3 = 1026.
        result = (result * 31) + Integer.hashCode(this.conflicts);
        return result;
    }

    @Override
    public final String toString() {
        // startBuilder receives the prefix, pushed, failed and the next two labels. appendLast is
        // then given conflicts and the closing parenthesis.
        return StringFormatter.appendLast(CacheKeyFormatKt.startBuilder("PushPhaseResult(pushed=", this.pushed, this.failed, ", failed=", ", conflicts="), this.conflicts, ")");
    }
}

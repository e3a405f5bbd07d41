/*
 * Immutable event holding four counters from one sync pass; equals compares all four ints,
 * hashCode folds them in the same field order, and toString lists them, so equal events always
 * produce the same hash.
 */
package app.events;

public final class SyncCompleted extends AppEvent {
    public final int pushed;
    public final int pulled;
    public final int failed;
    public final int conflicts;

    public SyncCompleted(final int pushed, final int pulled, final int failed, final int conflicts) {
        this.pushed = pushed;
        this.pulled = pulled;
        this.failed = failed;
        this.conflicts = conflicts;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof SyncCompleted)) return false;
        final SyncCompleted syncCompleted = (SyncCompleted) o;
        if (this.pushed != syncCompleted.pushed) return false;
        if (this.pulled != syncCompleted.pulled) return false;
        if (this.failed != syncCompleted.failed) return false;
        return this.conflicts == syncCompleted.conflicts;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31: for pushed=1, pulled=2,
        // failed=0, conflicts=0 the result is ((1*31+2)*31+0)*31+0 = 31713. Large counts simply
        // wrap in int arithmetic.
        int hash = Integer.hashCode(this.pushed);
        hash = hash * 31 + Integer.hashCode(this.pulled);
        hash = hash * 31 + Integer.hashCode(this.failed);
        return hash * 31 + Integer.hashCode(this.conflicts);
    }

    @Override
    public String toString() {
        return "SyncCompleted(pushed=" + this.pushed + ", pulled=" + this.pulled + ", failed=" + this.failed + ", conflicts=" + this.conflicts + ")";
    }
}

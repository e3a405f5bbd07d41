/*
 * Immutable event carrying a single pending count; equals, hashCode and toString all derive from
 * that one long, so two events with the same count compare equal and hash alike.
 */
package app.events;

public final class OutboxUpdated extends AppEvent {
    public final long pendingCount;

    public OutboxUpdated(final long pendingCount) {
        this.pendingCount = pendingCount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) returns false rather than throwing.
        if (!(o instanceof OutboxUpdated)) return false;
        final OutboxUpdated outboxUpdated = (OutboxUpdated) o;
        return this.pendingCount == outboxUpdated.pendingCount;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.pendingCount);
    }

    @Override
    public String toString() {
        return "OutboxUpdated(pendingCount=" + this.pendingCount + ")";
    }
}

/*
 * Reconciliation item states unmatched, matched, partial_match, adjusted, written_off and
 * outstanding, as subclasses that toString maps to codes; ReconciliationItemStatusSerializer
 * encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ReconciliationItemStatusSerializer.class)
public abstract class ReconciliationStatus {
    @Override
    public final String toString() {
        if (this instanceof MatchOutcome) { return "unmatched"; }
        if (this instanceof GroupSFirst) { return "matched"; }
        if (this instanceof GroupSRSingleton) { return "partial_match"; }
        if (this instanceof VoidItem) { return "adjusted"; }
        if (this instanceof WrittenOffMatch) { return "written_off"; }
        if (this instanceof GroupSSingleton) { return "outstanding"; }
        // Any other subclass has no code, and toString throws for it.
        throw new NoWhenBranchMatchedException();
    }
    public static final ReconciliationItemStatusCompanion Companion = new ReconciliationItemStatusCompanion();
}

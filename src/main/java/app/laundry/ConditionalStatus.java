/*
 * Abstract status type serialized through QCResultSerializer. Its toString returns "pending",
 * "passed", "failed" or "conditional" for the first matching subclass, so QCResultPending.INSTANCE
 * stops at the first check.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = QCResultSerializer.class)
public abstract class ConditionalStatus {
    public static final QCResultCompanion Companion = new QCResultCompanion();

    @Override
    public final String toString() {
        if (this instanceof QCResultPending) {
            return "pending";
        }
        if (this instanceof QCResultPassed) {
            return "passed";
        }
        if (this instanceof QCResultFailed) {
            return "failed";
        }
        // Any other subclass throws NoWhenBranchMatchedException, so a new subtype needs its own
        // branch above this check.
        if (!(this instanceof QCResultConditional)) {
            throw new NoWhenBranchMatchedException();
        }
        return "conditional";
    }
}

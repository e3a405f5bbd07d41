/*
 * Abstract base for loyalty account states. Its final toString maps three listed subclasses to
 * "active", "suspended" or "closed" and throws for any other.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = LoyaltyAccountStatusSerializer.class)
public abstract class LoyaltyAccountStatus {

    public static final LoyaltyAccountStatusCompanion Companion = new LoyaltyAccountStatusCompanion();

    /**
     * LoyaltyAccountStatusSuspended.INSTANCE fails the first check and returns "suspended".
     */
    @Override
    public final String toString() {
        if (this instanceof DispatchItem) {
            return "active";
        }
        if (this instanceof LoyaltyAccountStatusSuspended) {
            return "suspended";
        }
        if (this instanceof DraftDispatch) {
            return "closed";
        }
        throw new NoWhenBranchMatchedException();
    }
}

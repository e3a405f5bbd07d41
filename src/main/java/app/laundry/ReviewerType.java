/*
 * Abstract base for reviewer kinds. Its final toString maps four listed subclasses to "customer",
 * "provider", "partner" or "agent". Serialization goes through ReviewerTypeSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = ReviewerTypeSerializer.class)
public abstract class ReviewerType {

    public static final ReconciliationFactory Companion = new ReconciliationFactory();

    /**
     * ReviewerTypeProvider.INSTANCE returns "provider" on the second check, and unlisted
     * subclasses throw.
     */
    @Override
    public final String toString() {
        if (this instanceof UnpublishedItem) {
            return "customer";
        }
        if (this instanceof ReviewerTypeProvider) {
            return "provider";
        }
        if (this instanceof ReviewerTypePartner) {
            return "partner";
        }
        if (this instanceof ConsignmentItem) {
            return "agent";
        }
        throw new NoWhenBranchMatchedException();
    }
}

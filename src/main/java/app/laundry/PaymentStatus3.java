/*
 * Loyalty transaction states whose final toString checks four subclasses in order and returns
 * "pending", "completed", "cancelled" or "reversed". The type is serialized by
 * LoyaltyTransactionStatusSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = LoyaltyTransactionStatusSerializer.class)
public abstract class PaymentStatus3 {
    @Override
    public final String toString() {
        // PrimaryRole gives "pending" and SecondaryRole gives "completed"; the codes come from
        // these branches, not from the names.
        if (this instanceof PrimaryRole) {
            return "pending";
        }
        if (this instanceof SecondaryRole) {
            return "completed";
        }
        if (this instanceof CancelledLoyaltyTransaction) {
            return "cancelled";
        }
        // Only TertiaryRole gets "reversed"; any other unmatched subclass throws.
        if (!(this instanceof TertiaryRole)) {
            throw new NoWhenBranchMatchedException();
        }
        return "reversed";
    }

    public static final LoyaltyTransactionStatusCompanion Companion = new LoyaltyTransactionStatusCompanion();
}

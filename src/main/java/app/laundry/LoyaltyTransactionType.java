/*
 * Base type for loyalty point movements, serialized through LoyaltyTransactionTypeSerializer. The
 * final toString maps ten known subclasses to lowercase codes: four begin with "earn_" and three
 * with "redeem_", plus "expire", "transfer_out" and "transfer_in". The Companion field holds a
 * LoyaltyTransactionTypeCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = LoyaltyTransactionTypeSerializer.class)
public abstract class LoyaltyTransactionType {
    public static final LoyaltyTransactionTypeCompanion Companion = new LoyaltyTransactionTypeCompanion();

    /**
     * The instanceof tests run top to bottom and the first match wins, so ExpiredItem returns
     * "expire" and ExpiredStatus returns "redeem_discount".
     */
    @Override
    public final String toString() {
        if (this instanceof GroupEFirst) {
            return "earn_order";
        }
        if (this instanceof GroupERSingleton) {
            return "earn_referral";
        }
        if (this instanceof GroupESingleton) {
            return "earn_bonus";
        }
        if (this instanceof GroupETSingleton) {
            return "earn_adjustment";
        }
        if (this instanceof ExpiredStatus) {
            return "redeem_discount";
        }
        if (this instanceof LoyaltyTransactionTypeRedeemVoucher) {
            return "redeem_voucher";
        }
        if (this instanceof ExpiredRecord) {
            return "redeem_adjustment";
        }
        if (this instanceof ExpiredItem) {
            return "expire";
        }
        if (this instanceof LoyaltyTransactionTypeTransferOut) {
            return "transfer_out";
        }
        if (this instanceof LoyaltyTransactionTypeTransferIn) {
            return "transfer_in";
        }
        // Any other subclass ends here, because the class is not sealed and nothing limits which
        // types extend it.
        throw new NoWhenBranchMatchedException();
    }
}

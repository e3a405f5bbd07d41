/*
 * Abstract segment type serialized through PromoEligibilitySerializer, holding a display label set
 * by each subclass. Its toString ignores that label and returns a fixed code for the first
 * matching subclass.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PromoEligibilitySerializer.class)
public abstract class CustomerSegment {
    public static final PromoEligibilityCompanion Companion = new PromoEligibilityCompanion();
    /**
     * Set once by the constructor: SpecificTiersTier.SPECIFIC_TIERS stores "Specific Tiers" here,
     * while its toString gives "specific_tiers".
     */
    public final String label;

    public CustomerSegment(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof PromoEligibilityAll) {
            return "all";
        }
        if (this instanceof NewCustomerSegment) {
            return "new_customer";
        }
        if (this instanceof ReturningCustomerSegment) {
            return "returning_customer";
        }
        if (this instanceof LoyaltyMemberSegment) {
            return "loyalty_member";
        }
        // Any subclass other than the five checked throws NoWhenBranchMatchedException.
        if (!(this instanceof SpecificTiersTier)) {
            throw new NoWhenBranchMatchedException();
        }
        return "specific_tiers";
    }
}

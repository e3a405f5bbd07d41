/*
 * Sealed base for four membership tiers, BronzeTier through PlatinumTier. Each carries a label
 * string set at construction, and toString prints a lowercase tier name. LoyaltyTierSerializer
 * serializes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = LoyaltyTierSerializer.class)
public abstract sealed class MembershipTier permits BronzeTier, SilverTier, GoldTier, PlatinumTier {

    public static final MembershipTierCompanion Companion = new MembershipTierCompanion();
    public final String label;

    public MembershipTier(String str) {
        this.label = str;
    }

    /**
     * The permits clause limits direct subclasses to the four tested here, so the final throw is
     * reached only if one of these checks is removed.
     */
    @Override
    public final String toString() {
        MembershipTier membershipTier = this;
        if (membershipTier instanceof BronzeTier) {
            return "bronze";
        }
        if (membershipTier instanceof SilverTier) {
            return "silver";
        }
        if (membershipTier instanceof GoldTier) {
            return "gold";
        }
        if (membershipTier instanceof PlatinumTier) {
            return "platinum";
        }
        throw new NoWhenBranchMatchedException();
    }
}

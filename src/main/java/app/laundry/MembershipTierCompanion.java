package app.laundry;

import kotlinx.serialization.KSerializer;

/**
 * Returns LoyaltyTierSerializer.INSTANCE as the KSerializer for MembershipTier values.
 */
public final class MembershipTierCompanion {
    public final KSerializer<MembershipTier> serializer() {
        return LoyaltyTierSerializer.INSTANCE;
    }
}

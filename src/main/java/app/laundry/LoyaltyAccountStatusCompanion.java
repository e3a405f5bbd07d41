/*
 * Returns the shared LoyaltyAccountStatusSerializer instance as the KSerializer for
 * LoyaltyAccountStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LoyaltyAccountStatusCompanion {

    public final KSerializer<LoyaltyAccountStatus> serializer() {
        return LoyaltyAccountStatusSerializer.INSTANCE;
    }
}

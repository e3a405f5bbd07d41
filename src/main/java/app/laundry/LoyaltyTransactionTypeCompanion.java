/*
 * Returns LoyaltyTransactionTypeSerializer.INSTANCE as the KSerializer for LoyaltyTransactionType
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LoyaltyTransactionTypeCompanion {
    public final KSerializer<LoyaltyTransactionType> serializer() {
        return LoyaltyTransactionTypeSerializer.INSTANCE;
    }
}

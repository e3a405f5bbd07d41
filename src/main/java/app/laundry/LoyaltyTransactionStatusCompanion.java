/*
 * Supplies the LoyaltyTransactionStatusSerializer singleton as the kotlinx KSerializer for
 * PaymentStatus3 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LoyaltyTransactionStatusCompanion {
    public final KSerializer<PaymentStatus3> serializer() {
        return LoyaltyTransactionStatusSerializer.INSTANCE;
    }
}

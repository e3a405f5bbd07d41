/*
 * Supplies PaymentTransactionStatusSerializer.INSTANCE as the KSerializer for PaymentStatus2
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PaymentTransactionStatusCompanion {
    public final KSerializer<PaymentStatus2> serializer() {
        return PaymentTransactionStatusSerializer.INSTANCE;
    }
}

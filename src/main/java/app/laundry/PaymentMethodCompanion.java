/*
 * Returns PreferredPaymentMethodSerializer.INSTANCE as the KSerializer used for PaymentMethod
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PaymentMethodCompanion {
    public final KSerializer<PaymentMethod> serializer() {
        return PreferredPaymentMethodSerializer.INSTANCE;
    }
}

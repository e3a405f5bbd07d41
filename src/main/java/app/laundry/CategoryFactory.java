/*
 * Returns the shared PaymentChannelSerializer object as the serializer for PaymentMethod2.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class CategoryFactory {
    public final KSerializer<PaymentMethod2> serializer() { return PaymentChannelSerializer.INSTANCE; }
}

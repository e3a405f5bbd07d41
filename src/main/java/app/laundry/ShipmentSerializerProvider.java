/*
 * Supplies the PaymentGateway serializer by returning PaymentGatewaySerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ShipmentSerializerProvider {
    public final KSerializer<PaymentGateway> serializer() {
        return PaymentGatewaySerializer.INSTANCE;
    }
}

/*
 * Returns the shared PaymentDtoSerializer instance as the KSerializer for PaymentDto.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class PaymentDtoCompanion {
    public final KSerializer<PaymentDto> serializer() {
        return PaymentDtoSerializer.INSTANCE;
    }
}

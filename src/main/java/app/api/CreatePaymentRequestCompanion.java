/*
 * Returns the shared CreatePaymentRequestSerializer instance as the KSerializer for
 * CreatePaymentRequest.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class CreatePaymentRequestCompanion {
    public final KSerializer<CreatePaymentRequest> serializer() {
        return CreatePaymentRequestSerializer.INSTANCE;
    }
}

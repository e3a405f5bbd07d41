/*
 * Returns the static CreateCustomerRequestSerializer.INSTANCE as the KSerializer for
 * CreateCustomerRequest objects.
 */
package app.api;

import kotlinx.serialization.KSerializer;

public final class ItemCompanion {
    public final KSerializer<CreateCustomerRequest> serializer() {
        return CreateCustomerRequestSerializer.INSTANCE;
    }
}

/*
 * Supplies the AccountSubtype serializer by returning AccountSubtypeSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PlanSerializerProvider {
    public final KSerializer<AccountSubtype> serializer() {
        return AccountSubtypeSerializer.INSTANCE;
    }
}

/*
 * Supplies the JournalType serializer by returning JournalTypeSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ServiceCategorySerializerProvider {
    public final KSerializer<JournalType> serializer() {
        return JournalTypeSerializer.INSTANCE;
    }
}

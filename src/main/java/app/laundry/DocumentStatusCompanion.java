/*
 * Returns JournalStatusSerializer.INSTANCE as the KSerializer for DocumentStatus values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class DocumentStatusCompanion {
    public final KSerializer<DocumentStatus> serializer() {
        return JournalStatusSerializer.INSTANCE;
    }
}

package app.laundry;

import kotlinx.serialization.KSerializer;

public final class JournalSourceCompanion {
    /**
     * Returns the shared JournalSourceSerializer instance rather than building one per call.
     */
    public final KSerializer<JournalSource> serializer() {
        return JournalSourceSerializer.INSTANCE;
    }
}

/*
 * Returns StatementStatusSerializer.INSTANCE as the KSerializer for DocumentStatus2 values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class StatementStatusCompanion {
    public final KSerializer<DocumentStatus2> serializer() {
        return StatementStatusSerializer.INSTANCE;
    }
}

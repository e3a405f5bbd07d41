/*
 * Returns the shared StatementTypeSerializer instance as the KSerializer for ReportType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class TransactionTypeCompanion {

    public final KSerializer<ReportType> serializer() {
        return StatementTypeSerializer.INSTANCE;
    }
}

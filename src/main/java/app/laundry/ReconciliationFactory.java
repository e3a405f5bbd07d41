/*
 * Returns the shared ReviewerTypeSerializer object as the serializer for ReviewerType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ReconciliationFactory {
    public final KSerializer<ReviewerType> serializer() { return ReviewerTypeSerializer.INSTANCE; }
}

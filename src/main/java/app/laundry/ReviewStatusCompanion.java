/*
 * Returns ReviewStatusSerializer.INSTANCE as the KSerializer for VisibilityState values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ReviewStatusCompanion {
    public final KSerializer<VisibilityState> serializer() {
        return ReviewStatusSerializer.INSTANCE;
    }
}

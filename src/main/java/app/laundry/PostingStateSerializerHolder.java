/*
 * Supplies MovementStatusSerializer.INSTANCE as the KSerializer for PostingState, the serializer
 * named in the PostingState annotation.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PostingStateSerializerHolder {
    public PostingStateSerializerHolder() { }

    public final KSerializer<PostingState> serializer() {
        return MovementStatusSerializer.INSTANCE;
    }
}

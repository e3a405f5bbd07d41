package app.laundry;

import kotlinx.serialization.KSerializer;

public final class InvoicePageContinuation {
    /**
     * Always returns ContentStatusSerializer.INSTANCE for PostStatus; nothing is built per call.
     */
    public final KSerializer<PostStatus> serializer() {
        return ContentStatusSerializer.INSTANCE;
    }
}

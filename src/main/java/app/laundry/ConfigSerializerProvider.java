package app.laundry;

import kotlinx.serialization.KSerializer;

public final class ConfigSerializerProvider {
    /**
     * Returns the shared NotificationCategorySerializer instance for NotificationCategory values.
     */
    public final KSerializer<NotificationCategory> serializer() {
        return NotificationCategorySerializer.INSTANCE;
    }
}

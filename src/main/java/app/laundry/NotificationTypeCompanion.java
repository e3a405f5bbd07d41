/*
 * Returns the shared NotificationTypeSerializer instance as the KSerializer for NotificationType.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class NotificationTypeCompanion {

    public final KSerializer<NotificationType> serializer() {
        return NotificationTypeSerializer.INSTANCE;
    }
}

/*
 * Returns the shared NotificationChannelSerializer instance as the KSerializer for
 * NotificationChannel.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class NotificationChannelCompanion {

    public final KSerializer<NotificationChannel> serializer() {
        return NotificationChannelSerializer.INSTANCE;
    }
}

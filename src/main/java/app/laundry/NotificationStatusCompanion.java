/*
 * Returns NotificationStatusSerializer.INSTANCE, typed as the KSerializer for NotificationStatus
 * values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class NotificationStatusCompanion {
    public final KSerializer<NotificationStatus> serializer() {
        return NotificationStatusSerializer.INSTANCE;
    }
}

/*
 * Gives ActivityType its serializer and a parser that maps seven lowercase codes back to shared
 * instances. Every call to serializer returns TimelineEntryTypeSerializer.INSTANCE.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PricingSerializerHolder {
    public PricingSerializerHolder() { }

    /**
     * Each call returns the one TimelineEntryTypeSerializer.INSTANCE for ActivityType values.
     */
    public final KSerializer<ActivityType> serializer() {
        return TimelineEntryTypeSerializer.INSTANCE;
    }

    /**
     * Reads a code written by ActivityType.toString; any other text is rejected.
     */
    public final ActivityType parse(String value) {
        // A switch on a String compares with equals, so matching is exact and case-sensitive. For
        // example, "note" gives GroupZRSingleton.INSTANCE, while "Note" or " note" reaches
        // default, and a null value throws NullPointerException before any case.
        switch (value) {
            case "status_change":
                return ActivityLog.INSTANCE;
            case "note":
                return GroupZRSingleton.INSTANCE;
            case "assignment":
                return IssueItem.INSTANCE;
            case "location":
                return GroupZSingleton.INSTANCE;
            case "communication":
                return TransferItem.INSTANCE;
            case "action":
                return ReceiveItem.INSTANCE;
            case "system":
                return SystemActivity.INSTANCE;
            // Unknown text fails with a message that names the value.
            default:
                throw new IllegalArgumentException("Unknown ActivityType: " + value);
        }
    }
}

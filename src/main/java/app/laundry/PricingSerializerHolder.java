package app.laundry;

import kotlinx.serialization.KSerializer;

public final class PricingSerializerHolder {
    public PricingSerializerHolder() { }

    /**
     * Each call returns the one TimelineEntryTypeSerializer.instance for ActivityType values.
     */
    public final KSerializer<ActivityType> serializer() {
        return TimelineEntryTypeSerializer.instance;
    }
}

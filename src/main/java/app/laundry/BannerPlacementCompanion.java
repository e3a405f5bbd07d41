/*
 * Returns BannerPlacementSerializer.INSTANCE as the KSerializer for ScreenSlot values.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class BannerPlacementCompanion {
    public final KSerializer<ScreenSlot> serializer() {
        return BannerPlacementSerializer.INSTANCE;
    }
}

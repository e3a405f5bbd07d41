/*
 * Returns the shared PreferenceStatusSerializer object as the serializer for PreferenceStatus.
 */
package app.laundry;

import kotlinx.serialization.KSerializer;

public final class LoyaltyFactory {
    public final KSerializer<PreferenceStatus> serializer() { return PreferenceStatusSerializer.INSTANCE; }
}

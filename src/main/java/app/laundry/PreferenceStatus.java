/*
 * Abstract base for on/off preference states. Its final toString returns "enabled" or "disabled"
 * and throws for any other subclass. Serialization goes through PreferenceStatusSerializer.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PreferenceStatusSerializer.class)
public abstract class PreferenceStatus {

    public static final LoyaltyFactory Companion = new LoyaltyFactory();

    @Override
    public final String toString() {
        if (this instanceof EnabledPreferenceStatus) {
            return "enabled";
        }
        if (this instanceof PaymentEvent) {
            return "disabled";
        }
        throw new NoWhenBranchMatchedException();
    }
}

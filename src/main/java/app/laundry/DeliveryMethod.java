/*
 * Delivery choices whose final toString tests four subclasses in order and returns a code such as
 * "express" or "same_day". The type is serialized by DeliveryTypeSerializer, and Companion holds a
 * DeliveryMethodCompanion.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = DeliveryTypeSerializer.class)
public abstract class DeliveryMethod {
    @Override
    public final String toString() {
        if (this instanceof BasicTier) {
            return "scheduled";
        }
        if (this instanceof ExpressDelivery) {
            return "express";
        }
        if (this instanceof EnterpriseTier) {
            return "same_day";
        }
        // Only PremiumTier maps to "self_pickup"; any other subclass throws here.
        if (!(this instanceof PremiumTier)) {
            throw new NoWhenBranchMatchedException();
        }
        return "self_pickup";
    }

    public static final DeliveryMethodCompanion Companion = new DeliveryMethodCompanion();
}

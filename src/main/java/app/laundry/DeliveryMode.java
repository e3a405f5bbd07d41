/*
 * Pickup modes scheduled, on_demand and drop_off, as subclasses; toString maps each to its code,
 * and PickupTypeSerializer encodes them.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PickupTypeSerializer.class)
public abstract class DeliveryMode {
    @Override
    public final String toString() {
        if (this instanceof GroupNFirst) { return "scheduled"; }
        if (this instanceof GroupNRSingleton) { return "on_demand"; }
        if (this instanceof GroupNSingleton) { return "drop_off"; }
        // Throws for any subclass not listed above.
        throw new NoWhenBranchMatchedException();
    }
    public static final PickupTypeCompanion Companion = new PickupTypeCompanion();
}

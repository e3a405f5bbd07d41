/*
 * Base for pickup methods, serialized through PreferredPickupMethodSerializer, carrying a display
 * label apart from the code toString returns.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = PreferredPickupMethodSerializer.class)
public abstract class PickupMode {
    public static final PreferredPickupMethodCompanion Companion = new PreferredPickupMethodCompanion();
    /**
     * Set once by the constructor, e.g. Pickup Only for PickupOnlyMode.INSTANCE; toString does not
     * read it.
     */
    public final String label;

    public PickupMode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        if (this instanceof PickupDeliveryMode) {
            return "pickup_delivery";
        }
        if (this instanceof PickupOnlyMode) {
            return "pickup_only";
        }
        if (this instanceof DropOffMethod) {
            return "drop_off";
        }
        // Subclasses other than the three listed throw NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
}

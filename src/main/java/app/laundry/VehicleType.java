/*
 * Abstract vehicle type serialized through VehicleTypeSerializer. Its toString returns
 * "motorcycle", "car", "van", "bicycle" or "on_foot" for the first subclass matched, in that
 * order.
 */
package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = VehicleTypeSerializer.class)
public abstract class VehicleType {
    public static final VehicleTypeCompanion Companion = new VehicleTypeCompanion();

    @Override
    public final String toString() {
        if (this instanceof Motorcycle) {
            return "motorcycle";
        }
        // The string follows the matched class: a VehicleTypeGeneric instance yields "car" and a
        // Softener instance yields "bicycle".
        if (this instanceof VehicleTypeGeneric) {
            return "car";
        }
        if (this instanceof Van) {
            return "van";
        }
        if (this instanceof Softener) {
            return "bicycle";
        }
        // Only Truck instances reach "on_foot"; a new subclass needs a branch above.
        if (!(this instanceof Truck)) {
            throw new NoWhenBranchMatchedException();
        }
        return "on_foot";
    }
}

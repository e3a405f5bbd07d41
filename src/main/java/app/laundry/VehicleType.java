package app.laundry;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.Serializable;

@Serializable(with = VehicleTypeSerializer.class)
public abstract class VehicleType {
    public static final VehicleTypeCompanion Companion = new VehicleTypeCompanion();

    @Override
    public final String toString() {
        if (this instanceof MotorcycleVehicle) {
            return "motorcycle";
        }
        if (this instanceof CarVehicle) {
            return "car";
        }
        if (this instanceof VanVehicle) {
            return "van";
        }
        if (this instanceof Softener) {
            return "bicycle";
        }
        // Only OnFootVehicle instances reach "on_foot"; a new subclass needs a branch above.
        if (!(this instanceof OnFootVehicle)) {
            throw new NoWhenBranchMatchedException();
        }
        return "on_foot";
    }
}

/*
 * Singleton VehicleType subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class VehicleTypeGeneric extends VehicleType {

    public static final VehicleTypeGeneric INSTANCE = new VehicleTypeGeneric();
}

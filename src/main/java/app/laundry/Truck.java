/*
 * Shared Truck instance, one VehicleType case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class Truck extends VehicleType {
    public static final Truck INSTANCE = new Truck();
}

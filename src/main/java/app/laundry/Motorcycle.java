/*
 * Shared Motorcycle instance, one VehicleType case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class Motorcycle extends VehicleType {
    public static final Motorcycle INSTANCE = new Motorcycle();
}

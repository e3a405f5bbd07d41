/*
 * Shared Van instance, one VehicleType case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class Van extends VehicleType {
    public static final Van INSTANCE = new Van();
}

/*
 * ServiceType case whose INSTANCE stores the code "Pickup Only", while its toString yields
 * "pickup_only".
 */
package app.laundry;

public final class PickupOnlyType extends ServiceType {
    public static final PickupOnlyType INSTANCE = new PickupOnlyType("Pickup Only");

    public PickupOnlyType(String s) {
        super(s);
    }
}

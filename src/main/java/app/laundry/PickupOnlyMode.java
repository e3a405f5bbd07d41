/*
 * PickupMode singleton labelled Pickup Only; its toString code is pickup_only.
 */
package app.laundry;

public final class PickupOnlyMode extends PickupMode {
    public static final PickupOnlyMode INSTANCE = new PickupOnlyMode("Pickup Only");

    public PickupOnlyMode(String label) {
        super(label);
    }
}

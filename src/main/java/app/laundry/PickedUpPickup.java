/*
 * Shared OrderStatus value labelled "Picked Up", held in PICKED_UP.
 */
package app.laundry;

public final class PickedUpPickup extends OrderStatus {
    public static final PickedUpPickup PICKED_UP = new PickedUpPickup("Picked Up");
    public PickedUpPickup(String label) { super(label); }
}

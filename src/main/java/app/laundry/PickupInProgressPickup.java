/*
 * Shared OrderStatus value whose label is "Pickup In Progress", held in PICKUP_IN_PROGRESS.
 */
package app.laundry;

public final class PickupInProgressPickup extends OrderStatus {
    public static final PickupInProgressPickup PICKUP_IN_PROGRESS = new PickupInProgressPickup("Pickup In Progress");
    public PickupInProgressPickup(String label) { super(label); }
}

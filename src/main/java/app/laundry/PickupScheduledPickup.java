/*
 * Shared OrderStatus value whose label is "Pickup Scheduled", held in PICKUP_SCHEDULED.
 */
package app.laundry;

public final class PickupScheduledPickup extends OrderStatus {
    public static final PickupScheduledPickup PICKUP_SCHEDULED = new PickupScheduledPickup("Pickup Scheduled");
    public PickupScheduledPickup(String label) { super(label); }
}

/*
 * Shared OrderStatus value labelled "Pending", exposed as the PENDING constant.
 */
package app.laundry;

public final class PendingPickup extends OrderStatus {
    public static final PendingPickup PENDING = new PendingPickup("Pending");
    public PendingPickup(String label) { super(label); }
}

/*
 * Shared ShipmentRejected instance, which ShipmentStatus.toString maps to the code "rejected".
 */
package app.laundry;

public final class ShipmentRejected extends ShipmentStatus {
    public static final ShipmentRejected INSTANCE = new ShipmentRejected();
}

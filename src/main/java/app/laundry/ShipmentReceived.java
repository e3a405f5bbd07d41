/*
 * Shared ShipmentReceived instance, which ShipmentStatus.toString maps to the code "received".
 */
package app.laundry;

public final class ShipmentReceived extends ShipmentStatus {
    public static final ShipmentReceived INSTANCE = new ShipmentReceived();
}

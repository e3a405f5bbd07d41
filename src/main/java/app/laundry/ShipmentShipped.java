/*
 * Shared ShipmentShipped instance, which ShipmentStatus.toString maps to the code "shipped".
 */
package app.laundry;

public final class ShipmentShipped extends ShipmentStatus {
    public static final ShipmentShipped INSTANCE = new ShipmentShipped();
}

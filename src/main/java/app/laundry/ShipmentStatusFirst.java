/*
 * Singleton ShipmentStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class ShipmentStatusFirst extends ShipmentStatus {

    public static final ShipmentStatusFirst INSTANCE = new ShipmentStatusFirst();
}

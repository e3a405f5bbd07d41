/*
 * Singleton ShipmentStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class ShipmentStatusSecond extends ShipmentStatus {

    public static final ShipmentStatusSecond INSTANCE = new ShipmentStatusSecond();
}

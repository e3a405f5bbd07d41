/*
 * Singleton DeliveryStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class DeliveryStatusFirst extends DeliveryStatus {

    public static final DeliveryStatusFirst INSTANCE = new DeliveryStatusFirst();
}

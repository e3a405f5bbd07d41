/*
 * Singleton DeliveryStatus subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class DeliveryStatusSecond extends DeliveryStatus {

    public static final DeliveryStatusSecond INSTANCE = new DeliveryStatusSecond();
}

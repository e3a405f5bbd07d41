/*
 * Singleton DeliveryStatus2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class DeliveryStatusDelivering extends DeliveryStatus2 {

    public static final DeliveryStatusDelivering INSTANCE = new DeliveryStatusDelivering();
}

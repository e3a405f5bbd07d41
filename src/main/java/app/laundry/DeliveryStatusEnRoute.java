/*
 * Singleton DeliveryStatus2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class DeliveryStatusEnRoute extends DeliveryStatus2 {

    public static final DeliveryStatusEnRoute INSTANCE = new DeliveryStatusEnRoute();
}

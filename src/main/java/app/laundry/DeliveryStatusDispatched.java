/*
 * Singleton DeliveryStatus2 subtype that declares nothing beyond its shared INSTANCE.
 */
package app.laundry;

public final class DeliveryStatusDispatched extends DeliveryStatus2 {

    public static final DeliveryStatusDispatched INSTANCE = new DeliveryStatusDispatched();
}

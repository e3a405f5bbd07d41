/*
 * DeliveryStatus2 subtype with a shared INSTANCE that toString renders as "scheduled".
 */
package app.laundry;

public final class DeliveryStatusScheduled extends DeliveryStatus2 {
    public static final DeliveryStatusScheduled INSTANCE = new DeliveryStatusScheduled();
}

/*
 * DeliveryStatus2 subtype with a shared INSTANCE that toString renders as "rescheduled".
 */
package app.laundry;

public final class DeliveryStatusRescheduled extends DeliveryStatus2 {
    public static final DeliveryStatusRescheduled INSTANCE = new DeliveryStatusRescheduled();
}

/*
 * DeliveryStatus2 subtype with a shared INSTANCE that toString renders as "returned".
 */
package app.laundry;

public final class DeliveryStatusReturned extends DeliveryStatus2 {
    public static final DeliveryStatusReturned INSTANCE = new DeliveryStatusReturned();
}

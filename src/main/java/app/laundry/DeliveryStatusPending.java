/*
 * Shared DeliveryStatusPending instance, one DeliveryStatus2 case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class DeliveryStatusPending extends DeliveryStatus2 {
    public static final DeliveryStatusPending INSTANCE = new DeliveryStatusPending();
}

/*
 * Shared DeliveryStatusFailed instance, one DeliveryStatus2 case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class DeliveryStatusFailed extends DeliveryStatus2 {
    public static final DeliveryStatusFailed INSTANCE = new DeliveryStatusFailed();
}

/*
 * Shared DeliveryStatusPreparing instance, one DeliveryStatus2 case, exposed through the INSTANCE
 * field.
 */
package app.laundry;

public final class DeliveryStatusPreparing extends DeliveryStatus2 {
    public static final DeliveryStatusPreparing INSTANCE = new DeliveryStatusPreparing();
}

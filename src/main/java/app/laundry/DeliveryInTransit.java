/*
 * Shared DeliveryInTransit instance, one DeliveryStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class DeliveryInTransit extends DeliveryStatus {
    public static final DeliveryInTransit INSTANCE = new DeliveryInTransit();
}

/*
 * Shared DeliveryDelivered instance, one DeliveryStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class DeliveryDelivered extends DeliveryStatus {
    public static final DeliveryDelivered INSTANCE = new DeliveryDelivered();
}

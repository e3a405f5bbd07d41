/*
 * Shared DeliveryReturned instance, one DeliveryStatus case, exposed through the INSTANCE field.
 */
package app.laundry;

public final class DeliveryReturned extends DeliveryStatus {
    public static final DeliveryReturned INSTANCE = new DeliveryReturned();
}
